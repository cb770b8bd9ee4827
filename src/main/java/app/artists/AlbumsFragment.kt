/*
 * Shows the device's songs grouped into albums in a two-column grid, and opens a chosen album's
 * songs in a detail fragment. onCreateView loads the songs and creates the sort preferences.
 * onViewCreated then groups and sorts them, giving the same order to the adapter and to the albums
 * field, so a clicked position picks the album the grid shows. The host must be a PlayerActivity,
 * which runs the fragment transaction and receives callbacks. Views are found through a per-view
 * cache that onDestroyView empties.
 */
package app.artists

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView

import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.AlbumGrouper
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SongLoader
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SortPreferences
import com.google.gson.Gson
import app.adapter.ItemAdapter
import app.adapter.ItemListener
import app.model.Album
import app.model.Song
import app.playback.ProgressListener
import app.ids.IdResources
import app.titles.CountPlaceholder
import app.titles.showCount

import java.util.ArrayList
import java.util.HashMap

class AlbumsFragment : Fragment(), ItemListener, CountPlaceholder, ProgressListener {

    private var albumAdapter: ItemAdapter? = null
    /**
     * Songs loaded in onCreateView, which sortAlbums groups from; the init block gives it an empty
     * list first because it has no initializer.
     */
    private var tracks: List<Song>
    /**
     * Albums in display order; adapter positions index into this list, so it has to change
     * together with the adapter's items.
     */
    private var albums: List<Album> = ArrayList()
    private var sortPreferences: SortPreferences? = null
    private var playerActivity: PlayerActivity? = null
    /**
     * Set by onProgress; 0 means no colour has arrived, and only a nonzero value tints the sort
     * button.
     */
    private var accentColor: Int = 0
    /**
     * Maps view ids to views found in the current view hierarchy; emptied when the view is
     * destroyed.
     */
    private val viewCache = HashMap<Int, View>()

    companion object {
        @JvmStatic fun getSortPreferences(owner: AlbumsFragment) = owner.getSortPreferences()
        @JvmStatic fun getAlbums(owner: AlbumsFragment) = owner.getAlbums()
        @JvmStatic fun setAlbums(owner: AlbumsFragment, value: List<Album>) = owner.setAlbums(value)
        @JvmStatic fun onSortClick(owner: AlbumsFragment, view: View) = owner.showSortMenu(view)
    }

    fun getAlbumAdapter(): ItemAdapter? = albumAdapter

    fun getAlbums(): List<Album> = albums

    fun setAlbums(value: List<Album>) {
        albums = value
    }

    fun getSortPreferences(): SortPreferences? = sortPreferences

    init {
        tracks = ArrayList()
    }

    // Shows the songs of the chosen album in their own fragment
    private fun openAlbum(position: Int) {
        // The album's songs go to the detail fragment as a Gson JSON string under the
        // "album.bundle" argument key.
        val gson = Gson()
        val albumSongs = albums[position].getSongs()
        val albumTracksArg = gson.toJson(albumSongs)

        val information = AlbumTracksFragment()
        val bundle = Bundle()
        bundle.putString("album.bundle", albumTracksArg)
        information.setArguments(bundle)

        // playerActivity is set in onAttach, and the !! throws if it is null; adding to the back
        // stack lets Back return to this grid.
        val transaction = playerActivity?.supportFragmentManager!!.beginTransaction()
        transaction.replace(R.id.frame_current, information, "album.fragment_info")
        transaction.addToBackStack(null)
        transaction.commit()

        playerActivity?.onDetailFragmentShown()
    }

    // Groups the tracks into albums and applies the stored sort order
    private fun sortAlbums() {
        // sortPreferences comes from onCreateView, so this must run after it; a null sort value
        // makes the !! below throw. Grouping is redone on each call, so albums always starts from
        // tracks rather than from an earlier sort.
        val sortMethod = sortPreferences?.getAlbumSortBy()
        albums = AlbumGrouper.instance.groupIntoAlbums(tracks)

        // An empty key shows the grouped order as is; a non-empty key that matches none of the
        // branches leaves the adapter's items unchanged, while albums still holds the new
        // grouping.
        if (sortMethod!!.isEmpty()) {
            albumAdapter?.setItems(albums.toMutableList())
        }

        if (sortMethod == "artist") {
            // The adapter and the field each get their own mutable copy of the same sorted order,
            // so a change to one list does not reach the other.
            val sorted = albums.sortedWith(AlbumNameComparator())
            albumAdapter?.setItems(sorted.toMutableList())
            albums = sorted.toMutableList()
        }

        if (sortMethod == "title") {
            val sorted = albums.sortedWith(AlbumArtComparator())
            albumAdapter?.setItems(sorted.toMutableList())
            albums = sorted.toMutableList()
        }

        if (sortMethod == "year") {
            val sorted = albums.sortedWith(AlbumYearComparator())
            albumAdapter?.setItems(sorted.toMutableList())
            albums = sorted.toMutableList()
        }
    }

    override fun bindView(itemView: View, `object`: Any, position: Int) {
        val album = `object` as Album

        // The !! throws if the item layout lacks either id.
        val albumName = itemView.findViewById<TextView>(IdResources.textViewAlbumName)!!
        val artistName = itemView.findViewById<TextView>(IdResources.textViewAlbumArtist)!!

        // The artist followed by the song count, e.g. an album with 3 songs by Artist gives
        // "Artist (3)".
        val artistLabel = album.getArtist() + " (" + album.getSongs().size + ")"
        albumName.text = album.getAlbumArtPath()
        artistName.text = artistLabel
    }

    private fun showSortMenu(view: View) {
        val sortMenu = PopupMenu(activity!!, view)
        sortMenu.inflate(R.menu.album_sorting)
        sortMenu.show()
        sortMenu.setOnMenuItemClickListener(AlbumSortMenuListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException unless the host is a PlayerActivity.
        playerActivity = activity!! as PlayerActivity
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_fragment_album, container, false)
        albumAdapter = ItemAdapter(R.layout.album_item, this)
        // Songs are reloaded every time the view is created; showCount is given the number of
        // songs, not albums.
        tracks = SongLoader.instance.loadSongs(activity!!)
        showCount(tracks.size)
        sortPreferences = SortPreferences(activity!!)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Needs the tracks, adapter and sortPreferences that onCreateView sets.
        sortAlbums()

        // Must come before the adapter is attached below, because RecyclerView throws if stable
        // ids are changed once the adapter has observers.
        albumAdapter?.setHasStableIds(true)

        // The non-null casts throw if the layout lacks these ids.
        val recyclerView = findCachedView(IdResources.recyclerViewAlbum) as RecyclerView
        recyclerView.adapter = albumAdapter
        recyclerView.layoutManager = GridLayoutManager(activity!!, 2)
        recyclerView.invalidateItemDecorations()

        val sortButton: ImageButton = findCachedView(IdResources.buttonListSortAlbums) as ImageButton
        sortButton.setOnClickListener(AlbumViewClickListener(this))

        // onProgress only stores the colour, so a colour that arrived earlier is applied here as
        // the view is built.
        if (accentColor != 0) {
            (findCachedView(IdResources.buttonListSortAlbums) as ImageButton?)?.setColorFilter(accentColor)
        }
    }

    override fun onItemClick(view: View, `object`: Any, position: Int) {
        // position matches albums because sortAlbums gave the adapter the same order.
        openAlbum(position)
    }

    override fun onItemLongClick(view: View, `object`: Any, position: Int) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; without clearing, findCachedView would
        // return them after the view is recreated.
        clearViewCache()
    }

    override fun onProgress(accentColor: Int) {
        // Only stored; the sort button takes the colour at the next onViewCreated.
        this.accentColor = accentColor

    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        // Only hits are cached, so a missing id is searched again next time; while the fragment
        // has no view, this.view is null and the result is null.
        var view: View? = viewCache[id]
        if (view == null) {
            view = this.view?.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    fun clearViewCache() {
        viewCache.clear()
    }

}
