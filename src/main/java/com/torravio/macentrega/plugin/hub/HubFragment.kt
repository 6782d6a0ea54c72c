/*
 * Runs a delivery hub screen where the user picks a city and then a partner for that city.
 * onViewCreated attaches the fragment to the presenter. The presenter calls back through the
 * HubView methods (initUi, showSearchedCities, showCityPartners, showLoading, setCity), and none
 * of these are called from inside this class except selectDealer. Two observable expand states
 * drive the show and hide animations of the cities and dealers lists, and the presenter callbacks
 * keep those lists from being expanded together. Picking a city saves it and asks for partners.
 * Picking a partner opens its link in another app or hands it to the webview callback.
 */
package com.torravio.macentrega.plugin.hub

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
import com.torravio.domain.analitycs.GoogleTagAnalytics
import com.torravio.macentrega.R
import com.torravio.macentrega.analytics.McDeliveryParams
import com.torravio.macentrega.plugin.hub.ExpandedState.COLLAPSED
import com.torravio.macentrega.plugin.hub.ExpandedState.EXPANDED
import com.torravio.macentrega.plugin.hub.decoration.PaddingOffsetDecoration
import com.torravio.macentrega.plugin.hub.viewholders.CityItemViewHolder
import com.torravio.macentrega.plugin.hub.viewholders.DealerItemViewHolder
import com.torravio.macentrega.domain.usecase.middleware.CityItem
import com.torravio.macentrega.domain.usecase.middleware.DealerItem
import com.torravio.macentrega.domain.usecase.middleware.DealerType
import com.torravio.macentrega.domain.usecase.middleware.RenderWebType
import com.torravio.macentrega.domain.usecase.middleware.RenderWebType.EXTERNAL
import com.torravio.macentrega.domain.usecase.middleware.RenderWebType.WEBVIEW
import com.torravio.macentrega.presenter.hub.HubPresenter
import com.torravio.macentrega.presenter.hub.HubView
import com.torravio.macentrega.utils.McEntregaCallbackUtils
import com.torravio.macentrega.utils.PreferencesUtil
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsEvents
import com.torravio.mcdonalds.core.domain.analytic.AnalyticsParams
import com.torravio.mcdonalds.core.logging.AnalyticsEventsWrapperInterface
import com.torravio.mcdonalds.core.managers.AnalyticsManager
import com.torravio.mcdonalds.ui.extensions.closeKeyboard
import com.torravio.mcdonalds.ui.extensions.hide
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonalds.ui.extensions.show

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlin.properties.Delegates

import org.koin.android.ext.android.inject as koinInject

@AndroidEntryPoint
class HubFragment : Hilt_HubFragment(), HubView {

    /**
     * Resolved lazily through Koin on first access. The two lateinit analytics fields are filled
     * by Hilt instead, so they are ready by the time onViewCreated uses analyticsManager.
     */
    val presenter : HubPresenter by koinInject()
    private var citiesAdapter: BaseRecyclerAdapter<CityItem>? = null
    private var dealersAdapter: BaseRecyclerAdapter<DealerItem>? = null
    /**
     * Name of the chosen or restored city, or null before either happens. It decides whether the
     * loader reappears when the city list closes, and it fills the city analytics parameter, which
     * becomes "" when this is null.
     */
    private var currentCity: String? = null
    private var editByUser: Boolean = false

    @Inject
    lateinit var analyticsWrapper: AnalyticsEventsWrapperInterface

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Delegates.observable runs the handler on every assignment, even when the value does not
     * change, so setting COLLAPSED twice replays the collapse animation. The initial COLLAPSED
     * value runs no handler, so the views start in whatever state the layout gives them.
     */
    private var citiesExpandState : ExpandedState by Delegates.observable(COLLAPSED) {
        property, oldValue, newValue ->
        when (newValue) {
            COLLAPSED -> onCitiesCollapsed()
            EXPANDED -> onCitiesExpanded()
        }
    }

    /**
     * Works like the cities state, but the dealers list has no arrow, so only the list itself
     * fades.
     */
    private var dealersExpandState : ExpandedState by Delegates.observable(COLLAPSED) {
        property, oldValue, newValue ->
        when (newValue) {
            COLLAPSED -> onDealersCollapsed()
            EXPANDED -> onDealersExpanded()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
        : View? = inflater.inflate(R.layout.fragment_mcdelivery_hub, container, false)

    /**
     * The screen event is logged each time the view is created. Setting presenter.view comes last,
     * after the view exists, because the presenter's callbacks look up views in it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_HUB)
        presenter.view = this
    }

    /**
     * Expects the fragment view to exist and every id below to be in the layout; the !! lookups
     * throw otherwise.
     */
    override fun initUi() {
        // The country is read once and captured by the arrow listener, so later searches reuse
        // this value until initUi runs again.
        val country = PreferencesUtil.getSessionCountry(context)
        view?.findViewById<ImageView>(R.id.city_hub_loader).apply {
            this!!.load(R.drawable.hub_loader)
        }
        view?.findViewById<TextView>(R.id.city_hub_text).apply {
            // Tapping the city text forwards to the arrow's click handler, so both targets toggle
            // the list the same way.
            this!!.setOnClickListener({ view?.findViewById<ImageView>(R.id.city_hub_arrow)!!.callOnClick() })
        }
        view?.findViewById<ImageView>(R.id.city_hub_arrow).apply {
            this!!.setOnClickListener {
                // When collapsed, the tap only asks the presenter for cities; the list opens
                // later, in showSearchedCities. When expanded, closing the cities reopens the
                // dealers, and the loader returns only if no city has been set yet.
                when (citiesExpandState) {
                    COLLAPSED -> {
                        presenter.searchCities(country)
                        view?.findViewById<View>(R.id.city_hub_loader)!!.hide()
                    }
                    EXPANDED -> {
                        citiesExpandState = COLLAPSED
                        dealersExpandState = EXPANDED
                        if (currentCity == null) {
                            view?.findViewById<View>(R.id.city_hub_loader)!!.show()
                        }
                    }
                }
            }
        }
        // Both adapters are built only when context is non-null; otherwise they stay null and the
        // later addAll safe calls do nothing.
        initCitiesRecyclerView()
        initDealersRecyclerView()
        // currentCity is assigned even when the saved value is empty. For example, a saved ""
        // makes currentCity "", not null, so the loader stays hidden when the city list collapses,
        // and no request is made.
        val savedCity = PreferencesUtil.readCityHub(context)
        currentCity = savedCity
        if (!savedCity.isNullOrEmpty()) {
            presenter.requestForCity(savedCity, country)
        }

        // Sent after currentCity is restored, so the city parameter carries the saved name.
        sendAppsflyerEvents(AnalyticsEvents.HUB_HOME)
    }
    /**
     * Country and city fall back to "" when missing. partnerName is added only for HUB_PARTNER and
     * is ignored for every other event.
     */
    private fun sendAppsflyerEvents(aEvent: AnalyticsEvents, partnerName: String = "") {
        val params = AnalyticsParams()
        params.addEvent(McDeliveryParams.COUNTRY.param, PreferencesUtil.getSessionCountry(context) ?: "")
        params.addEvent(McDeliveryParams.CITY.param, currentCity?: "")

        if(aEvent == AnalyticsEvents.HUB_PARTNER){
            params.addEvent(McDeliveryParams.PARTNER.param, partnerName)
        }

        analyticsWrapper.trackHubEvents(aEvent, params)
    }

    /**
     * The presenter's route into the same selection path that a list tap uses.
     */
    override fun setCity(city: CityItem) {
        selectCity(city)
    }

    override fun showSearchedCities(cities: List<CityItem>) {
        // Opening the cities closes the dealers, so the two lists are not expanded together
        // through these callbacks.
        citiesExpandState =EXPANDED
        dealersExpandState= COLLAPSED
        // addAll replaces the items shown so far, so a repeated search shows the fresh list.
        citiesAdapter?.addAll(cities)
    }

    override fun showCityPartners(partners: List<DealerItem>) {
        citiesExpandState =COLLAPSED
        dealersExpandState= EXPANDED
        dealersAdapter?.addAll(partners)
    }

    /**
     * Starting a load collapses both lists, but ending it leaves them collapsed until a show
     * callback expands one. If the host is not a HubActivity, the loader calls are skipped.
     */
    override fun showLoading(show: Boolean) {
        if (show) {
            citiesExpandState = COLLAPSED
            dealersExpandState = COLLAPSED
            (activity as? HubActivity)?.showLoading()
        } else {
            (activity as? HubActivity)?.hideLoading()
        }
    }

    /**
     * Registers CityItem and its view holder type in the adapter's factory map. The click handler
     * reads the item at the tapped position and ignores anything that is not a CityItem.
     */
    private fun initCitiesRecyclerView() {
        context?.let {
            citiesAdapter = BaseRecyclerAdapter(it)
            citiesAdapter?.valueClassTypes?.add(CityItem::class.java)
            citiesAdapter?.viewHolderFactory?.boundViewHolders?.put(CityItem::class.java, CityItemViewHolder::class.java)
            view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)!!.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
                adapter = citiesAdapter
            }

            citiesAdapter?.itemClickListener = { position, viewClicked ->
                val item = citiesAdapter?.getItem(position) as? CityItem
                item?.let {
                    selectCity(it)
                }
            }
        }
    }

    /**
     * Set up the same way as the cities list, but it uses DealerItem, its view holder type and a
     * padding decoration instead of dividers.
     */
    private fun initDealersRecyclerView() {
        context?.let {
            dealersAdapter = BaseRecyclerAdapter(it)
            dealersAdapter?.valueClassTypes?.add(DealerItem::class.java)
            dealersAdapter?.viewHolderFactory?.boundViewHolders?.put(DealerItem::class.java, DealerItemViewHolder::class.java)
            view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)!!.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                addItemDecoration(PaddingOffsetDecoration(0, 10, 10))
                adapter = dealersAdapter
            }
            dealersAdapter?.itemClickListener = { position, viewClicked ->
                val item = dealersAdapter?.getItem(position) as? DealerItem
                item?.let {
                    selectDealer(it)
                }
            }
        }
    }

    /**
     * The screen event name is the fixed prefix with the city name appended, so choosing "Lima"
     * logs the prefix followed by Lima. The city is saved before the header is updated, and
     * partners are requested last, just before the keyboard closes.
     */
    private fun selectCity(city: CityItem) {
        analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_CITY_.eventName + city.name)
        editByUser = false
        currentCity = city.name
        view?.findViewById<ImageView>(R.id.city_hub_loader)?.hide()
        PreferencesUtil.saveCityHub(context, currentCity)
        view?.findViewById<TextView>(R.id.city_hub_text)?.apply { text = currentCity }
        view?.findViewById<ImageView>(R.id.mcdelivery_logo)?.hide()
        view?.findViewById<TextView>(R.id.mcdelivery_hub_title)?.apply{text = getString(R.string.mcdelivery_hub_selected_city)}
        presenter.searchPartnersByCity(city.name)
        closeKeyboard()
    }

    /**
     * EXTERN partners log their own name and open through openPartner. WEB partners log "web" as
     * the partner name and go through openWebView, which honours the item's render type. Any other
     * type does nothing.
     */
    override fun selectDealer(dealerItem: DealerItem) {
        when (dealerItem.type) {
            DealerType.EXTERN -> {
                analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_PARTNER_.eventName + dealerItem.name)
                sendAppsflyerEvents(AnalyticsEvents.HUB_PARTNER, dealerItem.name)
                openPartner(dealerItem.link)
            }
            DealerType.WEB -> {
                analyticsManager.setScreenEvent(GoogleTagAnalytics.NAV_DELIVERY_WEB)
                sendAppsflyerEvents(AnalyticsEvents.HUB_PARTNER, "web")
                openWebView(dealerItem.link, dealerItem.render)
            }
            else -> Unit
        }
    }

    /**
     * Only URLs accepted by URLUtil.isValidUrl go further. WEBVIEW hands the URL to the shared
     * callback instance. EXTERNAL starts an ACTION_VIEW intent with FLAG_ACTIVITY_NO_HISTORY so
     * the opened activity leaves no history entry, and if no app can handle it, nothing happens.
     */
    private fun openWebView(url: String, externalBrowser: RenderWebType) {
        context?.let {
            if (URLUtil.isValidUrl(url)) {
                when (externalBrowser) {
                    WEBVIEW -> {
                        McEntregaCallbackUtils.getInstance().onWebviewCallback(url)
                    }
                    EXTERNAL -> {
                        try {
                            val dw = Intent(Intent.ACTION_VIEW)
                            dw.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                            dw.data = Uri.parse(url)
                            it.startActivity(dw)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Only an empty string is rejected here; any other text is parsed as a Uri and offered to
     * ACTION_VIEW, and a missing handler is swallowed.
     */
    private fun openPartner(url: String) {
        context?.let {
            if (url.isNotEmpty()) {
                val dw = Intent(Intent.ACTION_VIEW)
                dw.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_HISTORY
                dw.data = Uri.parse(url)
                try {
                    it.startActivity(dw)
                } catch (e: ActivityNotFoundException) {
                }

            }
        }
    }

    /**
     * Over 500 ms the arrow turns back to 0 degrees and the list fades to alpha 0. hide() runs
     * only once the fade ends, so the fade stays visible.
     */
    private fun onCitiesCollapsed() {
        view?.findViewById<ImageView>(R.id.city_hub_arrow)?.animate()?.setDuration(500)?.rotation(0f)
        view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)?.animate()?.setDuration(500)?.alpha(0f)?.withEndAction {
            view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)?.hide()
        }
    }

    /**
     * The arrow turns to 180 degrees to mark the open state, mirroring the 0 degrees of
     * onCitiesCollapsed.
     */
    private fun onCitiesExpanded() {
        view?.findViewById<ImageView>(R.id.city_hub_arrow)?.animate()?.setDuration(500)?.rotation(180f)
        // The list is shown before it starts fading in, so the fade is visible.
        view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)?.show()
        view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)?.animate()?.setDuration(500)?.alpha(1f)?.withEndAction {
            view?.findViewById<RecyclerView>(R.id.hub_cities_recycler)?.show()
        }
    }

    /**
     * The list fades to alpha 0 over 500 ms and is hidden only at the end of the fade.
     */
    private fun onDealersCollapsed() {
        view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.animate()?.setDuration(500)?.alpha(0f)?.withEndAction {
            view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.hide()
        }
    }

    /**
     * Shown first so the 500 ms fade back to alpha 1 can be seen, then shown again when the fade
     * ends.
     */
    private fun onDealersExpanded() {
        view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.show()
        view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.animate()?.setDuration(500)?.alpha(1f)?.withEndAction {
            view?.findViewById<RecyclerView>(R.id.hub_dealers_recycler)?.show()
        }
    }

    companion object {
        /**
         * Returns a new instance with no arguments; every setting comes from preferences and the
         * presenter at runtime.
         */
        fun create() = HubFragment()
    }
}
