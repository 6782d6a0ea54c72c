/*
 * Drives the menu screen that lists a restaurant's product categories as tabs and lets the user
 * search across them. UiIntents arrive through manageIntent, which updates UiState through
 * setState and sends one-off navigation or error events through dispatchAction. loadData fills the
 * restaurant, delivery state, configuration and category fields that tab selection, search
 * filtering and product selection later read. Until it finishes, those paths see an empty or null
 * category list. Search text is debounced through a StateFlow before filtering, and most user
 * actions also send Firebase or screen-view analytics.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torravio.mcdonaldsbr.mappers.analytics.toFunnelProductLite
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.MenuCategoryViewContract.UiState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.product_detail.ProductDetailArgs
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.events.FirebaseSDKEvent
import com.norvevex.mcdonalds.analytics_domain.events.firebase.FirebaseAnalyticsEvents
import com.norvevex.mcdonalds.analytics_domain.extensions.toItemListName
import com.norvevex.mcdonalds.analytics_domain.funnel.FirebaseAnalyticsData
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.catalog_domain.model.CategoryLite
import com.norvevex.mcdonalds.catalog_ui.parcelize.toParcel
import com.norvevex.mcdonalds.catalog_usecases.ecommerce_products.GetCategoriesUseCase
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.EcommerceConfiguration
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase
import com.norvevex.mcdonalds.core_domain.domain.extensions.containsTextStripAccents
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.CoroutinesDispatchers
import com.norvevex.mcdonalds.core_ui.utils.awaitAllJobs
import com.norvevex.mcdonalds.home_usecases.header.GetCartItemsAmountCacheUseCase
import com.norvevex.mcdonalds.restaurants_domain.mappers.deliveryIsOpened
import com.norvevex.mcdonalds.restaurants_domain.mappers.isClosedForPickup
import com.norvevex.mcdonalds.restaurants_domain.models.Restaurant
import com.norvevex.mcdonalds.restaurants_domain.models.StatusRestaurant
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.GetSelectedRestaurantUseCase
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType
import com.norvevex.mcdonalds.user_domain.ecommerce.EcommerceState
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

class MenuCategoryProductsViewModel @Inject constructor(
    private val getEcommerceConfiguration: GetEcommerceConfigurationUseCase,
    private val getCategories: GetCategoriesUseCase,
    private val getSelectedRestaurant: GetSelectedRestaurantUseCase,
    private val getDeliveryState: GetEcommerceStateUseCase,
    private val analyticsManager: AnalyticsManager,
    private val getUser: RetrieveUserUseCase,
    savedStateHandle: SavedStateHandle,
    private val screenViewEventUseCase: SendScreenViewEventUseCase,
    private val stringProvider: StringsProvider,
    private val getCartAmounItems: GetCartItemsAmountCacheUseCase,
    private val dispatcher: CoroutinesDispatchers
) : BaseViewModelWithActions<UiState, UiIntent, UiAction>() {

    /**
     * These four fields start null and are filled by loadData. deliveryState also supplies the
     * delivery area passed to product detail.
     */
    private var deliveryState: EcommerceState? = null
    private var ecommerceConfiguration: EcommerceConfiguration? = null
    private var restaurant: Restaurant? = null
    private var currentCategories: List<CategoryMenuUI>? = null

    override val initialViewState: UiState = UiState()

    /**
     * Holds the categories as loaded, including their products. Tab selection and product lookup
     * read it by index or id, so both find nothing before loadData has run.
     */
    var allCategories: List<CategoryLite> = emptyList()

    /**
     * The screen's arguments are read once from the "args" key. Only their category is used, to
     * build the menu state on load.
     */
    private val args: MenuCategoryProductsArgs? = savedStateHandle["args"]
    var searchText = emptyString()

    /**
     * Holds the raw search text. Because it is a StateFlow, typing the same text again emits
     * nothing new.
     */
    private val productState: MutableStateFlow<String> = MutableStateFlow(emptyString())

    /**
     * A value of -1 means no tab has been selected yet, so the first selection, even of index 0,
     * always goes through.
     */
    private var currentCategoryIndex = -1

    init {
        viewModelScope.launch {
            // Only text that has stayed unchanged for DEBOUNCE ms reaches the collector. Blank
            // text restores the full list, and anything from 1 to 2 characters is ignored. For
            // example, "ba" does not filter, while "bat" does.
            productState.debounce(DEBOUNCE).collect {
                searchText = it
                if (searchText.isBlank()) mustHideTabs()
                if (it.isBlank() || it.length >= 3) {
                    searchProducts(it)
                }
            }
        }
        viewModelScope.launch {
            // Keeps cartItemsAmount in the state in step with every value the cart use case emits.
            getCartAmounItems()
                .collect { setState { copy(cartItemsAmount = it) } }
        }
    }

    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadData -> {
                loadData()
            }

            is UiIntent.SelectTab -> {
                onSelectTab(intent.position)
            }

            is UiIntent.ProductSelected -> {
                onProductSelected(intent.product)
            }

            is UiIntent.GoToMyOrders -> {
                dispatchAction(UiAction.NavigateToMyOrders(intent.args))
            }

            is UiIntent.SearchProduct -> {
                emitProduct(intent.searchText)
            }

            is UiIntent.SetFocusStateSearchBar -> {
                checkIsFocusedSearchBar(intent.isFocused)
            }

            is UiIntent.OnClickCart -> {
                onClickCart()
            }

            UiIntent.RefreshProduct -> loadData()
        }
    }

    /**
     * Runs on the IO dispatcher. The four launches run concurrently and each writes its own field,
     * which the lines after awaitAllJobs then read.
     */
    private suspend fun loadData() = viewModelScope.launch(dispatcher.IO) {
        setState { copy(loading = true) }

        awaitAllJobs(arrayOf(
            launch { sendGAScreenAnalytics() },
            launch { ecommerceConfiguration = getEcommerceConfiguration().getOrNull() },
            launch { deliveryState = getDeliveryState().firstOrNull()?.getOrNull() },
            launch { restaurant = getSelectedRestaurant().getOrNull() }
        ))

        // Category images are cleared only when the configuration says exactly false. With a null
        // configuration or true, the takeIf yields null, and orElse keeps the unchanged category.
        val imagesActive = ecommerceConfiguration?.activeCategoriesImages
        // A null restaurant is passed as an empty id, and a failed result becomes an empty list.
        val categoriesList = getCategories(restaurant?.id.orEmpty(), false).getOrNull().orEmpty()
            .map {
                it.copy(idRfm = emptyString()).takeIf { imagesActive == false }.orElse { it }
            }
        // Only active categories are kept unless the restaurant is closed
        allCategories = categoriesList
            .filter { it.active }
            .takeIf { restaurant?.getStatus(deliveryState?.type) != StatusRestaurant.Closed }
            .orElse { categoriesList }

        // The error action is dispatched, but the code does not stop there: loading is still
        // turned off and an empty menu is set.
        if (allCategories.isEmpty()) dispatchAction(UiAction.ShowGenericError)

        // currentCategories is built without the argument category. It is the base that
        // searchProducts filters, while the displayed menu below also receives args?.category.
        currentCategories = allCategories.toCategoryMenuUi(stringProvider = stringProvider)

        setState {
            copy(
                loading = false,
                menuCategories = allCategories.toCategoryMenuUi(args?.category, stringProvider)
            )
        }
    }

    suspend fun sendGAScreenAnalytics() {
        analyticsManager.setGAScreenEvent(
            EcommerceTagAnalytics.NAV_ECO_CATEGORIES,
            fillNavEcoScreenEvent(getUser, getDeliveryState)
        )
    }

    @VisibleForTesting
    fun mustHideTabs() {
        // Tabs stay hidden while the search bar has focus or while any search text is held. Both
        // must be false to show them.
        setState {
            copy(
                mustHideTabs = state.value.isSearchBarFocused || searchText.isNotEmpty()
            )
        }
    }

    private fun checkIsFocusedSearchBar(isFocused: Boolean) {
        // The focus flag is stored first so that mustHideTabs reads the new value from
        // state.value.
        setState { copy(isSearchBarFocused = isFocused) }
        mustHideTabs()
    }

    private suspend fun onSelectTab(categoryIndex: Int) {
        // Re-selecting the current tab sends no repeat VIEW_ITEM_LIST or screen event.
        if (currentCategoryIndex == categoryIndex) return
        // An index outside allCategories yields an empty product list and a null category id.
        val products = allCategories.getOrNull(categoryIndex)?.products.orEmpty()
        currentCategoryIndex = categoryIndex
        val mappedProducts = products.map {
            it.toParcel().toFunnelProductLite()
        }
        val configuration = getEcommerceConfiguration().getOrNull()
        viewModelScope.launch {
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseSDKEvent.VIEW_ITEM_LIST,
                data = FirebaseAnalyticsData(
                    products = mappedProducts,
                    currencyAcronym = configuration?.currencyAcronym,
                    itemListName = mappedProducts.firstOrNull()?.toItemListName(false),
                    loyalty = false
                )
            )
            sendScreenNameEvent(allCategories.getOrNull(categoryIndex)?.idRfm)
        }
    }

    private fun emitProduct(product: String) = viewModelScope.launch {
        productState.emit(product)
    }

    @VisibleForTesting
    fun sendScreenNameEvent(categoryId: String?) {
        // Tags the screen view as an ecommerce item list. The category id goes into content group
        // 3 as a string, so a null id becomes "null".
        val params = ScreenViewAnalyticsParams.Builder()
            .setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE)
            .setContentGroup2(ScreenViewTagAnalytics.ITEM_LIST)
            .setContentGroup3(*arrayOf(categoryId.toString()))
            .build()

        screenViewEventUseCase(params)
    }

    @VisibleForTesting
    fun searchProducts(text: String) {
        setState { copy(loading = true) }
        // Empty text restores the full menu and resets lastIndexSelectedWithoutSearch to -1.
        // Whitespace-only text is not empty, so it is filtered like any other term.
        if (text.isEmpty()) {
            setState {
                copy(
                    loading = false,
                    menuCategories = allCategories.toCategoryMenuUi(stringProvider = stringProvider),
                    isEmptySearch = false,
                    lastIndexSelectedWithoutSearch = -1
                )
            }
        } else {
            sendSearchProductsAnalytics(text)
            // If categories have not loaded yet, currentCategories is null and the state is left
            // unchanged, so loading stays true.
            currentCategories.filterSearch(text)?.let { categoryMenuList ->
                setState {
                    // After filtering, every category left has products, so this is the position
                    // of the first remaining section. For example, if only the section at position
                    // 2 matches, the value is 2, and if nothing matches, orZero gives 0.
                    copy(
                        loading = false,
                        menuCategories = categoryMenuList,
                        isEmptySearch = categoryMenuList.isEmpty(),
                        lastIndexSelectedWithoutSearch = categoryMenuList.firstOrNull { it.products.isNotEmpty() }?.section?.position.orZero()
                    )
                }
            }
        }
    }

    private suspend fun onProductSelected(categoryProduct: CategoryProduct) {
        // Products from all categories are searched by id, and the first match wins if ids repeat.
        val allProducts = allCategories.map { it.products }.flatten()
        val selectedProduct = allProducts.firstOrNull { it.id == categoryProduct.id }
        // When no product matches, no SELECT_ITEM event is sent, yet navigation still happens with
        // an empty identifier and null category fields.
        selectedProduct?.let {
            val mappedProduct = selectedProduct.toParcel().toFunnelProductLite()
            analyticsManager.sendFirebaseEcommerceEvents(
                event = FirebaseSDKEvent.SELECT_ITEM,
                data = FirebaseAnalyticsData(
                    products = listOf(mappedProduct),
                    currencyAcronym = getEcommerceConfiguration().getOrNull()?.currencyAcronym,
                    itemListName = mappedProduct.toItemListName(false),
                    loyalty = false,
                    index = 0
                )
            )
        }

        val productDetailArgs = ProductDetailArgs(
            productIdentifier = selectedProduct?.identifier.orEmpty(),
            categoryName = selectedProduct?.categoryName,
            categoryIdentifier = selectedProduct?.categoryId,
            areaDelivery = deliveryState?.type
        )

        dispatchAction(UiAction.GoToProductDetail(productDetailArgs))
    }

    private fun sendSearchProductsAnalytics(text: String) = viewModelScope.launch {
        analyticsManager.sendFirebaseEcommerceEvents(
            event = FirebaseSDKEvent.SEARCH,
            data = FirebaseAnalyticsData(searchTerm = text)
        )
    }

    /**
     * A product matches when containsTextStripAccents finds the text in either its name or its
     * description.
     */
    private fun CategoryProduct.containsText(text: String): Boolean {
        return (this.name.containsTextStripAccents(text) ||
            this.description.containsTextStripAccents(text))
    }

    /**
     * Each category keeps its section but only its matching products, and categories left with no
     * products are dropped. A null list stays null, so search before loading changes nothing.
     */
    private fun List<CategoryMenuUI>?.filterSearch(text: String): List<CategoryMenuUI>? {
        return this
            ?.map { category -> CategoryMenuUI(category.section, category.products.filterSearchProducts(text)) }
            ?.filter { it.products.isNotEmpty() }
    }

    private fun List<CategoryProduct>.filterSearchProducts(text: String): List<CategoryProduct> {
        return this.filter { it.containsText(text) }
    }

    /**
     * Delivery is checked against delivery opening. Every other type, including null, is checked
     * against pickup. Only the closed case yields a status, and otherwise the result is null.
     */
    private fun Restaurant.getStatus(deliveryType: DeliveryType?): StatusRestaurant? {
        return when (deliveryType) {
            DeliveryType.Delivery -> if (this.deliveryIsOpened()) null else StatusRestaurant.Closed
            else -> if (this.isClosedForPickup()) StatusRestaurant.Closed else null
        }
    }

    private fun onClickCart() {
        // The analytics event is sent before the navigation action is dispatched.
        analyticsManager.sendFirebaseEcommerceEvents(FirebaseAnalyticsEvents.GoCart, FirebaseAnalyticsData())
        dispatchAction(UiAction.GoToCart)
    }

    companion object {
        /**
         * Search debounce window in milliseconds.
         */
        const val DEBOUNCE = 500L
    }
}
