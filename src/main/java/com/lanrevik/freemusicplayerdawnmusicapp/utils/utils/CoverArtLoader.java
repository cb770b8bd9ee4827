package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;

import com.lanrevik.freemusicplayerdawnmusicapp.R;

import java.io.ByteArrayInputStream;
import java.io.IOException;

/**
 * Loads the embedded cover art of an audio file, or the app logo if it has none
 */
public final class CoverArtLoader {
    public static final CoverArtLoader instance = new CoverArtLoader();

    /**
     * Falls back to the app logo when the file has no embedded picture. Undecodable picture bytes
     * make decodeStream return null. Releasing the retriever throws IOException on SDK 33 and up.
     */
    public final Bitmap loadCoverArt(String filePath, Context context) throws IOException {
        byte[] picture = null;
        MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
        mediaMetadataRetriever.setDataSource(filePath);
        if (mediaMetadataRetriever.getEmbeddedPicture() != null) {
            picture = mediaMetadataRetriever.getEmbeddedPicture();
            Bitmap image = BitmapFactory.decodeStream(new ByteArrayInputStream(picture));
            mediaMetadataRetriever.release();
            return image;
        } else {
            mediaMetadataRetriever.release();
            return BitmapFactory.decodeResource(context.getResources(), R.mipmap.logo);
        }
    }

    private CoverArtLoader() {
    }
}
