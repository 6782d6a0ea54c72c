/*
 * Shows a delivery hub screen where the user picks a city from a list fetched through the
 * presenter, then picks a partner in that city, which opens in an in-app web view, an external
 * browser or another app. The fragment registers itself as the presenter's view, and results come
 * back through the HubView overrides, which fill the two adapters and switch two observable expand
 * states. Each assignment to those states runs a 500 ms arrow or fade animation, so the lists are
 * shown and hidden only by setting them. The chosen city is kept in currentCity and in
 * preferences, and analytics events carry it along with the session country.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torravio.baserecycleradapter.adapter.BaseRecyclerAdapter
import com.torravio.domain.analitycs.AnalyticsEvents
import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.domain.hub.CityItem
import com.torravio.domain.hub.DealerItem
import com.torravio.domain.hub.DealerType
import com.torravio.domain.hub.RenderWebType
import com.torravio.mcdonalds.core.settings.Preferences
import com.torravio.mcdonalds.ui.extensions.closeKeyboard
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.extensions.show
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.handlers.scheme_deeplinks.ActionDispatcher
import com.torravio.mcdonaldsbr.oldApp.ui.hub.decoration.PaddingOffsetDecoration
import com.torravio.mcdonaldsbr.oldApp.ui.hub.viewholders.CityItemViewHolder
import com.torravio.mcdonaldsbr.oldApp.ui.hub.viewholders.DealerItemViewHolder
import com.torravio.mcdonaldsbr.oldApp.ui.webview.ZeusWebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.properties.Delegates

@AndroidEntryPoint
class HubFragment : Hilt_HubFragment(), HubView {

    @Inject
    lateinit var presenter: HubPresenter

    @Inject
    lateinit var actionDispatcher: ActionDispatcher

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Stays null until a city is selected or restored from preferences; while it is null,
     * collapsing the city list shows the loader image again.
     */
    private var currentCity: String? = null
    private var editByUser = false
    /**
     * Both adapters are built only when a context is present, so the ?.addAll calls in the HubView
     * overrides do nothing if setup was skipped.
     */
    private var citiesAdapter: BaseRecyclerAdapter<CityItem>? = null
    private var dealersAdapter: BaseRecyclerAdapter<DealerItem>? = null

    companion object {
        fun create(): HubFragment {
            return HubFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mcdelivery_hub, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_HUB)
        // Only hands this fragment to the presenter here; the widgets and lists are set up in
        // initUi, not in this method.
        presenter.view = this
    }

    override fun initUi() {
        // Read once, so the arrow's click handler and the restore request below both use the
        // country as it was when initUi ran.
        val sessionCountry = preferences.sessionCountry ?: ""

        requireView().findViewById<ImageView>(R.id.city_hub_loader).load(R.drawable.hub_loader)

        // Tapping the city label runs the arrow's click handler, so both widgets share one toggle.
        requireView().findViewById<TextView>(R.id.city_hub_text)
            .setOnClickListener { requireView().findViewById<ImageView>(R.id.city_hub_arrow).callOnClick() }

        requireView().findViewById<ImageView>(R.id.city_hub_arrow).setOnClickListener {
            // COLLAPSED only asks the presenter for cities, and the list opens later in
            // showSearchedCities; EXPANDED closes cities, opens dealers and brings back the loader
            // if no city is chosen yet.
            when (citiesExpandState) {
                ExpandedState.COLLAPSED -> {
                    presenter.searchCities(sessionCountry)
                    requireView().findViewById<ImageView>(R.id.city_hub_loader).hide()
                }
                ExpandedState.EXPANDED -> {
                    citiesExpandState = ExpandedState.COLLAPSED
                    dealersExpandState = ExpandedState.EXPANDED
                    if (currentCity == null) requireView().findViewById<ImageView>(R.id.city_hub_loader).show()
                }
            }
        }

        // The recyclers and adapters are set up before the saved-city request below, so results
        // delivered through showSearchedCities or showCityPartners already have adapters to fill.
        initCitiesRecyclerView()
        initDealersRecyclerView()

        currentCity = preferences.cityHub
        // A null or empty saved city skips the request and leaves the hub waiting for a manual
        // pick.
        currentCity
            ?.takeIf { it.isNotEmpty() }
            ?.let { presenter.requestForCity(it, sessionCountry) }

        sendAppsflyerEvents(AnalyticsEvents.HUB_HOME)

    }

    /**
     * The partner parameter is added only for HUB_PARTNER; a missing city is sent as an empty
     * value rather than skipped.
     */
    private fun sendAppsflyerEvents(event: AnalyticsEvents, name: String? = "") {
        val params = AnalyticsParams()
        params.addEvent(AnalyticsParams.Name.COUNTRY, preferences.sessionCountry)
        params.addEvent(AnalyticsParams.Name.CITY, currentCity ?: "")
        if (event == AnalyticsEvents.HUB_PARTNER) {
            params.addEvent(AnalyticsParams.Name.PARTNER, name)
        }
        analyticsManager.trackEvent(event, params)
    }


    /**
     * Routes a city chosen by the presenter through selectCity, so it gets the same saving,
     * labelling and partner search as a tap.
     */
    override fun setCity(city: CityItem) = selectCity(city)

    override fun showSearchedCities(cities: List<CityItem>) {
        citiesExpandState = ExpandedState.EXPANDED
        dealersExpandState = ExpandedState.COLLAPSED
        citiesAdapter?.addAll(cities)
    }

    override fun showCityPartners(partners: List<DealerItem>) {
        citiesExpandState = ExpandedState.COLLAPSED
        dealersExpandState = ExpandedState.EXPANDED
        dealersAdapter?.addAll(partners)
    }

    /**
     * While loading, both lists collapse; the progress indicator belongs to the host activity and
     * appears only when that activity is a HubActivity.
     */
    override fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            citiesExpandState = ExpandedState.COLLAPSED
            dealersExpandState = ExpandedState.COLLAPSED
            (activity as? HubActivity)?.showLoading()
        } else {
            (activity as? HubActivity)?.hideLoading()
        }
    }

    private fun initCitiesRecyclerView() {
        context?.let {
            citiesAdapter =
                BaseRecyclerAdapter<CityItem>(it).apply {
                    // Registers CityItem as a value type and binds it to CityItemViewHolder, so
                    // each row is built by that holder.
                    valueClassTypes.add(CityItem::class.java)
                    viewHolderFactory.boundViewHolders[CityItem::class.java] = CityItemViewHolder::class.java
                }

            requireView().findViewById<RecyclerView>(R.id.hub_cities_recycler)!!.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
                )
                adapter = citiesAdapter
            }

            // Looks up the tapped row by position; a null item is ignored, otherwise it goes
            // through the same path as a presenter-chosen city.
            citiesAdapter?.itemClickListener = { pos, _ ->
                citiesAdapter?.getItem(pos)?.let(::selectCity)
            }
        }
    }

    private fun initDealersRecyclerView() {
        context?.let {
            dealersAdapter =
                BaseRecyclerAdapter<DealerItem>(it).apply {
                    valueClassTypes.add(DealerItem::class.java)
                    viewHolderFactory.boundViewHolders[DealerItem::class.java] = DealerItemViewHolder::class.java
                }

            requireView().findViewById<RecyclerView>(R.id.hub_dealers_recycler)!!.apply {
                layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
                addItemDecoration(
                    PaddingOffsetDecoration(0, 10, 10)
                )
                adapter = dealersAdapter
            }

            dealersAdapter?.itemClickListener = { pos, _ ->
                dealersAdapter?.getItem(pos)?.let(::selectDealer)
            }
        }
    }

    private fun selectCity(city: CityItem) {
        // The screen name is the prefix with the city name appended, e.g. prefix plus "Recife".
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_CITY_ + city.name)
        editByUser = false
        currentCity = city.name
        requireView().findViewById<ImageView>(R.id.city_hub_loader)?.hide()
        // Saved so that the next initUi restores this city and requests its data at once.
        preferences.cityHub = currentCity
        requireView().findViewById<TextView>(R.id.city_hub_text)?.text = currentCity
        requireView().findViewById<ImageView>(R.id.mcdelivery_logo)?.hide()
        requireView().findViewById<TextView>(R.id.mcdelivery_hub_title)?.text =
            getString(R.string.mcdelivery_hub_selected_city)

        // Partner results come back through showCityPartners, which collapses the city list and
        // opens the dealer list.
        presenter.searchPartnersByCity(city.name)

        closeKeyboard()
    }

    override fun selectDealer(dealerItem: DealerItem) {
        // WEB dealers are logged with the fixed partner name "web" and opened by render mode;
        // EXTERN dealers are logged by their own name and go through the action dispatcher first.
        when (dealerItem.type) {
            DealerType.WEB -> {
                analyticsManager.setGAScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_WEB)
                sendAppsflyerEvents(AnalyticsEvents.HUB_PARTNER, "web")
                openWebView(dealerItem.link, dealerItem.render)
            }
            DealerType.EXTERN -> {
                analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_PARTNER_ + dealerItem.name)
                sendAppsflyerEvents(AnalyticsEvents.HUB_PARTNER, dealerItem.name)

                openPartner(dealerItem.link)
            }
        }
    }

    private fun openWebView(url: String?, externalBrowser: RenderWebType) {
        // Nothing happens if the fragment has no context or URLUtil rejects the URL.
        context?.takeIf { URLUtil.isValidUrl(url) }?.let {
            when (externalBrowser) {
                // Opens the in-app web view with colorSecondary as its colour argument and an
                // empty string as the last argument.
                RenderWebType.WEBVIEW ->
                    ZeusWebViewActivity.open(requireContext(), url, R.color.colorSecondary, "")
                RenderWebType.EXTERNAL ->
                    try {
                        it.startActivity(
                            Intent(Intent.ACTION_VIEW).apply {
                                // NEW_TASK starts the target in its own task, and NO_HISTORY keeps
                                // it off the back stack once the user leaves it.
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                                data = Uri.parse(url)
                            }
                        )
                    } catch (ignored: ActivityNotFoundException) {
                    }
            }
        }
    }

    private fun openPartner(url: String) {
        // An empty URL short-circuits before the dispatcher is called; the ACTION_VIEW intent is
        // built only when execute returns false, so a URL the dispatcher handles is never also
        // opened by the system.
        context?.takeIf { url.isNotEmpty() && !actionDispatcher.execute(url) }?.let {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                data = Uri.parse(url)
            }

            try {
                it.startActivity(intent)
            } catch (ignore: ActivityNotFoundException) {
            }
        }
    }

    /**
     * The observable delegate runs on every assignment, even when the new value equals the old, so
     * setting COLLAPSED twice replays the collapse animation; the initial value runs nothing.
     */
    private var citiesExpandState: ExpandedState by Delegates.observable(ExpandedState.COLLAPSED) { _, _, state ->
        when (state) {
            ExpandedState.COLLAPSED -> onCitiesCollapsed()
            ExpandedState.EXPANDED -> onCitiesExpanded()
        }
    }

    private var dealersExpandState: ExpandedState by Delegates.observable(ExpandedState.COLLAPSED) { _, _, state ->
        when (state) {
            ExpandedState.COLLAPSED -> onDealersCollapsed()
            ExpandedState.EXPANDED -> onDealersExpanded()
        }
    }

    /**
     * Rotation 0 is the arrow's collapsed position and 180 its expanded one; the list fades out
     * and is hidden only when the fade ends.
     */
    private fun onCitiesCollapsed() {
        requireView().findViewById<ImageView>(R.id.city_hub_arrow)
            ?.animate()
            ?.setDuration(500L)
            ?.rotation(0f)
        requireView().findViewById<RecyclerView>(R.id.hub_cities_recycler)
            ?.animate()
            ?.setDuration(500L)
            ?.alpha(0f)
            ?.withEndAction { requireView().findViewById<RecyclerView>(R.id.hub_cities_recycler)?.hide() }
    }

    /**
     * Turns the arrow to 180 degrees and fades the city list to full opacity, calling show on it
     * when the fade ends.
     */
    private fun onCitiesExpanded() {
        requireView().findViewById<ImageView>(R.id.city_hub_arrow)
            ?.animate()
            ?.setDuration(500L)
            ?.rotation(180f)
        requireView().findViewById<RecyclerView>(R.id.hub_cities_recycler)
            ?.animate()
            ?.setDuration(500L)
            ?.alpha(1f)
            ?.withEndAction { requireView().findViewById<RecyclerView>(R.id.hub_cities_recycler)?.show() }
    }

    /**
     * The dealer list has no arrow, so collapsing only fades it out and hides it at the end.
     */
    private fun onDealersCollapsed() {
        requireView().findViewById<RecyclerView>(R.id.hub_dealers_recycler)
            ?.animate()
            ?.setDuration(500L)
            ?.alpha(0f)
            ?.withEndAction { requireView().findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.hide() }
    }

    /**
     * Fades the dealer list to full opacity and calls show on it once the 500 ms animation ends.
     */
    private fun onDealersExpanded() {
        requireView().findViewById<RecyclerView>(R.id.hub_dealers_recycler)
            ?.animate()
            ?.setDuration(500L)
            ?.alpha(1f)
            ?.withEndAction { requireView().findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.show() }
    }
}
