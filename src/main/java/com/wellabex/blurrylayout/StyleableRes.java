/*
 * Gives package code short constant names for the BlurryLayout attribute array and the indexes of
 * its colour, opacity, radius and image attributes, for reading a TypedArray obtained with that
 * array.
 */
package com.wellabex.blurrylayout;

/**
 * The library's styleable ids, from the R that aapt makes.
 */
final class StyleableRes {
    static final int[] BlurryLayout = R.styleable.BlurryLayout;
    static final int BlurryLayout_blurColor = R.styleable.BlurryLayout_blurColor;
    static final int BlurryLayout_blurOpacity = R.styleable.BlurryLayout_blurOpacity;
    static final int BlurryLayout_blurRadius = R.styleable.BlurryLayout_blurRadius;
    static final int BlurryLayout_blurImage = R.styleable.BlurryLayout_blurImage;

    private StyleableRes() {
    }
}
