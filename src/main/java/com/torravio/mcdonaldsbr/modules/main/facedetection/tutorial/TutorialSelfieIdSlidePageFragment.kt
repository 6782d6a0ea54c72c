package com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial

import com.torravio.mcdonaldsbr.modules.intro.Intro
import com.torravio.mcdonaldsbr.modules.intro.IntroSlidePageFragment

/** A page of the selfie tutorial: an intro page (its image, icon and text). */
class TutorialSelfieIdSlidePageFragment : IntroSlidePageFragment() {

  companion object {
    fun newInstance(intro: Intro) =
      TutorialSelfieIdSlidePageFragment().apply { arguments = IntroSlidePageFragment.newInstance(intro).arguments }
  }
}
