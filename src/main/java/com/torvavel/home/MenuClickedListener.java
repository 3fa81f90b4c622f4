/*
 * Receives the taps Home_fragment forwards, as a position and a value.
 */
package com.torvavel.home;

public interface MenuClickedListener {
    void fragment(int position, String value);
}
