/*
 * Drives the loyalty home screen. UI intents go through manageIntent, which either updates UiState
 * through setState or emits one-off UiActions for navigation and dialogs. Load fetches the user's
 * points once, rebuilds the award tiers from the last cached list, and then loads the restaurant
 * content. InitCollect starts three coroutines that keep the place, the tiers and the points
 * current, and CancelCollect stops them. Top-level mappers turn domain points and tiers into the
 * screen's data, and they mark each award redeemable when the user's points reach its cost.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.home

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.catalog_domain.model.LoyaltyTier
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetLoyaltyProductsFlowUseCase
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetProductUseCase
import com.norvevex.mcdonalds.configuration_usecases.app.RetrieveCountryConfigurationUseCase
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.CheckIfCountryHasEcommerce
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.header.BaseHeaderComposeViewModelWithActions
import com.norvevex.mcdonalds.home_domain.ecommerce.HomeContent
import com.norvevex.mcdonalds.home_usecases.GetEcommerceActionFlowUseCase
import com.norvevex.mcdonalds.loyalty_ui.ui.dialogs.lastMovements.LastMovementsDialogFragmentArgs
import com.norvevex.mcdonalds.loyalty_ui.parcelables.ExpirationPointsDataParcel
import com.norvevex.mcdonalds.loyalty_ui.ui.utilities.LoyaltyTextFactory
import com.norvevex.mcdonalds.loyalty_usecases.configuration.GetLoyaltyConfigurationUseCase
import com.norvevex.mcdonalds.loyalty_usecases.configuration.SetRestaurantIsLoyaltyUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyPointsFlowUseCase
import com.norvevex.mcdonalds.loyalty_usecases.user.GetLoyaltyUserPointsUseCase
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation.LoyaltyContentLoader
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.loyalty.home.LoyaltyHomeViewContract.UiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import loyalty.com.mcdo.mcdonalds.errors_loyalty.models.LoyaltyFailure
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategorySection
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardCategory
import com.torravio.mcdonaldsbr.ui.loyalty.home.composables.LoyaltyAwardData
import com.norvevex.mcdonalds.catalog_domain.model.ProductLite
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_domain.utils.randomId
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.ExpirationPointsData
import com.norvevex.mcdonalds.loyalty_domain.user_loyalty.LoyaltyUserPoints
import com.norvevex.mcdonalds.loyalty_ui.ui.composables.LoyaltyUserPointsData

/**
 * Copies the next expiring points and nextExpirationDays, unchanged, into the data that the
 * last-movements dialog receives.
 */
internal fun LoyaltyUserPoints.toExpirationPointsData(): ExpirationPointsData =
    ExpirationPointsData(
        points = this.nextExpirationPoints,
        date = this.nextExpirationDays
    )

/**
 * A null receiver or null fields fall back to 0 current points, a maximum of 3000 and a divider of
 * 3; for example, a failed points load gives (0, 3000, 3).
 */
internal fun LoyaltyUserPoints?.toLoyaltyUserPointsData(): LoyaltyUserPointsData =
    LoyaltyUserPointsData(
        points = this?.currentPoints.orZero(),
        maxPoints = this?.maxPoints.orElse { 3000 },
        divider = this?.maxPointsDivider.orElse { 3 }
    )

/**
 * The title shows the tier as a points threshold through loyalty_to_pts, and a tier string that is
 * not an integer shows as 0. Every product in the tier is checked against the same userPoints.
 */
internal fun LoyaltyTier.toLoyaltyAwardCategory(
    userPoints: Int,
    stringsProvider: StringsProvider
): LoyaltyAwardCategory =
    LoyaltyAwardCategory(
        title = stringsProvider(
            R.string.loyalty_to_pts,
            tier.toIntOrNull().orZero().separateHundredsFromThousands()
        ),
        products = products.map { it.toLoyaltyAwardData(userPoints) }
    )

/**
 * An award is redeemable once userPoints reaches its cost. With 1500 points, a 1500-point award is
 * redeemable and a 1600-point award is not. A null name becomes an empty string.
 */
private fun ProductLite.toLoyaltyAwardData(userPoints: Int): LoyaltyAwardData =
    LoyaltyAwardData(
        barcode = identifier,
        awardName = name.orEmpty(),
        imgUrl = loyaltyImg,
        pointsNeeded = points,
        isRedeemable = userPoints >= points
    )

/**
 * Menu entry for the tier's section at its list position, with no products of its own. The id
 * joins the tier and randomId() with a dash, for example "1500-" followed by that value.
 */
internal fun LoyaltyTier.toCategoryMenuUI(index: Int, stringsProvider: StringsProvider): CategoryMenuUI =
    CategoryMenuUI(
        section = CategorySection(
            id = "$tier-${randomId()}",
            title = stringsProvider(
                R.string.loyalty_to_pts,
                tier.toIntOrNull().orZero().separateHundredsFromThousands()
            ),
            position = index
        ),
        products = listOf()
    )

/**
 * The loyalty home: the user's points and their next expiration, and the selected restaurant's
 * awards by points tier (LoyaltyContentLoader loads them; the catalog's loyalty flow brings them).
 * A restaurant without loyalty shows its own message instead of the awards.
 */
@HiltViewModel
class LoyaltyHomeViewModel @Inject constructor(
    private val getUser: RetrieveUserUseCase,
    private val preferences: PreferencesHandler,
    private val stringsProvider: StringsProvider,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCountryConfiguration: RetrieveCountryConfigurationUseCase,
    private val getLoyaltyProductsFlow: GetLoyaltyProductsFlowUseCase,
    private val setRestaurantIsLoyaltyUseCase: SetRestaurantIsLoyaltyUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getProduct: GetProductUseCase,
    private val contentLoader: LoyaltyContentLoader,
    private val getPointsFlow: GetLoyaltyPointsFlowUseCase,
    private val getLoyaltyUserPoints: GetLoyaltyUserPointsUseCase,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val checkShowHeader: CheckIfCountryHasEcommerce,
    private val getEcommerceActionFlowUseCase: GetEcommerceActionFlowUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val loyaltyTextFactory: LoyaltyTextFactory,
    private val getLoyaltyConfiguration: GetLoyaltyConfigurationUseCase,
) : BaseHeaderComposeViewModelWithActions<UiState, UiIntent, UiAction>() {

    // Starting state; every later setState copies from whatever state is current.
    override val initialViewState = UiState()

    // Jobs started by the last InitCollect; CancelCollect cancels each of them.
    private var collectJobs: List<Job> = emptyList()

    /** The award tiers that the loyalty flow last brought. */
    private var loyaltyTiers: List<LoyaltyTier> = emptyList()

    /** The place (kind, restaurant, address) that the screen last saw while it showed. */
    private var shownPlace: Any? = null

    // Load, FaqsClicked and ProductClicked suspend inside this call. InitCollect and CancelCollect
    // only start or cancel coroutines in viewModelScope and return at once.
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            UiIntent.Load -> load()
            // The help centre opens only when the ecommerce configuration loads and its urlFaqs is
            // not blank; otherwise the click does nothing.
            UiIntent.FaqsClicked -> getEcommerceConfiguration().getOrNull()?.urlFaqs
                ?.takeIf { it.isNotBlank() }?.let { dispatchAction(UiAction.OpenHelperCenter(it)) }
            is UiIntent.SetPostScrollIndexItemByDefault -> setState {
                // Keeps the list index that the UI reports and leaves the catalog's categories as
                // they are.
                copy(loyaltyCatalogConfiguration = loyaltyCatalogConfiguration.copy(scrollIndex = intent.index))
            }
            UiIntent.GoToEcommerceButtonClicked -> dispatchAction(UiAction.NavigateToHome)
            is UiIntent.ProductClicked -> onProductClicked(intent.itemClicked)
            UiIntent.CloseCard -> setState { copy(showLoyaltyCard = false) }
            UiIntent.InitCollect -> initCollect()
            is UiIntent.GoToMyOrders -> dispatchAction(UiAction.NavigateToMyOrders(intent.args))
            // The jobs stay in the list. Cancelling a job that has already finished or been
            // cancelled has no effect.
            UiIntent.CancelCollect -> collectJobs.forEach { it.cancel() }
            // Passes the expiration data already in state, so the dialog shows whatever the last
            // successful load set, or the initial value.
            UiIntent.GoToLastMovementsDialog -> dispatchAction(
                UiAction.NavigateToLastMovementsDialog(
                    LastMovementsDialogFragmentArgs(
                        state.value.expirationPoints.let { ExpirationPointsDataParcel(it.points, it.date) }
                    )
                )
            )
        }
    }

    /**
     * Points first (a failure shows none; a customer the loyalty service does not know is offered
     * the sign-up), then the restaurant's awards; the restaurant's loyalty is stored for the
     * screens that pay with points.
     */
    private suspend fun load() {
        // The header flag is set together with the loading flag, before the points request starts.
        val showHeader = checkShowHeader()
        setState { copy(isLoading = true, showEcommerceHeader = showHeader) }
        val result = getLoyaltyUserPoints(true)
        // UserNotFound only adds the sign-up dialog; loading continues, and the points fall back
        // to their defaults below.
        if (result.leftOrNull() is LoyaltyFailure.UserNotFound) dispatchAction(UiAction.ShowLoyaltySignUpDialog)
        // Null on any failure. toLoyaltyUserPointsData then shows 0 of 3000, and the previous
        // expiration data stays.
        val points = result.getOrNull()
        setState {
            copy(
                userPoints = points.toLoyaltyUserPointsData(),
                expirationPoints = points?.toExpirationPointsData() ?: expirationPoints,
                loyaltyCardData = LoyaltyCardData(preferences.sessionCountry),
            )
        }
        // Re-maps the cached tiers against the points just set, so each award's redeemable flag
        // matches them before the content loads.
        setTiers(loyaltyTiers)
        loadContent()
    }

    /** The selected place's awards (none without a place). */
    private suspend fun loadContent() {
        // Loading is switched on here as well because loadContent also runs on its own, when the
        // collected place changes.
        setState { copy(isLoading = true) }
        val content = contentLoader.load()
        // Only RestaurantNotLoyalty stores false; every other content value stores true.
        setRestaurantIsLoyaltyUseCase(content != HomeContent.RestaurantNotLoyalty)
        // The not-loyalty message is the default text for RestaurantNotLoyalty and an empty string
        // otherwise, so a later loyalty place clears it.
        setState {
            copy(
                isLoading = false,
                showViewRestaurantNotLoyalty = content == HomeContent.RestaurantNotLoyalty,
                notLoyaltyViewMessage = if (content == HomeContent.RestaurantNotLoyalty)
                    stringsProvider(R.string.ecommerce_pay_restaurant_not_loyalty_error_default) else "",
            )
        }
    }

    /**
     * The awards and the points follow their flows while the screen shows; a place chosen since (in the header's
     * selection) loads its awards.
     */
    private fun initCollect() {
        // All three coroutines run in viewModelScope, so they also end when the view model is
        // cleared. The middle one caches each tier list in loyaltyTiers and re-maps it at once.
        collectJobs = listOf(
            viewModelScope.launch {
                // Each delivery state is reduced to a Triple of its type, pickup restaurant id and
                // delivery location. Failed states are dropped and repeats are skipped, so only a
                // change of place reaches collect.
                getDeliveryState().mapNotNull { it.getOrNull()?.run { Triple(type, pickUpRestaurant?.id, deliveryAddress?.location) } }
                    .distinctUntilChanged().collect { place ->
                        if (shownPlace != null && place != shownPlace) loadContent()
                        // The first place after start is only recorded, because load already
                        // fetched its content; a later, different place reloads. For example,
                        // (pickup, A, null) then (pickup, B, null) reloads once. shownPlace
                        // survives CancelCollect, so a place changed while collection was stopped
                        // reloads on the first emission after the next InitCollect.
                        shownPlace = place
                    }
            },
            viewModelScope.launch { getLoyaltyProductsFlow().collect { loyaltyTiers = it; setTiers(it) } },
            viewModelScope.launch {
                // Null points are ignored, and the last shown values stay.
                getPointsFlow().collect { points ->
                    if (points != null) {
                        setState { copy(userPoints = points.toLoyaltyUserPointsData()) }
                        // Tiers are re-mapped after the points update, because setTiers reads
                        // userPoints from the state it copies.
                        setTiers(loyaltyTiers)
                    }
                }
            },
        )
    }

    // Builds the award lists and the category menu from the same tiers in the same order, so
    // category index i matches products[i]. The points come from the current state inside
    // setState, so callers must set the points first.
    private fun setTiers(tiers: List<LoyaltyTier>) = setState {
        copy(
            products = tiers.map { it.toLoyaltyAwardCategory(userPoints.points, stringsProvider) },
            loyaltyCatalogConfiguration = loyaltyCatalogConfiguration.copy(
                categories = tiers.mapIndexed { index, tier -> tier.toCategoryMenuUI(index, stringsProvider) }
            ),
        )
    }

    /** An award opens its product detail as a redeemable product of the current delivery type. */
    private suspend fun onProductClicked(award: LoyaltyAwardData) {
        // Takes only the first delivery state. With no state or a failed one the type is null, and
        // the detail opens without a delivery type.
        val type = getDeliveryState().firstOrNull()?.getOrNull()?.type
        dispatchAction(
            UiAction.OpenProductDetail(
                ProductDetailArgs(productIdentifier = award.barcode, areaDelivery = type, isRedeemable = true)
            )
        )
    }
}
