/*
 * Maps each pager position to a new slide fragment for the Intro at the same list index; the page
 * count is the list size.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class IntroViewPagerAdapter(
    fm: FragmentManager,
    private val resTutorialImages: List<Intro>
) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return IntroSlidePageFragment.newInstance(resTutorialImages[position])
    }

    override fun getCount(): Int = resTutorialImages.size
}
