/*
 * Serves a list of pages to a ViewPager, casting each item to a View that serves as its own key:
 * instantiateItem adds it to the pager and destroyItem removes it.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.custom

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class PagingPagesAdapter<T>(private val itemsList: List<T>) : PagerAdapter() {

  override fun getCount(): Int {
    return itemsList.size
  }

  override fun instantiateItem(collection: ViewGroup, position: Int): Any {
    // addView throws for a view that already has a parent, so each item must be a detached View.
    val view = itemsList[position] as View

    (collection as ViewPager).addView(view, 0)

    return view
  }

  override fun destroyItem(collection: ViewGroup, position: Int, any: Any) {
    (collection as ViewPager).removeView(any as View)
  }

  fun reload() {
    notifyDataSetChanged()
  }

  override fun isViewFromObject(view: View, any: Any): Boolean {
    return view === any
  }
}
