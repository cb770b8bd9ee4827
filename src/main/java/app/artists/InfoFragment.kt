package app.artists

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.session.PlaybackState
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v7.graphics.Palette
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import app.adapter.ItemAdapter
import app.adapter.ItemListener
import app.ids.IdResources
import app.model.Song
import app.playback.MusicPlayer
import app.playback.ProgressListener
import com.player.app.service.media.NotificationHelper
import com.player.app.service.media.PlaybackCallback
import com.lanrevik.freemusicplayerdawnmusicapp.R
import com.lanrevik.freemusicplayerdawnmusicapp.services.MusicPlayerService
import com.lanrevik.freemusicplayerdawnmusicapp.ui.activities.PlayerActivity
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.PermissionHelper
import com.lanrevik.freemusicplayerdawnmusicapp.utils.utils.TimeFormatter
import java.io.ByteArrayInputStream
import kotlin.jvm.internal.Ref

class InfoFragment : Fragment(), View.OnClickListener, ProgressListener, ItemListener {

    companion object {
        @JvmStatic fun setSeeking(owner: InfoFragment, value: Boolean) { owner.seeking = value }
        @JvmStatic fun startProgressUpdates(owner: InfoFragment) = owner.startProgressUpdates()
        @JvmStatic fun getPlaybackController(owner: InfoFragment) = owner.playbackController
        @JvmStatic fun getMusicService(owner: InfoFragment) = owner.musicService
        @JvmStatic fun getNotificationHelper(owner: InfoFragment) = owner.notificationHelper
        @JvmStatic fun getPlayerActivity(owner: InfoFragment) = owner.playerActivity
    }

    fun findViewCached(id: Int): View? = view?.findViewById(id)

    // The palette's colour tints the controls, as onProgress does
    fun applyColor(color: Int) = onProgress(color)

    private var showingPlaylist = false

    private var songs: List<Song> = mutableListOf()
    private var songAdapter: ItemAdapter? = null

    private var playbackController: MusicPlayer? = null

    private var musicService: MusicPlayerService? = null

    private var notificationHelper : NotificationHelper? = null

    private var currentArtist: String? = null

    private var playbackListener: PlaybackListener? = null

    private var playerActivity: PlayerActivity? = null

    private var seeking : Boolean = false

    inner class PlaybackListener : PlaybackCallback() {
        override fun onSongChanged(position: Int) {

            updatePlayIcon()

            if (playbackController?.getState() != PlaybackState.STATE_PLAYING
                && playbackController?.getState() != PlaybackState.STATE_STOPPED
            ) {
                // Update the song if no song is playing
                updateSongState(false, true)

            }

            if (position == 0) {
                // Also refresh the progress and the play icon for position 0
                updateSongState(true, false)
            }
        }

        override fun onStopped() {
            // Do nothing
        }

        override fun onProgress(progress : Int) {
            // While the thumb is held, service ticks are ignored so they don't pull it away from
            // the finger.
            if (!seeking)
            {
                view?.findViewById<SeekBar>(IdResources.seekBarInfo)?.setProgress(progress)
            }
        }
    }

    // Returns whether the player is prepared and asks for the storage permission when it is not
    private fun checkStoragePermission(): Boolean {
        // Throws if bindPlayerService has not yet set playbackController. The permission request
        // is made only when the player is not prepared.
        var isPrepared = playbackController?.isPrepared()!!
        if (!isPrepared)
            PermissionHelper.requestPermission(activity!!)
        return isPrepared
    }

    // Method to bind and connect to the player service
    private fun bindPlayerService() {
        // The cast throws ClassCastException unless the host is a PlayerActivity. A null service
        // leaves the controller and notification helper unset.
        musicService = (activity as PlayerActivity).getMusicService()
        if (musicService != null)
        {
            playbackController = musicService!!.getPlaybackController()
            notificationHelper = musicService!!.getNotificationHelper()
        }

        // The listener is created and registered once per fragment, when the service is there, so
        // the rebind in onResume doesn't add a second one.
        if (playbackListener == null && playbackController != null) {
            playbackListener = PlaybackListener()
            playbackController?.setPlaybackListener(playbackListener!!)
        }
    }

    private fun setupSeekBar()
    {
        // requireView only works once the view exists, so the setup methods are called from
        // onViewCreated.
        var seekBar = requireView().findViewById<SeekBar>(IdResources.seekBarInfo)!!

        // Seek bar change listener to respond when the user drags the seek bar
        seekBar.setOnSeekBarChangeListener(SeekBarListener(this))
    }

    // Resumes playback, and with it the progress ticks, when a drag of the seek bar ends
    private fun startProgressUpdates() {
        // Resume playback when the progress is at the specified position
        if (playbackController?.getState() != PlaybackState.STATE_PLAYING) {
            playbackController?.getMediaPlayer()?.start()
            updatePlayIcon()
        }
    }

    // Method to pause and play the current song
    private fun togglePlayback() {

        if (checkStoragePermission()) {
            playbackController?.playPause()
        }
    }

    // Method to set click listeners for all of the player's buttons
    private fun setupButtons() {
        requireView().findViewById<ImageButton>(IdResources.buttonInfoAll)!!.setOnClickListener(this)
        requireView().findViewById<ImageButton>(IdResources.buttonInfoFave)!!.setOnClickListener(this)
        requireView().findViewById<ImageButton>(IdResources.buttonInfoNext)!!.setOnClickListener(this)
        requireView().findViewById<ImageButton>(IdResources.buttonInfoPlay)!!.setOnClickListener(this)
        requireView().findViewById<ImageButton>(IdResources.buttonInfoPlaylist)!!.setOnClickListener(
            this
        )
        requireView().findViewById<ImageButton>(IdResources.buttonInfoPrev)!!.setOnClickListener(this)
        requireView().findViewById<ImageButton>(IdResources.buttonInfoShuffle)!!.setOnClickListener(
            this
        )
        requireView().findViewById<ImageButton>(IdResources.buttonInfoVol)!!.setOnClickListener(this)
    }

    // Method to setup the recycler view
    private fun setupRecyclerView() {
        var recycleView = requireView().findViewById<RecyclerView>(IdResources.recyclerViewCurrent)!!
        recycleView.adapter = songAdapter

        // Set the Layout Manager of the Recycler View to a Linear Layout Manager
        recycleView.layoutManager =
            LinearLayoutManager(playerActivity)

        recycleView.invalidateItemDecorations()
    }

    // Method to show the playlist on the PlayerActivity when the playlist button is clicked
    private fun showPlaylist() {
        var currentSong = playbackController?.getCurrentSong()!!
        // indexOf gives -1 when the current song is not in the queue last loaded by
        // updateSongState.
        var index = songs.indexOf(currentSong)

        // A second press while the list is shown does nothing; only hidePlaylist switches back.
        if (!showingPlaylist) {
            // Showing recycler view
            view?.findViewById<RecyclerView>(IdResources.recyclerViewCurrent)?.setVisibility(
                View.VISIBLE
            )
            view?.findViewById<ConstraintLayout>(IdResources.constraintLayout2)?.setVisibility(
                View.GONE
            )

            requireView().findViewById<RecyclerView>(IdResources.recyclerViewCurrent)!!
                .scrollToPosition(index)
            showingPlaylist = true

            playerActivity?.setPlaylistVisible(true)
        }
    }

    // Method to hide the playlist on the PlayerActivity when the back arrow is clicked
    fun hidePlaylist() {
        if (showingPlaylist) {
            // Hiding recycler view
            view?.findViewById<RecyclerView>(IdResources.recyclerViewCurrent)?.setVisibility(
                View.GONE
            )
            view?.findViewById<ConstraintLayout>(IdResources.constraintLayout2)?.setVisibility(
                View.VISIBLE
            )

            showingPlaylist = false

            playerActivity?.setPlaylistVisible(false)
        }
    }

    // Method to play the next song when the button is clicked
    private fun playNext() {

        if (checkStoragePermission()) {
            playbackController!!.skipToNext()
        }
    }

    // Method to play the previous song when the button is clicked
    private fun playPrevious() {
        if (checkStoragePermission()) {
            playbackController?.skipToPrevious()
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.buttonInfoNext -> playNext()
            R.id.buttonInfoPlay -> togglePlayback()
            R.id.buttonInfoPlaylist -> showPlaylist()
            R.id.buttonInfoPrev -> playPrevious()
            R.id.buttonInfoShuffle -> playbackController?.pause()
        }
    }

    override fun bindView(view: View, item: Any, position: Int) {
        var song = item as Song

        var title = view.findViewById<TextView>(IdResources.textViewTitleCurrent)!!
        var artist = view.findViewById<TextView>(IdResources.textViewCurrentArtist)!!

        title.text = song.artist
        artist.text = song.album
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This runs before playerActivity is assigned, which is why bindPlayerService reads
        // activity directly.
        bindPlayerService()

        playerActivity = activity!! as PlayerActivity
        playerActivity?.setProgressListener(this)
    }

    /**
     * Despite the name, the Int is a color. The palette callback also calls this, and it tints
     * every control.
     */
    override fun onProgress(color: Int) {

        // Apply the palette color to every view
        view?.findViewById<ImageButton>(IdResources.buttonInfoPlaylist)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoPlay)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoAll)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoFave)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoVol)?.setColorFilter(color)
        view?.findViewById<SeekBar>(IdResources.seekBarInfo)?.setProgressBackgroundTintList(ColorStateList.valueOf(color))
        view?.findViewById<ImageButton>(IdResources.buttonInfoShuffle)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoNext)?.setColorFilter(color)
        view?.findViewById<ImageButton>(IdResources.buttonInfoPrev)?.setColorFilter(color)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Instantiate the Adapter for displaying the songs in the recycler view
        songAdapter = ItemAdapter(R.layout.current_songs_item, this)
        return inflater.inflate(R.layout.fragment_info, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupButtons()
        setupSeekBar()
        setupRecyclerView()

        // Load the current song into the views
        playbackListener?.onSongChanged(0)
    }

    override fun onItemClick(view: View, item: Any, position: Int) {
        // The position indexes songs, the same list last handed to the adapter in updateSongState.
        playSong(songs[position], songs)
    }

    private fun playSong(song: Song, playlist : List<Song>) {

        playbackController?.playQueue(song, playlist)
        playbackController?.stop()
        playbackController?.getMediaPlayer()?.start()

        // Reusing id 101 replaces the same foreground notification instead of posting a new one.
        musicService?.startForeground(101, notificationHelper?.buildNotification())
    }

    override fun onItemLongClick(view: View?, item: Any, position: Int) {
// Do nothing
    }

    override fun onResume() {
        super.onResume()

        bindPlayerService()

        activity?.let { it.startService(Intent(it, MusicPlayerService::class.java)) }

        // Nothing is started while the service is not yet available, as when the activity is made
        // again.
        playbackController?.getMediaPlayer()?.start()
        updatePlayIcon()

        musicService?.startForeground(101, notificationHelper?.buildNotification())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun applyPaletteColor(bitmap: Bitmap) {
        // Accent color of the theme, used in case no color is extracted from the bitmap
        var defaultColor = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity?.resources!!.getColor(R.color.colorAccent, null)
        } else {
            activity?.resources!!.getColor(R.color.colorAccent)
        }

        // Create palette and add callback for the extracted palette
        val colorRef = Ref.IntRef()
        colorRef.element = defaultColor
        Palette.from(bitmap).generate(PaletteColorListener(this, colorRef))
    }

    private fun updatePlayIcon() {
        // STATE_STOPPED shows the play drawable; every other state shows pause.
        val drawable = if (playbackController?.getState() == PlaybackState.STATE_STOPPED) {
            R.drawable.play_icon
        } else {
            R.drawable.pause
        }

        // requireView throws IllegalStateException when a callback arrives with no view; the
        // exception is caught and printed here.
        try {
            requireView().findViewById<ImageButton>(IdResources.buttonInfoPlay)!!.setImageDrawable(activity?.getDrawable(drawable))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun updateSongState(startPlayer: Boolean, playFirst: Boolean) {

        if (playFirst) {
            playbackController?.getMediaPlayer()?.start()
            Handler().postDelayed(PlayerForegroundRunnable(this), 250)

            // Handler() binds to the calling thread's looper, so this must run on the main thread.
            // After 250 ms the seek bar is set to the playback position; if the view is gone by
            // then, the safe call skips it.
            Handler().postDelayed({
                view?.findViewById<SeekBar>(IdResources.seekBarInfo)?.progress = playbackController!!.getMediaPlayer()!!.currentPosition
            }, 250)
        }

        // The adapter receives a copy made by toList(), so it holds a snapshot of the queue at
        // this moment.
        songs = playbackController?.getQueue()!!

        songAdapter?.setItems(songs.toList())

        // Extract metadata to variables
        val currentSong = playbackController?.getCurrentSong()
        currentArtist = currentSong?.album

        var duration = currentSong?.dateAdded

        // dateAdded is used as both the seek bar max and the displayed duration. toInt() keeps
        // only the low 32 bits of a Long.
        view?.findViewById<SeekBar>(IdResources.seekBarInfo)?.max = duration!!.toInt()

        view?.findViewById<TextView>(IdResources.textViewDuration)?.setText(TimeFormatter.instance.formatDuration(duration!!))
        view?.findViewById<TextView>(IdResources.textViewInfoTitle)?.setText(currentSong!!.artist)
        view?.findViewById<TextView>(IdResources.textViewInfoArtist)?.setText(currentSong!!.album)

        val mmr = MediaMetadataRetriever()

        // The song's title is passed as the data source. setDataSource throws
        // IllegalArgumentException if it cannot be opened.
        mmr.setDataSource(currentSong!!.title)

        if (mmr.getEmbeddedPicture() != null) {
            // Get Bitmap from album art
            var bmp = mmr.getEmbeddedPicture()
                ?.let { ByteArrayInputStream(it) }
                ?.let { BitmapFactory.decodeStream(it) }

            view?.findViewById<ImageView>(IdResources.imageViewInfo)?.setImageBitmap(bmp)

            // Set the palette color using the bitmap
            try {
                playerActivity?.setCurrentSong(currentSong)

                // Create palette from the cover artwork of the song
                applyPaletteColor(bmp!!)

            } catch (e: Exception) {
                // Do nothing
            }
        } else {
            // Default Album Cover

            // Get Bitmap from default album art
            var bmp = BitmapFactory.decodeResource(
                playerActivity!!.getResources(),
                R.mipmap.logo
            )

            view?.findViewById<ImageView>(IdResources.imageViewInfo)?.setImageBitmap(bmp)

            try {
                playerActivity?.setCurrentSong(currentSong)

                // Create palette from the default album art
                applyPaletteColor(bmp!!)

            } catch (e: Exception) {
                // Do nothing
            }

        }
        mmr.release()

        // Update the progress and the play icon when requested
        if (startPlayer) {
            view?.findViewById<SeekBar>(IdResources.seekBarInfo)?.progress = playbackController!!.getMediaPlayer()!!.currentPosition
            updatePlayIcon()
        }
    }
}
