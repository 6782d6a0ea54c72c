/*
 * Runs the full-screen intro carousel and routes the user to login or to the main screen. initUi,
 * reached through IntroView, builds the page list: an optional remote image page comes first, then
 * the tutorial pages read from resource arrays. That list feeds IntroViewPagerAdapter, and the
 * circle indicator is bound to the pager. Button taps go to the presenter, which answers through
 * navitageToLogin or navigateToMainView. The presenter gets this view in onCreate and is detached
 * in onDestroy.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.intro

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.extensions.isNotNullAndNotEmpty
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.core.ui.device.hasPie28
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroPresenter
import com.torravio.mcdonalds.presentation.modules.main.intro.IntroView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.modules.login.LoginMainActivity
import com.torravio.mcdonaldsbr.oldApp.modules.main.MainActivity

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class IntroActivity : Hilt_IntroActivity(), IntroView {

    companion object {

        private const val EXTRA_CAROUSEL = "EXTRA_CAROUSEL"

        /**
         * Reuses the caller's intent when one is given, retargeting it with setClass so its extras
         * carry over. A null imgIntro adds no carousel extra. CLEAR_TASK with NEW_TASK makes the
         * intro the only activity in its task.
         */
        fun open(context: Context?, imgIntro: String? = null, intent: Intent? = null) {
            context?.let {
                val intentNew = intent?.setClass(it, IntroActivity::class.java) ?: Intent(
                    it,
                    IntroActivity::class.java
                )
                imgIntro?.let { imgIntro ->
                    intentNew.putExtra(EXTRA_CAROUSEL, imgIntro)
                }
                intentNew.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                it.startActivity(intentNew)
            }
        }
    }

    @Inject
    lateinit var preferences: Preferences

    private lateinit var mPagerAdapter: IntroViewPagerAdapter

    @Inject
    lateinit var presenter: IntroPresenter

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var fireBaseTopicsManager: FireBaseTopicsManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.intro_main_layout)
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_INTRO, true)
        presenter.view = this
        // Reset every time the intro is created.
        preferences.isOpen = false
    }

    override fun onResume() {
        super.onResume()
        // Applied on every resume rather than once, so returning to the screen restores
        // full-screen mode.
        hideSystemUI()
    }

    private fun hideSystemUI() {
        window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            or View.SYSTEM_UI_FLAG_FULLSCREEN
            or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // On Pie and later, content also draws into the short-edge display cutout area.
        if (hasPie28()) {
            window.attributes.layoutInDisplayCutoutMode =
                WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
        }
    }

    override fun initUi() {
        val imgIntro = intent.getStringExtra(EXTRA_CAROUSEL)
        initViewPager(imgIntro)
        setListeners()
    }

    private fun initViewPager(imgIntro: String?) {
        // Images and icons are read by the same index, and the texts are read by that index too.
        val resImgs: TypedArray = resources.obtainTypedArray(R.array.tutorial_pages)
        val resIcos: TypedArray = resources.obtainTypedArray(R.array.tutorial_icos)

        val restTexts = arrayOf(
            resources.getString(R.string.welcome_text_tutorial_coupons),
            resources.getString(R.string.welcome_text_tutorial_restaurants),
            resources.getString(R.string.welcome_text_tutorial_products)
        )
        var count = 0
        val intros = mutableListOf<Intro>()
        // The remote page is added before the tutorial pages, which shifts them one position. For
        // example, a non-empty imgIntro with three tutorial images gives four pages, and the text
        // layout page sits at adapter position 2.
        imgIntro.isNotNullAndNotEmpty { intro ->
            intros.add(Intro(intro, false))
        }

        val size = resImgs.length()
        // The do-while body runs before its first check, so this guard keeps an empty resource
        // array from reading index 0.
        if (size > 0) {
            do {
                // The second tutorial page uses the text layout
                val isTextLayoutStatus = count == 1
                intros.add(
                    Intro(
                        resImgs.getResourceId(count, 0),
                        resIcos.getResourceId(count, 0),
                        restTexts[count],
                        isTextLayoutStatus
                    )
                )
            } while (++count < size)
        }

        // TypedArrays must be recycled once their ids have been copied into the Intro objects.
        resImgs.recycle()
        resIcos.recycle()

        mPagerAdapter = IntroViewPagerAdapter(supportFragmentManager, intros)
        pager.adapter = mPagerAdapter

        // Bound after the adapter is set, so the indicator sees the final page count.
        indicator.setViewPager(pager)
        manageSubscribeFirebaseTopics()
    }
    private fun manageSubscribeFirebaseTopics() {
        // Subscribes the "NOLOG" topic with the flag true each time the pager is built.
        fireBaseTopicsManager.subscribeTopic(true, "NOLOG")
    }

    override fun onBackPressed() {
        // When the activity was opened through open, its cleared task has nothing beneath it, so
        // back closes the task.
        finish()
    }

    private fun setListeners() {
        btnLogin.setOnClickListener { presenter.onClickLoginButton() }
        btnEnter.setOnClickListener { presenter.onClickAnonymousUserButton() }
    }

    override fun navitageToLogin() {
        // Forwards the activity's launching intent to the next screen.
        LoginMainActivity.open(this, false, intent)
    }

    override fun navigateToMainView() {
        MainActivity.open(this, intent = intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDetachView()
    }
}

/**
 * Each of these properties repeats findViewById on every access, and !! throws if the layout lacks
 * the id.
 */
private val android.app.Activity.pager: androidx.viewpager.widget.ViewPager get() = findViewById(R.id.pager)!!
private val android.app.Activity.indicator: com.viewpagerindicator.CirclePageIndicator get() = findViewById(R.id.indicator)!!
private val android.app.Activity.btnLogin: android.widget.TextView get() = findViewById(R.id.btnLogin)!!
private val android.app.Activity.btnEnter: android.widget.TextView get() = findViewById(R.id.btnEnter)!!
