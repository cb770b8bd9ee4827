/*
 * Blurs a bitmap with RenderScript's intrinsic Gaussian blur. blur first copies the input into a
 * new ARGB_8888 bitmap through copyBitmap, and creates a same-sized output bitmap in the static
 * outputBitmap field. It then runs the blur from the copy into that output, copies the result back
 * over the copy, and returns the copy. The caller's bitmap is left unmodified unless the copy step
 * throws.
 */
package com.wellabex.blurrylayout;

import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

class BlurHelper {

    public static Bitmap blur(Context context, Bitmap bitmap, int radius) {
        Bitmap copyBitmap=bitmap;
        try {
            // If copying throws, the exception is only printed and work goes on with the original
            // bitmap, which then receives the blurred pixels.
            copyBitmap = copyBitmap(bitmap);
        }catch (Exception e){e.printStackTrace();}
        try {
            outputBitmap = Bitmap.createBitmap(copyBitmap.getWidth(), copyBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        }catch (Exception e){e.printStackTrace();}
        RenderScript renderscript = RenderScript.create(context);
        Allocation tmpIn = Allocation.createFromBitmap(renderscript, copyBitmap);
        Allocation tmpOut = Allocation.createFromBitmap(renderscript, outputBitmap);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderscript, Element.U8_4(renderscript));
        blur.setInput(tmpIn);
        // The intrinsic blur accepts radii above 0 and up to 25, and setRadius throws outside that
        // range.
        blur.setRadius(radius);
        blur.forEach(tmpOut);
        // The result lands in copyBitmap, so the returned bitmap is never the static outputBitmap,
        // which the next call replaces.
        tmpOut.copyTo(copyBitmap);
        // This runs only after copyTo, because both allocations belong to this context.
        renderscript.destroy();

        return copyBitmap;
    }
    private static Bitmap copyBitmap(Bitmap source) {
        // There is one int per pixel, so a 100 x 50 bitmap needs 5000 entries. The stride equals
        // the width, so rows are packed back to back.
        int[] pixels = new int[source.getWidth() * source.getHeight()];
        source.getPixels(pixels, 0, source.getWidth(), 0, 0, source.getWidth(), source.getHeight());
        // Writing the packed ints into a new ARGB_8888 bitmap converts any source config to the
        // four-byte layout the U8_4 element expects.
        Bitmap destination = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        //noinspection SuspiciousNameCombination
        destination.setPixels(pixels, 0, destination.getWidth(), 0, 0, destination.getWidth(), destination.getHeight());
        return destination;
    }

    /**
     * Every call shares this field and reassigns it, so it holds only the intermediate output of
     * the latest blur.
     */
    private static Bitmap outputBitmap;
}
