/*
 * Moves a ViewPager2 forward one page with smooth scrolling, wrapping from the last page to the
 * first; does nothing without an adapter.
 */
package com.torravio.mcdonaldsbr.oldApp.utils.extension

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.next() {
    adapter?.let {
        if (currentItem + 1 < it.itemCount) {
            setCurrentItem(currentItem + 1, true)
        } else {
            setCurrentItem(0, true)
        }
    }
}
