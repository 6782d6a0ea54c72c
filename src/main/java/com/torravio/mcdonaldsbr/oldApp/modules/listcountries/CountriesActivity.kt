/*
 * Shows the list of countries to pick from and hands each user action to CountriesPresenter, which
 * calls back through the CountriesView overrides to show loading, errors, the list, the confirm
 * button and the move to the intro. onCreate sets the layout and then sets itself as the
 * presenter's view. The presenter's countries list is read both when the list is first filled and
 * after each row tap. The recycler manager exists only once initEasyRecyclerViewManager has run.
 */
package com.torravio.mcdonaldsbr.oldApp.modules.listcountries

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.mcdonalds.core.domain.entities.Carousel
import com.torravio.mcdonalds.core.domain.entities.configuration.Country
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.presentation.firebasetopics.FireBaseTopicsManager
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesPresenter
import com.torravio.mcdonalds.presentation.modules.main.countries.CountriesView
import com.torravio.mcdonalds.presentation.salesforce.SalesForceManager
import com.torravio.mcdonalds.ui.toolbars.GGGToolbar
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.oldApp.modules.intro.IntroActivity
import com.torravio.mcdonaldsbr.oldApp.modules.listcountries.viewholders.CountriesViewHolder
import com.torravio.mcdonaldsbr.oldApp.utils.LocaleManager
import com.torravio.mcdonaldsbr.utils.ViewUtils
import com.torravio.mcdonaldsbr.ui.dialogs.DialogManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject


@AndroidEntryPoint
class  CountriesActivity : Hilt_CountriesActivity(), CountriesView {

    @Inject lateinit var dialogManager: DialogManager
    @Inject lateinit var analyticsManager : AnalyticsManager
    @Inject lateinit var presenter: CountriesPresenter
    @Inject lateinit var salesforceManager: SalesForceManager
    @Inject lateinit var fireBaseTopicsManager: FireBaseTopicsManager
    @Inject lateinit var preferences: Preferences

    /**
     * Null until setRecyclerView runs. Its callers use safe calls, so adding countries before then
     * does nothing.
     */
    private var easyRecyclerViewManager: EasyRecyclerViewManager? = null

    companion object {
    /**
     * A null context returns without starting anything. A passed intent is pointed at this class
     * and keeps its extras; otherwise a new intent is built.
     */
    fun open(context: Context?, intent: Intent? = null) {
        if (context == null) return
        (intent?.setClass(context, CountriesActivity::class.java)
                ?: Intent(context, CountriesActivity::class.java)).also {
            // Assigning flags replaces any flags already on a passed intent. NEW_TASK with
            // CLEAR_TASK removes the existing task, so this screen becomes its only activity and
            // Back does not return to earlier screens.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(it)
        }
    }
}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_countries)
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_INTRO, true)
        // Set after setContentView, so any view callback the presenter makes can find the views.
        presenter.view = this
    }

    private fun setRecyclerView() {
        val adapter = EasyRecyclerAdapter(this)
        adapter.bind(Country::class.java, CountriesViewHolder::class.java)
        easyRecyclerViewManager =
            EasyRecyclerViewManager.Builder(countries_recycler_view, adapter)
                .layoutManager(LinearLayoutManager(this))
                .divider(R.drawable.horizontal_separator)
                .clickListener { position: Int, _: View ->
                    countries_recycler_view.smoothScrollToPosition(position + 2)
                    // The presenter changes its country list for the tapped row, then the
                    // refreshed list replaces the rows shown. The scroll uses position + 2 so
                    // the rows under the tap come into view.
                    presenter.updateCountriesList(position)
                    // Clearing first keeps the new list from being added after the old rows as
                    // duplicates.
                    adapter.clear()
                    easyRecyclerViewManager?.addAll(presenter.countries)
                }
                .recyclerViewHasFixedSize(true)
                .recyclerViewClipToPadding(false)
                .build()
    }

    override fun initUi() {
        // The button only triggers saving an anonymous user; what happens next is decided by the
        // presenter.
        countries_button.setOnClickListener {
            presenter.saveAnonymousUser()
        }
        presenter.obtainCountries()
        initToolbar()
    }

    /**
     * The notification topic is subscribed before the intro opens. A null showNotifications
     * preference counts as false.
     */
    override fun goToIntroActivity(carousel: Carousel) {
        fireBaseTopicsManager.subscribeTopic(
            preferences.showNotifications ?: false,
            preferences.sessionCountry
        )

        // The picked tutorial image id is stored in preferences and also passed to IntroActivity,
        // together with the intent that started this screen.
        val id = ViewUtils.selectImgTutorial(carousel, this)
        preferences.imgIntro = id
        IntroActivity.open(this, id, intent)
    }

    override fun showLoading() {
        countries_progress.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        countries_progress.visibility = View.GONE
    }

    override fun initEasyRecyclerViewManager() {
        setRecyclerView()
        easyRecyclerViewManager?.addAll(presenter.countries)
    }

    override fun showError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_unexpected),
            getString(R.string.alert_dialog_button_accept))
    }

    override fun updateLanguage(countryCode: String?) {
        // The context this call returns is dropped here, unlike in attachBaseContext. A null
        // country code reaches Marketing Cloud as an empty string.
        LocaleManager.setLocale(this, baseContext)
        salesforceManager.initMarketingCloud(countryCode.orEmpty(), addTag = true)
    }

    override fun attachBaseContext(base: Context) {
        // If LocaleManager returns null, the original base context is attached unchanged.
        super.attachBaseContext(LocaleManager.setLocale(base, baseContext) ?: base)
    }

    override fun showNoConnectionError() {
        dialogManager.showOneOptionDialog(getString(R.string.error_no_internet),
            getString(R.string.alert_dialog_button_accept))
    }

    override fun setVisibleButton() {
        // New params replace whatever the layout file set, including any RelativeLayout rules. The
        // recycler's parent must therefore be a RelativeLayout. The margins are 16 on the sides,
        // 56 on top and 64 at the bottom, in dimension resources.
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT)
        params.setMargins(
            resources.getDimension(R.dimen.spacing_16).toInt(),
            resources.getDimension(R.dimen.spacing_56).toInt(),
            resources.getDimension(R.dimen.spacing_16).toInt(),
            resources.getDimension(R.dimen.spacing_64).toInt())
        countries_recycler_view.layoutParams = params
        countries_button.visibility = View.VISIBLE
    }

    private fun initToolbar() {
        val toolbar = findViewById<GGGToolbar>(R.id.mcToolbarCountries)
        toolbar.setTitleToolbar(getString(R.string.configuration_text_select_country))
        toolbar.setTitleColor(ContextCompat.getColor(toolbar.context, R.color.intro_background))
        toolbar.setTitleMarginStart(toolbar.resources.getDimension(R.dimen.spacing_16).toInt())
        toolbar.setTitleTextAppearance(R.style.CountriesActionBarextAppearance)
        toolbar.setToolbarBackground(ContextCompat.getColor(toolbar.context, R.color.white))
        // The support action bar is the inner Toolbar, not the GGGToolbar wrapper.
        setSupportActionBar(toolbar.getToolbar())
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching here keeps the presenter from calling into this activity after it is
        // destroyed.
        presenter.onDetachView()
    }
}

/**
 * Each read calls findViewById again. The !! throws NullPointerException if the current layout has
 * no view with that id, so these work only after setContentView.
 */
private val android.app.Activity.countries_button: android.view.View get() = findViewById(R.id.countries_button)!!
private val android.app.Activity.countries_progress: android.view.View get() = findViewById(R.id.countries_progress)!!
private val android.app.Activity.countries_recycler_view: androidx.recyclerview.widget.RecyclerView get() = findViewById(R.id.countries_recycler_view)!!
