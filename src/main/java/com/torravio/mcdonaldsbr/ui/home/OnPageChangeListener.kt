/*
 * Lets implementers override only onPageSelected, since the other two ViewPager callbacks default
 * to empty bodies.
 */
package com.torravio.mcdonaldsbr.ui.home

import androidx.viewpager.widget.ViewPager

interface OnPageChangeListener : ViewPager.OnPageChangeListener {

  override fun onPageScrollStateChanged(state: Int) {}

  override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

  override fun onPageSelected(position: Int)
}
