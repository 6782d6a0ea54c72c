/*
 * Backs the tutorial pager with one page per Intro entry. Each page's fragment is built on demand
 * from the list held since construction.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.torravio.mcdonaldsbr.modules.intro.Intro;

import java.util.List;

public class TutorialSelfieIdViewPagerAdapter extends FragmentStatePagerAdapter {

  private final List<Intro> resTutorialImages;

  TutorialSelfieIdViewPagerAdapter(FragmentManager fragmentManager, List<Intro> resTutorialImages) {
    super(fragmentManager);
    this.resTutorialImages = resTutorialImages;
  }

  /**
   * Creates a new page fragment from the Intro at that index. An index outside the list makes get
   * throw.
   */
  @Override public Fragment getItem(int position) {
    return TutorialSelfieIdSlidePageFragment.Companion.newInstance(resTutorialImages.get(position));
  }

  @Override public int getCount() {
    return resTutorialImages.size();
  }
}
