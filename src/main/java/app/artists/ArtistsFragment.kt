/*
 * Shows the grouped artists in a list and opens a detail screen for the tapped artist. The user
 * can reorder the list by name or by track count from a popup menu, and that choice is saved.
 * onCreateView creates the adapter, artist list and sort preferences that onViewCreated then sorts
 * and attaches, so onCreateView must run first. The artists field is the shared state: sortArtists
 * replaces it, and showArtistDetail reads it by the adapter position.
 */
package app.artists

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupMenu
import android.widget.TextView
import app.ids.IdResources
import app.model.Artist
import app.model.Song
import app.playback.ProgressListener
import com.google.gson.Gson
import app.adapter.ItemAdapter
import app.adapter.ItemListener
import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.ArtistGrouper
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SortPreferences
import org.jetbrains.anko.AnkoLogger

class ArtistsFragment : Fragment(), ItemListener, AnkoLogger, ProgressListener {

    companion object {
        /**
         * Static entry point that just hands the clicked view to showSortMenu.
         */
        @JvmStatic fun onSortButtonClick(fragment: ArtistsFragment, view: View) = fragment.showSortMenu(view)
    }

    /**
     * Must stay in the same order as the adapter's items, because item clicks index into it by
     * position.
     */
    private var artists : MutableList<Artist> = mutableListOf()
    private var adapter : ItemAdapter? = null
    private var sortPrefs : SortPreferences? = null
    private var activity: PlayerActivity? = null
    /**
     * Zero means no tint. It is read only in onViewCreated, so a later onProgress call does not
     * recolor a button that is already shown.
     */
    private var color = 0

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // The cast throws if the host activity is not a PlayerActivity.
        activity = getActivity() as PlayerActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        adapter = ItemAdapter(R.layout.artist_item,this)
        artists = ArtistGrouper.instance.loadArtists(getActivity()!!)
        sortPrefs = SortPreferences(getActivity()!!)
        return inflater.inflate(R.layout.fragment_artists, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sorting before the adapter is attached is also what fills the adapter with its first
        // items.
        sortArtists()
        val recycler = requireView().findViewById<RecyclerView>(IdResources.artistrecycler)!!
        recycler.adapter = adapter
        recycler.layoutManager = LinearLayoutManager(getActivity())
        recycler.invalidateItemDecorations()

        requireView().findViewById<ImageButton>(IdResources.buttonListSortArtists)!!.setOnClickListener(MainViewClickListener(this))
        if(color != 0){
            requireView().findViewById<ImageButton>(IdResources.buttonListSortArtists)?.setColorFilter(color)
        }
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        showArtistDetail(position)
    }

    override fun onItemLongClick(view: View?, item: Any, position: Int) {
    }

    override fun bindView(view: View, item: Any, position: Int) {
        val artist = item as Artist
        val textViewName = view.findViewById(IdResources.textViewArtistName) as TextView?
        val textViewInfo = view.findViewById(IdResources.textViewArtistInfo) as TextView?
        val artistName = artist.firstAlbumName
        textViewName!!.text = artistName

        // Singular or plural labels, so 1 song in 3 albums shows "1 Track | 3 Albums". A count of
        // 0 also gets the singular form.
        val textAlbums = if (artist.albums.size > 1) "Albums" else "Album"
        val textSongs = if (artist.songCount > 1) "Tracks" else "Track"

        val textInfo = artist.songCount.toString()+" "+textSongs + " | " + artist.albums.size + " " + textAlbums

        textViewInfo!!.text = textInfo
    }

    private fun showArtistDetail(idx : Int){
        val fragment = ArtistFragment()

        val artist = artists[idx]
        val albums = artist.albums
        val songs : MutableList<Song> = mutableListOf()
        // Flattens every album's songs into one list, keeping album order and song order within
        // each album.
        for(a in albums) for(s in a.songs)songs.add(s)

        val gson = Gson()
        val albumjson = gson.toJson(albums)
        val songsjson = gson.toJson(songs)

        val bundle = Bundle()
        // Both lists go to the detail fragment as Gson JSON strings in its arguments bundle.
        bundle.putString("albums.bundle", albumjson)
        bundle.putString("songs.bundle", songsjson)
        fragment.arguments = bundle

        val fragmentManager=activity?.supportFragmentManager!!

        // The detail replaces the current frame and is added to the back stack, so Back returns to
        // this list.
        fragmentManager.beginTransaction().replace(R.id.frame_current, fragment, "album.fragment_info")
                .addToBackStack(null).commit()
        activity?.onDetailFragmentShown()
    }

    private fun sortArtists(){

        val prefKey = sortPrefs?.sortKey


        // An empty key keeps the order the artists were loaded in.
        if(prefKey?.isEmpty()!!){
            adapter?.setItems(artists.toMutableList())
        }

        if(prefKey == "songs"){
            // Sorting ascending and then reversing gives descending track counts, e.g. counts 2,
            // 5, 3 become 5, 3, 2.
            artists = artists.sortedBy { it.songCount }.toMutableList()
            artists.reverse()
            // The adapter gets a copy, so it never holds the same list object as the artists
            // field.
            adapter?.setItems(artists.toMutableList())
        }

        if (prefKey == "name"){
            // Plain string order on firstAlbumName, which is case-sensitive, so uppercase names
            // sort before lowercase ones.
            artists = artists.sortedBy { it.firstAlbumName }.toMutableList()
            adapter?.setItems(artists.toMutableList())
        }


    }

    class MainViewClickListener internal constructor(private val fragment: ArtistsFragment) : View.OnClickListener{
        override fun onClick(view: View?) {
            fragment.showSortMenu(view!!)
        }
    }

    private fun showSortMenu(view : View){
        val ctx = getActivity()!!
        val menu = PopupMenu(ctx, view)
        menu.inflate(R.menu.artist_sorting)
        menu.show()
        // The listener is set after show, which still works because it only needs to be in place
        // before the user picks an item.
        menu.setOnMenuItemClickListener(ArtistSortMenuListener(this))
    }

    class ArtistSortMenuListener(private val fragment : ArtistsFragment) : PopupMenu.OnMenuItemClickListener{
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            val id = item!!.itemId
            if(id == R.id.sortArtistsByName){
                // The key is saved before sorting because sortArtists reads the key back from the
                // preferences.
                fragment.sortPrefs!!.saveSortKey("name")
                fragment.sortArtists()

            }
            if (id == R.id.sortArtistssByNumberOfSongs){
                fragment.sortPrefs!!.saveSortKey("songs")
                fragment.sortArtists()

            }
            return false
        }
    }

    override fun onProgress(color: Int) {
        // Stored only. It takes effect the next time the view is created.
        this.color = color
    }



}
