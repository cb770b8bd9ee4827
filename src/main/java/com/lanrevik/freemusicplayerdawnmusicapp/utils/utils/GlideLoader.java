/*
 * Declares a final class with an empty body, so it adds no fields or methods of its own.
 */
package com.lanrevik.freemusicplayerdawnmusicapp.utils.utils;

public final class GlideLoader implements b.a.a.a.a_2 {

}
