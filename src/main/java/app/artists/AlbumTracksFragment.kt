package app.artists

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import app.ids.IdResources
import com.google.gson.Gson

/**
 * The tracks of one album (or one artist), given as Gson JSON under "album.bundle": rows, Play all
 * and Shuffle as on the Tracks tab, playing with these tracks as the queue.
 */
class AlbumTracksFragment : TracksFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val contentView = super.onCreateView(inflater, container, savedInstanceState)
        setTracks(Gson().fromJson(arguments?.getString("album.bundle"), SongsTypeToken().type))
        return contentView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (findCachedView(IdResources.buttonListPlayAll) as ImageButton).setOnClickListener(PlayQueueClickListener(this))
        (findCachedView(IdResources.buttonListShuffle) as ImageButton).setOnClickListener(ShuffleQueueClickListener(this))
    }
}
