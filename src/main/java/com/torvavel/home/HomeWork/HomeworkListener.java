/*
 * DropDownSelector callback with the tapped row index, its text and selector id.
 */
package com.torvavel.home.HomeWork;

public interface HomeworkListener {
    void selectedId(int id, String name, int selectorId);
}
