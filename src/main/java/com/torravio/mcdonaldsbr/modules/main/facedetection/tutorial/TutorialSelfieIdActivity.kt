/*
 * Shows the tutorial's text pages in a pager with a dot indicator and leaves the finish decision
 * to the presenter. onCreate sets the layout and attaches itself as the presenter's view. initUi
 * and startSelfieId are TutorialView callbacks that are not called from this class, and onDestroy
 * detaches from the presenter.
 */
package com.torravio.mcdonaldsbr.modules.main.facedetection.tutorial

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial.TutorialPresenter
import com.torravio.mcdonalds.presentation.modules.main.facedetection.tutorial.TutorialView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.intro.Intro
import com.torravio.mcdonaldsbr.modules.main.facedetection.SelfieIdSectionFragment
import com.viewpagerindicator.CirclePageIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The selfie section's tutorial: its pages, then a finish button that ends it with RESULT_OK, which
 * SelfieIdSectionFragment reads under REQUEST_CODE_CAMERA (it then saves that the tutorial was seen).
 */
@AndroidEntryPoint
class TutorialSelfieIdActivity : Hilt_TutorialSelfieIdActivity(), TutorialView {

  companion object {
    /**
     * The activity is started for a result from the fragment, so the result goes back to that
     * fragment's onActivityResult with REQUEST_CODE_CAMERA.
     */
    fun open(fragment: Fragment) {
      fragment.startActivityForResult(Intent(fragment.context, TutorialSelfieIdActivity::class.java), SelfieIdSectionFragment.REQUEST_CODE_CAMERA)
    }
  }

  /**
   * Hilt injects this before onCreate's body runs, so it is already set when onCreate uses it.
   */
  @Inject lateinit var presenter: TutorialPresenter

  @Inject lateinit var analyticsManager: AnalyticsManager

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_tutorial_selfie_id)
    presenter.view = this
  }

  /** One text page for each of the tutorial's texts. */
  override fun initUi() {
    // Each string in the array becomes one page, in array order; for example, three strings give
    // three pages.
    val pages = resources.getStringArray(R.array.tutorial_selfie_id_texts).map { Intro(0, 0, it, true) }
    val pager = findViewById<ViewPager>(R.id.pager)
    pager.adapter = TutorialSelfieIdViewPagerAdapter(supportFragmentManager, pages)
    // The indicator needs the pager's adapter, so the adapter must be set on the line before.
    findViewById<CirclePageIndicator>(R.id.indicator).setViewPager(pager)
    // The click only tells the presenter; the activity ends only if startSelfieId is called back.
    findViewById<View>(R.id.btnFinishTutorial).setOnClickListener { presenter.onClickFinishTutorialButton() }
  }

  override fun startSelfieId() {
    // Leaving with the back button gives RESULT_CANCELED instead, so only this path reports
    // RESULT_OK to the fragment.
    setResult(Activity.RESULT_OK)
    finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    presenter.onDetachView()
  }
}
