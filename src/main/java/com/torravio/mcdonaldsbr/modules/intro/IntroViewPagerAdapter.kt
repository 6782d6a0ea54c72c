/*
 * Gives the intro ViewPager one IntroSlidePageFragment per Intro, in list order;
 * FragmentStatePagerAdapter can destroy off-screen pages and recreate them through getItem.
 */
package com.torravio.mcdonaldsbr.modules.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class IntroViewPagerAdapter constructor(
  fm: FragmentManager,
  private val resTutorialImages: List<Intro>
) : FragmentStatePagerAdapter(fm) {

  override fun getItem(position: Int): Fragment {
    return IntroSlidePageFragment.newInstance(resTutorialImages[position])
  }

  override fun getCount(): Int = resTutorialImages.size
}
