/*
 * Shows a list of countries to choose from and then moves on to the intro screen. onCreate only
 * sets the layout, logs the screen and hands this activity to CountriesPresenter as its view;
 * nothing in this class calls initUi, initEasyRecyclerViewManager or the other CountriesView
 * callbacks itself, so the presenter drives the screen through them. Tapping a row updates the
 * presenter's country list and feeds it back into the recycler, while the button asks the
 * presenter to save an anonymous user. goToIntroActivity subscribes Firebase topics, stores the
 * chosen intro image and opens IntroActivity, and the locale is applied to the base context before
 * onCreate runs.
 */
package com.torravio.mcdonaldsbr.modules.listcountries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.managers.TagAnalytics
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesPresenter
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesView
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.modules.listcountries.viewholders.CountriesViewHolder
import com.torravio.mcdonaldsbr.utils.DialogManager
import com.torravio.mcdonaldsbr.utils.LocaleManager
import com.torravio.mcdonaldsbr.utils.ViewUtils

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class CountriesActivity : AppCompatActivity(), CountriesView {

    @Inject lateinit var analyticsManager: AnalyticsManager
    @Inject lateinit var presenter: CountriesPresenter
    @Inject lateinit var fireBaseTopicsManager: FireBaseTopicsManager
    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var salesforceManager: SalesForceManager
    private var easyRecyclerViewManager: EasyRecyclerViewManager? = null

    companion object {

        /**
         * Returns without doing anything when context is null. A passed intent is retargeted to
         * this class so its extras travel along, otherwise a fresh one is built. NEW_TASK together
         * with CLEAR_TASK removes every existing activity in the task, so this screen becomes its
         * only root.
         */
        fun open(context: Context?, intent: Intent? = null) {
            context ?: return
            val intentLocal = intent?.setClass(context, CountriesActivity::class.java)
                ?: Intent(context, CountriesActivity::class.java)
            intentLocal.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intentLocal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_countries)
        analyticsManager.setScreenEvent(TagAnalytics.NAV_INTRO, true)
        // Runs after setContentView because the presenter's callbacks reach views through the
        // findViewById properties at the bottom, and those throw if the layout is not set yet.
        presenter.view = this
    }

    /**
     * Builds a new adapter and manager on each call and replaces whatever manager was stored
     * before.
     */
    private fun setRecyclerView() {
        val adapter = EasyRecyclerAdapter(this)
        adapter.bind(Country::class.java, CountriesViewHolder::class.java)
        easyRecyclerViewManager = EasyRecyclerViewManager.Builder(
            countries_recycler_view,
            adapter
        ).layoutManager(LinearLayoutManager(this))
            .divider(R.drawable.horizontal_separator)
            .clickListener(object : EasyViewHolder.OnItemClickListener {
                override fun onItemClick(position: Int, view: View?) {
                    // Scrolls two rows past the tapped one, so tapping row 3 scrolls toward row 5
                    // and brings the rows below it into view.
                    countries_recycler_view.smoothScrollToPosition(position + 2)
                    presenter.updateCountriesList(position)
                    // Pushes the presenter's list into the manager after the presenter has updated
                    // it for the tapped position.
                    easyRecyclerViewManager?.addAll(presenter.countries)
                }
            }).recyclerViewHasFixedSize(true)
            .recyclerViewClipToPadding(false)
            .build()
    }

    override fun initUi() {
        countries_button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                presenter.saveAnonymousUser()
            }
        })

        // The button listener is attached before the countries are requested, so it is ready by
        // the time setVisibleButton shows the button.
        presenter.obtainCountries()
        initToolbar()
    }

    override fun goToIntroActivity(carousel: Carousel) {
        // A missing notifications preference counts as disabled.
        val showNotificationsEnabled = preferences.showNotifications ?: false
        fireBaseTopicsManager.subscribeTopic(showNotificationsEnabled, preferences.sessionCountry)
        val imgIntro: String = ViewUtils.selectImgTutorial(carousel, this)
        preferences.imgIntro = imgIntro

        // Passes this activity's own intent on to IntroActivity.
        IntroActivity.open(this, imgIntro, intent)
    }

    override fun showLoading() {
        countries_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        countries_progress.visibility = View.GONE
    }

    override fun initEasyRecyclerViewManager() {
        // Must come first, because easyRecyclerViewManager is null until it runs and the safe call
        // below would then add nothing.
        setRecyclerView()
        easyRecyclerViewManager?.addAll(presenter.countries)
    }

    override fun showError() {
        val error = getString(R.string.error_unexpected)
        val accept = getString(R.string.alert_dialog_button_accept)
        dialogManager.showOneOptionDialog(error, accept)
    }

    override fun updateLanguage(countryCode: String?) {
        LocaleManager.setLocale(this, baseContext)
        // A null country code reaches Marketing Cloud as an empty string.
        salesforceManager.initMarketingCloud(countryCode.orEmpty(), true)
    }
    override fun attachBaseContext(base: Context) {
        // Runs before onCreate. When setLocale returns null, the unmodified base context is used
        // instead.
        val context = LocaleManager.setLocale(base, baseContext) ?: base
        super.attachBaseContext(context)
    }

    override fun showNoConnectionError() {
        val error = getString(R.string.error_no_internet)
        val accept = getString(R.string.alert_dialog_button_accept)
        dialogManager.showOneOptionDialog(error, accept)
    }

    override fun setVisibleButton() {
        // Sets margins of 16 on the sides, 56 on top and 64 at the bottom. The bottom margin is
        // the largest, and the button is made visible right after.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        lp.setMargins(
                resources.getDimension(R.dimen.spacing_16).toInt(),
                resources.getDimension(R.dimen.spacing_56).toInt(),
                resources.getDimension(R.dimen.spacing_16).toInt(),
                resources.getDimension(R.dimen.spacing_64).toInt()
        )
        countries_recycler_view.layoutParams = lp
        countries_button.visibility = View.VISIBLE
    }

    private fun initToolbar() {
        mcToolbarCountries.apply {
            setTitleToolbar(getString(R.string.configuration_text_select_country))
            setTitleColor(ContextCompat.getColor(context, R.color.intro_background))
            setTitleMarginStart(resources.getDimension(R.dimen.spacing_16).toInt())
            setTitleTextAppearance(R.style.CountriesActionBarextAppearance)
            setToolbarBackground(ContextCompat.getColor(context, R.color.white))
            setSupportActionBar(getToolbar())
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the presenter after the activity's own teardown.
        presenter.onDetachView()
    }
}

/**
 * Each of these properties calls findViewById on every access, with no caching. The !! throws a
 * NullPointerException if the id is not in the current layout.
 */
private val android.app.Activity.mcToolbarCountries: com.torravio.mcdonalds.ui.toolbars.GGGToolbar get() = findViewById(R.id.mcToolbarCountries)!!
private val android.app.Activity.countries_button: android.view.View get() = findViewById(R.id.countries_button)!!
private val android.app.Activity.countries_progress: android.view.View get() = findViewById(R.id.countries_progress)!!
private val android.app.Activity.countries_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.countries_recycler_view)!!
