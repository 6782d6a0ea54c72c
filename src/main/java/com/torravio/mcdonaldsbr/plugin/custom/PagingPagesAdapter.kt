/*
 * A PagerAdapter whose list items are the page views themselves. Each item is cast to View, added
 * to the pager when it is created and removed when it is destroyed, and the item itself is the
 * key, matched by identity.
 */
package com.torravio.mcdonaldsbr.plugin.custom

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

internal class PagingPagesAdapter<T>(private val itemsList: List<T>) : PagerAdapter() {

    override fun getCount(): Int {
        return itemsList.size
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Any item that is not a View throws ClassCastException here.
        val view = itemsList[position] as View
        (collection as ViewPager).addView(view, 0)
        return view
    }

    override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
        (collection as ViewPager).removeView(any as View)
    }

    /**
     * Makes the pager read getCount again after the shared list grows. Existing pages keep their
     * positions because getItemPosition is not overridden.
     */
    fun reload() {
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, any: Any): Boolean {
        return view === any
    }
}
