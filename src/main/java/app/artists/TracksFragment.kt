/*
 * Lists the device's songs in a sortable vertical list and plays a tapped song through a bound
 * music service. onAttach binds and starts MusicPlayerService, and onDetach unbinds it. The
 * service, player controller, notification helper and playback listener fields are filled through
 * their setters, and playTrack needs the first three. The list is loaded in onCreateView and
 * sorted in onViewCreated, and its order is shared by the tracks field and the adapter.
 * PlaybackListener responds to player callbacks by restarting playback, updating the activity's
 * song and scheduling delayed service and notification updates.
 */
package app.artists

import android.content.Context
import android.content.Intent
import android.media.session.PlaybackState
import android.os.Bundle
import android.os.Handler
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView

import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SongLoader
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.SortPreferences
import app.adapter.ItemAdapter
import app.adapter.ItemListener
import app.model.Song
import com.player.app.service.media.NotificationHelper
import com.player.app.service.media.PlaybackCallback
import app.playback.MusicPlayer
import app.playback.ProgressListener
import app.ids.IdResources

import java.util.ArrayList
import java.util.HashMap

open class TracksFragment : Fragment(), ItemListener, ProgressListener {

    companion object {
        @JvmStatic fun getTracks(owner: TracksFragment) = owner.getTracks()
        @JvmStatic fun setTracks(owner: TracksFragment, value: List<Song>) = owner.setTracks(value)
        @JvmStatic fun getTrackAdapter(owner: TracksFragment) = owner.getTrackAdapter()
        @JvmStatic fun getSortPreferences(owner: TracksFragment) = owner.getSortPreferences()
        @JvmStatic fun getMusicService(owner: TracksFragment) = owner.getMusicService()
        @JvmStatic fun setMusicService(owner: TracksFragment, value: MusicPlayerService?) = owner.setMusicService(value)
        @JvmStatic fun getNotificationHelper(owner: TracksFragment) = owner.getNotificationHelper()
        @JvmStatic fun setNotificationHelper(owner: TracksFragment, value: NotificationHelper?) = owner.setNotificationHelper(value)
        @JvmStatic fun getPlaybackListener(owner: TracksFragment) = owner.getPlaybackListener()
        @JvmStatic fun setPlaybackListener(owner: TracksFragment, value: PlaybackListener?) = owner.setPlaybackListener(value)
        @JvmStatic fun getMediaController(owner: TracksFragment) = owner.getMediaController()
        @JvmStatic fun setMediaController(owner: TracksFragment, value: MusicPlayer?) = owner.setMediaController(value)
        @JvmStatic fun playTrackInList(owner: TracksFragment, track: Song, allTracks: List<Song>) = owner.playTrack(track, allTracks)
        @JvmStatic fun onSortClick(owner: TracksFragment, view: View) = owner.showSortMenu(view)
    }

    fun getTracks(): List<Song> = tracks

    fun setTracks(value: List<Song>) {
        tracks = value
    }

    fun getNotificationHelper(): NotificationHelper? = notificationHelper

    fun setNotificationHelper(value: NotificationHelper?) {
        notificationHelper = value
    }

    fun getMusicService(): MusicPlayerService? = musicService

    fun setMusicService(value: MusicPlayerService?) {
        musicService = value
    }

    fun getPlaybackListener(): PlaybackListener? = playbackListener

    fun setPlaybackListener(value: PlaybackListener?) {
        playbackListener = value
    }

    fun getMediaController(): MusicPlayer? = mediaController

    fun setMediaController(value: MusicPlayer?) {
        mediaController = value
    }

    fun getSortPreferences(): SortPreferences? = sortPreferences

    fun getTrackAdapter(): ItemAdapter? = trackAdapter

    private var musicService: MusicPlayerService? = null
    /**
     * Set as soon as bindService is requested, so unbindMusicService knows whether there is a
     * binding to undo.
     */
    private var isBound : Boolean = false
    private var serviceRunning: Boolean = false
    private var trackAdapter: ItemAdapter? = null
    private lateinit var tracks: List<Song>
    /**
     * One instance kept for the fragment's life, since unbindService must get the same connection
     * object that was passed to bindService.
     */
    private val serviceConnection = PlayerServiceConnection(this)
    private var mediaController: MusicPlayer? = null
    private var notificationHelper: NotificationHelper? = null
    private var playbackListener: PlaybackListener? = null
    private var sortPreferences: SortPreferences? = null
    private var playerActivity: PlayerActivity? = null
    /**
     * 0 means no colour yet; onResume and onViewCreated only apply nonzero values.
     */
    private var accentColor: Int = 0
    private val viewCache = HashMap<Int, View>()

    init {
        tracks = ArrayList()
    }

    //region Service Setup
    private fun bindMusicService() {
        // BIND_AUTO_CREATE creates the service if it is not already running.
        activity!!.bindService(Intent(activity, MusicPlayerService::class.java),
                serviceConnection, Context.BIND_AUTO_CREATE)
        isBound = true

        // Also started, so the service keeps running on its own
        val playIntent = Intent(activity, MusicPlayerService::class.java)
        activity!!.startService(playIntent)
    }

    private fun unbindMusicService() {
        // The guard skips unbinding when no binding was made; Android throws
        // IllegalArgumentException when asked to unbind a connection it does not hold.
        if (isBound) {
            activity!!.unbindService(serviceConnection)
            isBound = false
        }
    }
    //endregion

    // Applies the stored sort order to the track list and the adapter
    private fun sortTracks() {

        // sortPreferences comes from onCreateView, and a null sort value makes the !! throw. This
        // sorts the current tracks, so a later call starts from the previous order, not the loaded
        // one.
        val sortMethod = sortPreferences?.getSortBy()

        // An empty key shows tracks as they are; an unknown non-empty key changes neither the list
        // nor the adapter.
        if (sortMethod!!.isEmpty()) {
            trackAdapter?.setItems(tracks.toMutableList())
        }

        if (sortMethod == "artist") {
            // The adapter and the field get separate copies of one order, so an adapter position
            // indexes tracks consistently.
            val sorted = tracks.sortedWith(SongAlbumComparator())
            trackAdapter?.setItems(sorted.toMutableList())
            tracks = sorted.toMutableList()
        }

        if (sortMethod == "title") {
            val sorted = tracks.sortedWith(SongArtistComparator())
            trackAdapter?.setItems(sorted.toMutableList())
            tracks = sorted.toMutableList()
        }

        if (sortMethod == "year") {
            val sorted = tracks.sortedWith(SongYearComparator())
            trackAdapter?.setItems(sorted.toMutableList())
            tracks = sorted.toMutableList()
        }
    }

    override fun onDetach() {
        super.onDetach()
        super.onDetach()
        // Dropping the listener and unbinding here undoes what onAttach and the setters set up.
        playbackListener = null
        unbindMusicService()
    }

    override fun onResume() {
        super.onResume()
        // Applies the stored colour again, because the buttons may have been re-created since it
        // was last set.
        if (accentColor != 0) {
            applyColorFilter(accentColor)
        }
    }

    /**
     * Each lookup uses a nullable cast and a safe call, so when no view exists the buttons are
     * skipped instead of throwing; this lets onProgress call it at any time.
     */
    private fun applyColorFilter(color: Int) {
        (findCachedView(IdResources.buttonListSort) as ImageButton?)?.setColorFilter(color)
        (findCachedView(IdResources.buttonListShuffle) as ImageButton?)?.setColorFilter(color)
        (findCachedView(IdResources.buttonListPlayAll) as ImageButton?)?.setColorFilter(color)
    }

    override fun bindView(itemView: View, `object`: Any, position: Int) {
        val song = `object` as Song

        // The !! throws if the row layout lacks any of these ids.
        val title = itemView.findViewById<TextView>(IdResources.textViewTitleTrack)!!
        val artist = itemView.findViewById<TextView>(IdResources.textViewArtistTrack)!!
        val albumArt = itemView.findViewById<ImageView>(IdResources.imageView2)!!

        title.text = song.getArtist()
        artist.text = song.getAlbum()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("serviceStatus", serviceRunning)
    }

    private fun showSortMenu(view: View) {
        val sortMenu = PopupMenu(activity!!, view)
        sortMenu.menuInflater.inflate(R.menu.track_sorting, sortMenu.menu)
        sortMenu.show()
        sortMenu.setOnMenuItemClickListener(SongSortMenuListener(this))
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        playerActivity = activity!! as PlayerActivity
        // Binding begins at attach, before any view exists, and is paired with the unbind in
        // onDetach.
        bindMusicService()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val contentView = inflater.inflate(R.layout.fragment_tracks, container, false)
        // Songs are reloaded with the activity's base context every time the view is created.
        tracks = SongLoader.instance.loadSongs(activity!!.baseContext)
        trackAdapter = ItemAdapter(R.layout.track, this)
        sortPreferences = SortPreferences(activity!!)
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must follow onCreateView, which sets the tracks, adapter and sortPreferences that
        // sortTracks uses.
        sortTracks()

        // The non-null casts throw if the layout lacks these ids.
        val recyclerView: RecyclerView = findCachedView(IdResources.trackRecycler) as RecyclerView
        recyclerView.adapter = trackAdapter
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.invalidateItemDecorations()

        val playAllButton: ImageButton = findCachedView(IdResources.buttonListPlayAll) as ImageButton
        playAllButton.setOnClickListener(PlayFirstClickListener(this))

        val shuffleButton: ImageButton = findCachedView(IdResources.buttonListShuffle) as ImageButton
        shuffleButton.setOnClickListener(ShuffleClickListener(this))

        val sortButton: ImageButton = findCachedView(IdResources.buttonListSort) as ImageButton
        sortButton.setOnClickListener(HeaderClickListener(this))

        if (accentColor != 0) {
            applyColorFilter(accentColor)
        }
    }

    override fun onProgress(accentColor: Int) {
        // Unlike the album grid, the colour is applied at once as well as stored for onResume and
        // onViewCreated.
        this.accentColor = accentColor
        applyColorFilter(accentColor)
    }

    /**
     * Gives the controller the chosen song and the whole list, calls stop and then starts the
     * underlying MediaPlayer, puts the service in the foreground with notification id 101, and
     * refreshes the activity's mini player. mediaController, musicService and notificationHelper
     * must already be set through their setters, or a !! throws.
     */
    private fun playTrack(track: Song, allTracks: List<Song>) {
        val player = mediaController!!
        player.playQueue(track, allTracks)
        player.stop()
        player.getMediaPlayer()?.start()
        musicService!!.startForeground(101, notificationHelper!!.buildNotification())
        playerActivity?.updateMiniPlayer()
    }

    override fun onItemClick(view: View, `object`: Any, position: Int) {
        // Plays the row's own song, so a tap after Shuffle still plays what the row shows.
        playTrack(`object` as Song, tracks)
    }

    override fun onItemLongClick(view: View, `object`: Any, position: Int) {
    }

    /**
     * With includeMainThread true, it starts the MediaPlayer and schedules
     * ServiceForegroundRunnable 250 ms later. It always passes the controller's current song to
     * the activity. With includeNotification true, it schedules NotificationUpdateRunnable 250 ms
     * later. onSongChanged calls it with (false, true) and onStopped with (true, false).
     */
    private fun updatePlayback(includeNotification: Boolean, includeMainThread: Boolean) {
        if (includeMainThread) {
            val player = mediaController!!
            player.getMediaPlayer()?.start()
            // The no-argument Handler attaches to the calling thread's Looper, so this must run on
            // a thread that has one, such as the main thread.
            Handler().postDelayed(ServiceForegroundRunnable(this), 250)
        }
        // Throws if the controller is unset or reports no current song.
        val data = mediaController?.getCurrentSong()!!
        playerActivity?.updateSong(data)

        if (includeNotification) {
            Handler().postDelayed(NotificationUpdateRunnable(this), 250)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cached views belong to the destroyed hierarchy; clearing stops findCachedView from
        // returning them after the view is recreated.
        clearViewCache()
    }

    // Looks a view up by id once and keeps it for later calls
    fun findCachedView(id: Int): View? {
        // Only hits are cached, so a missing id is searched again; while the fragment has no view,
        // the result is null.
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

    /**
     * An inner class, so its callbacks reach the fragment's mediaController and updatePlayback
     * directly; an instance is stored only through setPlaybackListener and dropped in onDetach.
     */
    inner class PlaybackListener : PlaybackCallback() {

        override fun onSongChanged(state: Int) {
            // The state argument is not read; the controller's own state decides. Only a state
            // other than playing and stopped, such as paused, restarts the player and updates the
            // activity's song, without a notification update.
            if (mediaController?.getState() != PlaybackState.STATE_PLAYING) {
                if (mediaController?.getState() != PlaybackState.STATE_STOPPED) {
                    updatePlayback(false, true)
                }
            }
        }

        override fun onStopped() {
            // Leaves the foreground, keeping the notification, once the queue has ended.
            updatePlayback(true, false)
        }

        override fun onProgress(position: Int) {
        }
    }
}
