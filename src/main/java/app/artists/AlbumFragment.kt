/*
 * Shows a list of albums decoded from the fragment's arguments. When one is tapped, it swaps the
 * player's content frame for an AlbumTracksFragment built from that album's songs. onAttach keeps
 * the host PlayerActivity, onCreateView decodes the albums and creates the adapter, and
 * onViewCreated attaches that adapter with a copy of the list. The adapter calls bindView for each
 * row and onItemClick for each tap.
 */
package app.artists

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import app.ids.IdResources
import app.model.Album
import com.google.gson.Gson
import app.adapter.ItemAdapter
import app.adapter.ItemListener
import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import java.util.HashMap

class AlbumFragment : Fragment(), ItemListener {

    /**
     * Casts the item to Album, so the adapter must hold only albums; the !! calls throw if the row
     * layout lacks either text view.
     */
    override fun bindView(view: View, item: Any, position: Int) {
        val album = item as Album
        val artist = view.findViewById<TextView>(IdResources.textViewArtistTrack)!!
        val title = view.findViewById<TextView>(IdResources.textViewTitleTrack)!!
        artist.text = album.albumArtPath
        title.text = album.year.toString()
    }

    private var activity: PlayerActivity? = null
    private var trackAdapter: ItemAdapter? = null
    private var albums: MutableList<Album> = ArrayList()

    private fun loadAlbums() {
        // A missing argument gives null JSON, which Gson decodes to null; a null or empty result
        // leaves albums as the empty list it started as.
        val albumsJson = arguments?.getString("albums.bundle")
        val loaded = Gson().fromJson<MutableList<Album>>(albumsJson, AlbumsTypeToken().type)
        if (loaded != null && loaded.size > 0)
            albums = loaded
    }

    private fun openAlbumInfo(pos: Int) {
        // pos comes from the adapter, and it indexes albums correctly because the adapter holds a
        // copy of this list in the same order.
        val tracksJson = Gson().toJson(albums[pos].songs)
        val fragment = AlbumTracksFragment()
        val bundle = Bundle()
        bundle.putString("album.bundle", tracksJson)
        fragment.arguments = bundle
        val fragmentManager = activity?.supportFragmentManager!!
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(R.id.frame_current, fragment, "album.fragment_info")
        // Adding to the back stack lets Back return to this album list.
        transaction.addToBackStack(null)
        transaction.commit()
        activity?.onDetailFragmentShown()
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        // Throws ClassCastException if the host is not a PlayerActivity.
        activity = getActivity() as PlayerActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        loadAlbums()
        trackAdapter = ItemAdapter(R.layout.track, this)
        return inflater.inflate(R.layout.fragment_fragment_album, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val recyclerView = findCachedView(IdResources.recyclerViewAlbum) as RecyclerView
        recyclerView.adapter = trackAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.invalidateItemDecorations()
        // A copy is handed over, so later changes to albums do not reach the adapter.
        trackAdapter?.setItems(albums.toMutableList())
        val button = findCachedView(IdResources.buttonListSortAlbums) as ImageButton
        button.visibility = View.GONE
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        openAlbumInfo(position)
    }

    override fun onItemLongClick(view: View?, item: Any, position: Int) {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed layout, and clearing them keeps a recreated layout
        // from getting stale entries.
        clearViews()
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a view of the fragment's layout by id, caching the result
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        // A null entry never counts as a hit, so ids that found nothing are looked up again on
        // each call. Before the view exists, null is returned and nothing is stored.
        if (v == null) {
            val view = view ?: return null
            v = view.findViewById(id)
            viewCache!![id] = v
        }
        return v
    }

    fun clearViews() {
        if (viewCache != null) {
            viewCache!!.clear()
        }
    }

}
