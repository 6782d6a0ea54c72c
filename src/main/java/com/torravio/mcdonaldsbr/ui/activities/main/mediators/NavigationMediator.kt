/*
 * Resolves main-screen navigation requests into UI actions or dispatcher calls. manageIntent
 * routes each NavigationMediatorContract case. Menu items get a destination id from
 * getDestinationId and go back through dispatchAction. URL requests are resolved by UrlProvider in
 * a coroutine on the supplied scope. Explicit destinations go to NavigationDispatcher. The scope
 * and action callback come from NavigationMediatorFactory, while the dispatcher is field-injected
 * and must be set before a NavigateToDestination intent arrives.
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators

import android.webkit.URLUtil
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.providers.UrlProvider
import com.torravio.mcdonaldsbr.ui.activities.main.contract.MainViewContract
import com.torravio.mcdonaldsbr.ui.activities.main.contract.NavigationMediatorContract
import com.torravio.mcdonaldsbr.ui.activities.main.mediators.navigation.NavigationDispatcher
import com.norvevex.mcdonalds.core_domain.models.menu.AppMenuItem
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class NavigationMediator @AssistedInject constructor(
    @Assisted private val viewModelScope: CoroutineScope,
    @Assisted private val dispatchAction: (MainViewContract.UiAction) -> Unit,
    private val urlProvider: UrlProvider

) {

    /**
     * This is field-injected after construction, so reading it before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var navigationDispatcher: NavigationDispatcher

    fun manageIntent(intent: NavigationMediatorContract) {
        when (intent) {
            is NavigationMediatorContract.CheckFragmentId -> checkFragmentId(intent.appMenuItem)
            is NavigationMediatorContract.ProvideUrl -> provideUrl(
                intent.link,
                intent.mcIdNeeded,
                intent.customerTokenNeeded,
                intent.onUrlProviding
            )

            is NavigationMediatorContract.NavigateToDestination -> {
                navigationDispatcher.execute(intent.destination)
            }
        }
    }

    /**
     * Returns at once. onUrlProviding runs later inside viewModelScope and does not run if that
     * scope is cancelled first. It receives whatever pair UrlProvider returns for the link and the
     * two flags.
     */
    private fun provideUrl(link: String, mcIdNeeded: Boolean, customerTokenNeeded: Boolean, onUrlProviding: (Pair<String?, Map<String, String?>>) -> Unit) {
        viewModelScope.launch {
            val pair = urlProvider.provideUrl(link, mcIdNeeded, customerTokenNeeded)
            onUrlProviding.invoke(pair)
        }
    }

    private fun checkFragmentId(appMenuItem: AppMenuItem) {
        // Writes the resolved id into the caller's item in place, so anyone holding that same
        // object sees the new id.
        appMenuItem.apply { id = getDestinationId(link) }
        dispatchAction(
            if (appMenuItem.id != -1 && appMenuItem.id != R.id.webviewFragment) MainViewContract.UiAction.NavigateToFragment(appMenuItem) else MainViewContract.UiAction.NavigateToWebOrActivity(
                appMenuItem
            )
        )
    }

    /**
     * Branches are checked top to bottom. Any link that passes URLUtil.isValidUrl or contains the
     * externalurl prefix maps to the webview before the exact custom-scheme matches are tried, and
     * unmatched links give -1.
     */
    fun getDestinationId(link: String) = when {
        (URLUtil.isValidUrl(link) || link.contains("arcosmobileapp://externalurl/")) -> { R.id.webviewFragment }
        link == "arcosmobileapp://home"          -> R.id.homeFragment
        link == "arcosmobileapp://mcid"          -> R.id.moreFragment
        link == "arcosmobileapp://qrcode"        -> R.id.qrFragment
        link == "arcosmobileapp://delivery"      -> R.id.hubFragment
        link == "arcosmobileapp://offers"        -> R.id.campaignListFragment
        link == "arcosmobileapp://products"      -> R.id.productCategoryListFragment
        link == "arcosmobileapp://restaurants"   -> R.id.restaurantsFragment
        link == "arcosmobileapp://configuration" -> R.id.configurationFragment
        link == "arcosmobileapp://stickers"      -> R.id.stickersFragment
        link == "arcosmobileapp://mypaymentmethods"->R.id.payment_nav_graph
        link == "arcosmobileapp://myoffers"      -> R.id.myCouponsFragment
        link == "arcosmobileapp://profile"       -> R.id.newProfileFragment
        link == "arcosmobileapp://loyalty"       -> R.id.loyaltyFragment
        // The main screen's my orders, where its link (ActionExecutor.openMyOrders) and the ordering screens open it.
        link == "arcosmobileapp://myorders"      -> R.id.myOrdersFragment
        // These four pages resolve to the webview id, so checkFragmentId routes them as web
        // content.
        link == "arcosmobileapp://institutional" -> R.id.webviewFragment
        link == "arcosmobileapp://privacypolicy" -> R.id.webviewFragment
        link == "arcosmobileapp://terms"         -> R.id.webviewFragment
        link == "arcosmobileapp://about"         -> R.id.webviewFragment
        // All three ecommerce links share one module id.
        link == "arcosmobileapp://ecommerce_pickup"         -> R.id.ecommerceModule
        link == "arcosmobileapp://ecommerce"        -> R.id.ecommerceModule
        link == "arcosmobileapp://ecommerce_delivery"        -> R.id.ecommerceModule
        else -> -1
    }

}
