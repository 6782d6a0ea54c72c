/*
 * Runs the product customization screen. It reads a ParcelProduct from the saved-state "args"
 * entry and keeps a working copy. After each change it rebuilds the display items from that copy
 * through ProductCustomizeUiMapper. load sends an analytics screen event and then publishes the
 * title and items. UI intents either change an option's quantity, which updates the product and
 * re-renders the list, or emit a one-off action to save the edited product or close. The product
 * field is the shared state: quantity changes write it and Confirm reads it.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.customize_product

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.norvevex.mcdonalds.analytics_data.AnalyticsManager
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewAnalyticsParams
import com.norvevex.mcdonalds.analytics_domain.screens.ScreenViewTagAnalytics
import com.norvevex.mcdonalds.analytics_domain.tags.EcommerceTagAnalytics
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase
import com.norvevex.mcdonalds.catalog_domain.model.idHierarchy
import com.norvevex.mcdonalds.catalog_ui.parcelize.ParcelProduct
import com.norvevex.mcdonalds.catalog_ui.parcelize.update
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider
import com.norvevex.mcdonalds.core_ui.ui.base.viewmodels.BaseViewModelWithActions
import com.norvevex.mcdonalds.user_ui.analytics.fillNavEcoScreenEvent
import com.norvevex.mcdonalds.user_usecases.ecommerce.GetEcommerceStateUseCase
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch

class BaseProductCustomizeViewModel @Inject constructor(
	private val analyticsManager: AnalyticsManager,
	private val getDeliveryState: GetEcommerceStateUseCase,
	private val getUser: RetrieveUserUseCase,
	stringsProvider: StringsProvider,
	savedStateHandle: SavedStateHandle,
	private val screenViewEventUseCase: SendScreenViewEventUseCase
) : BaseViewModelWithActions<BaseProductCustomizeViewModel.UiState, BaseProductCustomizeViewModel.UiIntent, BaseProductCustomizeViewModel.UiAction>() {

	override val initialViewState = UiState()

	internal val uiMapper = ProductCustomizeUiMapper(stringsProvider)

	/**
	 * Construction throws IllegalArgumentException when no "args" entry exists, so the screen must
	 * be opened with ProductCustomizeArgs.
	 */
	private val args: ProductCustomizeArgs = savedStateHandle["args"] ?: throw IllegalArgumentException()

	internal lateinit var product: ParcelProduct

	/**
	 * The init block fills product from the arguments, so it is set before any intent or load call
	 * reads it.
	 */
	init {
		product = args.product
	}

	/**
	 * Inside one coroutine the analytics params are built and sent first, and only then are the
	 * title and items published.
	 */
	fun load() {
		viewModelScope.launch {
			analyticsManager.setGAScreenEvent(
				event = EcommerceTagAnalytics.NAV_ECO_PRODUCT_EXTRA,
				params = fillNavEcoScreenEvent(getUser, getDeliveryState)
			)

			setState { copy(isLoading = false, title = product.name, items = with(uiMapper) { product.toProductCustomizeItems() }) }
		}
	}

	/**
	 * Both SelectOption and ChangeQuantity end in onChangeQuantity, which casts their option to
	 * OptionalOptionItem.
	 */
	override suspend fun manageIntent(intent: UiIntent) {
		when (intent) {
			UiIntent.Cancel -> dispatchAction(UiAction.Close)
			// Confirm sends the current working product, including every quantity change made so
			// far.
			UiIntent.Confirm -> dispatchAction(UiAction.SaveProduct(product))
			UiIntent.SendScreenViewEvent -> sendScreenNameEvent()
			is UiIntent.SelectOption -> onSelectOption(intent.option)
			is UiIntent.ChangeQuantity -> onChangeQuantity(intent.option as OptionalOptionItem, intent.newQuantity)
		}
	}

	/**
	 * Reports the screen as ECOMMERCE, then ITEM_DETAIL, then CUSTOMIZE, tagged with the product
	 * id.
	 */
	private fun sendScreenNameEvent() {
		screenViewEventUseCase(
			ScreenViewAnalyticsParams.Builder().setContentGroup_2(ScreenViewTagAnalytics.ECOMMERCE).setContentGroup2(ScreenViewTagAnalytics.ITEM_DETAIL).setContentGroup3(ScreenViewTagAnalytics.CUSTOMIZE.screenName, product.id).build()
		)
	}

	private fun onSelectOption(option: SelectableOption) {
		// Toggles the option: selected becomes 0, unselected becomes 1
		val newQuantity = if (!option.isSelected) 1 else 0
		onChangeQuantity(option as OptionalOptionItem, newQuantity)
	}

	private fun onChangeQuantity(option: OptionalOptionItem, newQuantity: Int) {
		// update returns a new product with the option matched by idHierarchy set to newQuantity.
		// For example, selecting an unselected option sets its quantity to 1.
		product = product.update(idHierarchy = option.idHierarchy, qty = newQuantity)

		// The items are rebuilt from the whole product rather than patched, so the list always
		// mirrors the product's current quantities.
		setState { copy(items = with(uiMapper) { product.toProductCustomizeItems() }) }
	}

	data class UiState(
		val isLoading: Boolean = false,
		val title: String? = null,
		val items: List<ProductCustomizeItem> = emptyList(),
	)

	sealed class UiIntent {
		data object Confirm : UiIntent()
		data object Cancel : UiIntent()
		data object SendScreenViewEvent : UiIntent()
		data class SelectOption(val option: SelectableOption) : UiIntent()
		data class ChangeQuantity(val option: QuantityOption, val newQuantity: Int) : UiIntent()
	}

	/**
	 * These are one-off events for the screen to handle, separate from the persistent UiState.
	 */
	sealed class UiAction {
		data class SaveProduct(val product: ParcelProduct) : UiAction()
		data object Close : UiAction()
	}
}
