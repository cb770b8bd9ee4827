package com.wellabex.blurrylayout;

/**
 * The library's layout ids, from the R that aapt makes.
 */
final class LayoutRes {
    static final int blurry_layout = R.layout.blurry_layout;

    private LayoutRes() {
    }
}
