/*
 * Shows an artist screen with Tracks and Albums tabs over a ViewPager whose pages come from
 * ArtistPagerAdapter. onCreateView decodes the songs and albums JSON from the arguments and keeps
 * the raw strings. onViewCreated then labels the tabs from the decoded list sizes, passes the raw
 * JSON to the pager adapter and lifts the layout above the activity's bottom bar. Views are found
 * through a cache that onDestroyView empties.
 */
package app.artists

import android.content.Context
import android.os.Bundle
import android.support.design.widget.TabLayout
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import app.ids.IdResources
import app.model.Album
import app.model.Song
import music.player.app.adapters.pager.ArtistPagerAdapter
import com.google.gson.Gson
import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import java.util.HashMap

class ArtistFragment : Fragment() {
    private var activity: PlayerActivity? = null
    private var songs: MutableList<Song> = ArrayList()
    private var albums: MutableList<Album> = ArrayList()
    /**
     * Raw argument strings, passed unchanged to the pager adapter.
     */
    private var songsJson : String? = null
    private var albumsJson : String? = null
    private var pagerAdapter: ArtistPagerAdapter? = null

    private fun loadData() {
        songsJson = arguments?.getString("songs.bundle")
        albumsJson = arguments?.getString("albums.bundle")
        val gson = Gson()
        val songs = gson.fromJson<MutableList<Song>>(songsJson, SongsTypeToken().type)
        val albums = gson.fromJson<MutableList<Album>>(albumsJson, AlbumsTypeToken().type)
        // The lists are replaced only when both decode to non-empty lists; otherwise both stay
        // empty, even if one of them decoded fine. For example, 5 songs and no albums gives tabs
        // reading Tracks (0) and Albums (0), while the pager still receives the song JSON.
        if (songs != null && songs.size > 0)
            if (albums != null && albums.size > 0) {
            this.songs = songs
            this.albums = albums
        }
    }

    override fun onAttach(context: Context?) {
        super.onAttach(context)
        activity = getActivity() as PlayerActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Marks this fragment as adding items to the options menu.
        setHasOptionsMenu(true)
        loadData()
        return inflater.inflate(R.layout.fragment_artist_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        val linearLayout = findCachedView(IdResources.linearLayout) as LinearLayout
        // The cast assumes the parent layout gives margin params, and the !! below throws if the
        // bottom bar is null.
        val layoutParams = linearLayout.layoutParams as ViewGroup.MarginLayoutParams
        // Keep the content clear of the activity's bottom bar
        layoutParams.bottomMargin = activity?.getBottomBar()!!.height
        // Setting the params back makes the view lay itself out again with the new margin.
        linearLayout.layoutParams = layoutParams
    }

    private fun setupViewPager() {
        // The pages belong to this screen, so another artist's screen gets pages of its own.
        val fragmentManager = childFragmentManager
        pagerAdapter = ArtistPagerAdapter(fragmentManager, songsJson, albumsJson)
        val tabLayout = findCachedView(IdResources.tabLayoutArtist) as TabLayout
        val tabTracks = tabLayout.newTab()
        tabTracks.setText("Tracks (${songs.size})")
        tabLayout.addTab(tabTracks)
        val tabAlbums = tabLayout.newTab()
        tabAlbums.setText("Albums (${albums.size})")
        tabLayout.addTab(tabAlbums)
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL)
        val viewPager = findCachedView(IdResources.viewPagerArtist) as ViewPager
        viewPager.adapter = pagerAdapter
        // These two listeners link pager and tabs both ways: swiping selects the tab at the same
        // position, and tapping a tab moves the pager. Tracks and Albums therefore line up with
        // page positions 0 and 1.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(findCachedView(IdResources.tabLayoutArtist) as TabLayout))
        (findCachedView(IdResources.tabLayoutArtist) as TabLayout).addOnTabSelectedListener(TabLayout.ViewPagerOnTabSelectedListener(findCachedView(IdResources.viewPagerArtist) as ViewPager))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops views of the destroyed layout so a recreated one is not given stale entries.
        clearViews()
    }

    private var viewCache: HashMap<Int, View?>? = null

    // Looks up a view of the fragment's layout by id, caching the result
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        var v = viewCache!![id]
        // Misses are stored as null and looked up again on the next call; with no view yet, null
        // is returned and nothing is cached.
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
