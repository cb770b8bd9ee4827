/*
 * A FrameLayout that inflates its own child layout and finds a LinearLayout container and an
 * ImageView in it. It fills the ImageView with a bitmap blurred by BlurHelper. The constructor
 * reads color, opacity, radius and image attributes into fields and then calls updateBlur.
 * updateBlur blurs the image attribute at 3% size, or the placeholder drawable at full size when
 * that attribute is absent, and tints the container. blurBitmap lets callers replace the blurred
 * image later with their own bitmap and scale.
 */
package com.wellabex.blurrylayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Blurry layout that overlays on an image and create a blur effect
 */
public class BlurryLayout extends FrameLayout {
    /**
     * Color, radius and opacity are static, so all instances share one copy and each new
     * constructor overwrites them for every BlurryLayout.
     */
    private static float blurOpacity;
    /**
     * This bitmap-backed fallback is blurred by updateBlur when the blurImage attribute is
     * missing.
     */
    Drawable placeholder;
    private LinearLayout container;
    private Drawable blurImage;
    private static int defaultBlurColor = Color.WHITE;
    private static int blurColor;
    private static int defaultBlurRadius = 10;
    private static int blurRadius;
    private static float defaultBlurOpacity = 0.3f;
    private ImageView blurredView;


    /**
     * Passes 0 for defStyleAttr, so no default style attribute is consulted.
     */
    public BlurryLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void updateBlur() {
        if (blurImage != null) {
            blurDrawable(blurImage, blurRadius);
        } else {
            // Only a BitmapDrawable works here, since any other drawable type fails this cast.
            // Unlike blurImage, the placeholder is blurred without downscaling.
            Bitmap bitmap = ((BitmapDrawable) placeholder).getBitmap();
            blurredView.setImageBitmap(BlurHelper.blur(getContext(), bitmap, blurRadius));
        }
        // Alpha applies to the whole container view, so the default opacity of 0.3 draws the
        // container and its color at 30%.
        container.setBackgroundColor(blurColor);
        container.setAlpha(blurOpacity);
    }

    public BlurryLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views as children, and the
        // findViewById calls below depend on that.
        inflate(context, LayoutRes.blurry_layout, this);
        container = (LinearLayout) findViewById(IdRes.linearLayout);
        blurredView = (ImageView) findViewById(IdRes.imageView);
        placeholder = getResources().getDrawable(DrawableRes.image);
        // defStyleRes is 0, so no fallback style resource applies, and each missing attribute
        // takes the default passed to its getter.
        TypedArray attributes = context.obtainStyledAttributes(attrs, StyleableRes.BlurryLayout, defStyleAttr, 0);
        blurColor = attributes.getColor(StyleableRes.BlurryLayout_blurColor, defaultBlurColor);
        blurOpacity = attributes.getFloat(StyleableRes.BlurryLayout_blurOpacity, defaultBlurOpacity);
        blurRadius = attributes.getInt(StyleableRes.BlurryLayout_blurRadius, defaultBlurRadius);
        blurImage = attributes.getDrawable(StyleableRes.BlurryLayout_blurImage);
        // Recycled only after all four reads, because the TypedArray must not be used afterwards.
        attributes.recycle();
        // Must run last, because it needs the views and all four attribute fields set above.
        updateBlur();
    }

    /**
     * Center-crops and scales the drawable's bitmap to 3% of each side, so the blur processes far
     * fewer pixels. For example, a 1000 x 800 bitmap becomes 30 x 24. Multiplying before dividing
     * matters, because 3 / 100 on its own would be 0.
     */
    @Deprecated
    public void blurDrawable(Drawable drawable, int radius) {
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        int height = bitmap.getHeight();
        //downscale the bitmap to 3%
        Bitmap mBitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth() * 3 / 100, height * 3 / 100);
        blurredView.setImageBitmap(BlurHelper.blur(getContext(), mBitmap, radius));

    }
    /**
     * Works like blurDrawable but with a caller-chosen percentage. For example, downScale 10 on a
     * 1080 x 720 bitmap blurs a 108 x 72 thumbnail, while 100 keeps the full size. Unlike
     * updateBlur, it leaves the container's color and opacity unchanged.
     */
    public void blurBitmap(Bitmap bitmap,int radius,int downScale){
        int height = bitmap.getHeight();
        //downscale the bitmap to downScale percent
        Bitmap mBitmap = ThumbnailUtils.extractThumbnail(bitmap, bitmap.getWidth() * downScale / 100, height * downScale / 100);
        blurredView.setImageBitmap(BlurHelper.blur(getContext(), mBitmap, radius));

    }
}
