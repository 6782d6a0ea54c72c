package com.torravio.mcdonaldsbr.extensions

import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.next() {
    // Without an adapter there is nothing to page. With three items, going forward from index 2
    // wraps round to 0.
    adapter?.let {
        val nextItem = it.itemCount
        if ((currentItem + 1) < nextItem) {
            setCurrentItem(currentItem + 1, true)
        } else {
            setCurrentItem(0, true)
        }
    }
}

/**
 * Calls [onSelected] with the position of each page the pager settles on.
 */
fun ViewPager2.onPageSelected(onSelected: (Int) -> Unit) = registerOnPageChangeCallback(
    object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) = onSelected(position)
    }
)
