/*
 * Narrows ViewPager.OnPageChangeListener so that implementers write only onPageSelected. The
 * scroll-state and scroll-offset callbacks default to empty bodies and can still be overridden.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.home

import androidx.viewpager.widget.ViewPager

interface OnPageChangeListener : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {}

  override fun onPageScrolled(position: Int, positionOffset: Float,
      positionOffsetPixels: Int) {}

  override fun onPageSelected(position: Int)
}
