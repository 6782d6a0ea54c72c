/*
 * Runs the intro screen: a full-screen, swipeable carousel of tutorial slides with login and
 * anonymous-entry buttons. onCreate sets this activity as the injected presenter's view, and the
 * initUi override builds the slide list, binds the pager and indicator, subscribes a topic and
 * sets the button listeners. Button taps go to the presenter, which answers through
 * navitageToLogin or navigateToMainView, and both hand on this activity's intent. The companion
 * open starts the screen in a fresh task, with an optional remote carousel image.
 */
package com.torravio.mcdonaldsbr.modules.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.hasPie28
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroPresenter
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.modules.main.MainActivity
import com.viewpagerindicator.CirclePageIndicator
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class IntroActivity : IntroView, BaseServiceActivity() {

  private var mPagerAdapter: IntroViewPagerAdapter? = null

  @Inject lateinit var presenter: IntroPresenter
  @Inject lateinit var fireBaseTopicsManager: FireBaseTopicsManager
  @Inject lateinit var analyticsManager: AnalyticsManager
  @Inject lateinit var preferences: Preferences

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.intro_main_layout)
    analyticsManager.setScreenEvent(TagAnalytics.NAV_INTRO, true)
    presenter.view = this
    preferences.isOpen = false
  }

  override fun onResume() {
    super.onResume()
    // Reapplied on every resume rather than once in onCreate, so the bars are hidden again when
    // the user comes back.
    hideSystemUI()
  }

  /**
   * Hide system UI.
   */
  private fun hideSystemUI() {
    // The flags are combined with bitwise or: navigation and status bars are hidden, content is
    // laid out behind them, and sticky immersive mode lets a swipe show the bars only for a
    // moment.
    var uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    uiOptions = uiOptions or View.SYSTEM_UI_FLAG_FULLSCREEN
    uiOptions = uiOptions or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    uiOptions = uiOptions or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
    val decorView = window.decorView
    decorView.systemUiVisibility = uiOptions

    window.setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    )

    // layoutInDisplayCutoutMode exists only from API 28; SHORT_EDGES lets content extend into a
    // display cutout.
    if (hasPie28()) {
      window.attributes.apply {
        layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
      }
    }
  }

  override fun initUi() {
    // The extra is present only when open got a non-null imgIntro.
    initViewPager(intent.getStringExtra(EXTRA_CAROUSEL))
    setListeners()
  }

  private fun initViewPager(imgIntro: String?) {
    // The pages array, the icons array and tutorialTexts are read with the same index, so tutorial
    // slide i takes page i, icon i and text i.
    val pages = resources.obtainTypedArray(R.array.tutorial_pages)
    val icons = resources.obtainTypedArray(R.array.tutorial_icos)
    val tutorialTexts = arrayOf(
      resources.getString(R.string.welcome_text_tutorial_coupons),
      resources.getString(R.string.welcome_text_tutorial_restaurants),
      resources.getString(R.string.welcome_text_tutorial_products)
    )

    val resTutorialImages = ArrayList<Intro>().apply {
      // A remote image, when given, becomes the first slide and shifts every tutorial slide one
      // position later.
      imgIntro.isNotNullAndNotEmpty {
        this += Intro(imgIntro!!, false)
      }

      for (i in 0 until pages.length()) {
        // Only tutorial index 1 is a text slide; with a remote slide in front it shows at pager
        // position 2.
        val isText = i == 1
        // A missing resource id falls back to 0.
        val id = pages.getResourceId(i, 0)
        val icoId = icons.getResourceId(i, 0)
        val text = tutorialTexts [i]
        this += Intro(id, icoId, text, isText)
      }
    }

    // The typed arrays are recycled only after all ids have been copied into the Intro list.
    pages.recycle()
    icons.recycle()

    mPagerAdapter = IntroViewPagerAdapter(supportFragmentManager, resTutorialImages)
    (findViewById<View>(R.id.pager) as ViewPager).adapter = mPagerAdapter
    (findViewById<View>(R.id.indicator) as CirclePageIndicator).setViewPager(findViewById<View>(R.id.pager) as ViewPager)

    manageSubscribeFirebaseTopics()
  }

  private fun manageSubscribeFirebaseTopics() {
    // Subscribes the NOLOG topic, with true as the flag, each time the pager is built.
    fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
  }

  override fun onBackPressed() {
    // Finishes the activity; when it was started through open, the task was cleared, so no earlier
    // screen of that task is left behind it.
    finish()
  }

  private fun setListeners() {
    findViewById<TextView>(R.id.btnLogin).setOnClickListener { presenter.onClickLoginButton() }
    findViewById<TextView>(R.id.btnEnter).setOnClickListener { presenter.onClickAnonymousUserButton() }
  }

  override fun navitageToLogin() {
    LoginMainActivity.open(this, false, intent)
  }

  override fun navigateToMainView() {
    MainActivity.open(this, intent = intent)
  }

  override fun onDestroy() {
    super.onDestroy()
    // The presenter drops its view reference only after the activity is destroyed.
    presenter.onDetachView()
  }

  companion object {

    private const val EXTRA_CAROUSEL = "EXTRA_CAROUSEL"
    fun open(context: Context?, imgIntro: String? = null, intent: Intent? = null) {
      // A null context returns without starting anything.
      context ?: return

      // A caller's intent is reused and pointed at this activity, so its extras come along;
      // otherwise a new intent is created.
      val cIntent = intent?.setClass(context, IntroActivity::class.java) ?:
        Intent(context, IntroActivity::class.java)

      if(imgIntro != null) {
        cIntent.putExtra(EXTRA_CAROUSEL, imgIntro)
      }

      // Assigning replaces any flags on a reused intent; NEW_TASK plus CLEAR_TASK makes the intro
      // the only activity in its task.
      cIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

      context.startActivity(cIntent)
    }
  }
}
