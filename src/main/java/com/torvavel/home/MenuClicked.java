/*
 * Callback Home_fragment passes to HomeAdapter for grid taps, with value and position.
 */
package com.torvavel.home;

public interface MenuClicked {
    void clicked(String value, int position);
}
