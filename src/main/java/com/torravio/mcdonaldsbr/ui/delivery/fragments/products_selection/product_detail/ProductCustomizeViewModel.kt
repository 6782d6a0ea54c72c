/*
 * Drives the product customization screen: it keeps a ParcelProduct taken from the saved-state
 * args and rebuilds the item list from it through ProductCustomizeUiMapper after each change.
 * Quantity and selection intents both end in onChangeQuantity, which replaces product with an
 * updated copy, so Confirm always hands over the latest edits. load sends a screen analytics event
 * and then fills in the title and items.
 */
package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.product_detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.torravio.domain.analitycs.AnalyticsParams
import com.torravio.domain.analitycs.EcommerceTagAnalytics
import com.torravio.domain.delivery.getIdHierarchy
import com.torravio.mcdonaldsbr.handlers.analytics.AnalyticsManager
import com.torravio.mcdonaldsbr.model.parcelize.ParcelProduct
import com.torravio.mcdonaldsbr.model.parcelize.update
import com.torravio.mcdonaldsbr.providers.StringsProvider
import com.torravio.mcdonaldsbr.ui.commons.BaseViewModelWithActions
import com.torravio.usecases.delivery.GetDeliveryStateUseCase

import javax.inject.Inject

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProductCustomizeViewModel @Inject constructor(
    private val analyticsManager: AnalyticsManager,
    private val getDeliveryState: GetDeliveryStateUseCase,
    stringsProvider: StringsProvider,
    savedStateHandle: SavedStateHandle,
) :
    BaseViewModelWithActions<ProductCustomizeViewModel.UiState, ProductCustomizeViewModel.UiIntent, ProductCustomizeViewModel.UiAction>() {
    override val initialViewState = UiState()
    val uiMapper: ProductCustomizeUiMapper = ProductCustomizeUiMapper(stringsProvider)
    /**
     * Reads the navigation args under the "args" key; requireNotNull throws
     * IllegalArgumentException at construction if they are absent.
     */
    private val args: ProductCustomizeArgs = requireNotNull(savedStateHandle["args"])
    /**
     * Working copy that every quantity change replaces; init assigns it, so it is set before any
     * method reads it.
     */
    lateinit var product: ParcelProduct

    init {
        product = args.product
    }

    fun load() {
        viewModelScope.launch {
            // The option type comes from the first delivery state emitted; the first fold branch
            // and a null type both give an empty string. Title and items are set only after this
            // event call returns.
            analyticsManager.setGAScreenEvent(
                EcommerceTagAnalytics.NAV_ECO_PRODUCT_EXTRA,
                mapOf(
                    AnalyticsParams.Name.ECOMMERCE_OPTION_TYPE.value to getDeliveryState().first().fold(
                        { "" },
                        { it.type?.name ?: "" }
                    )
                )
            )
            setState {
                copy(
                    isLoading = false,
                    title = product.name,
                    items = uiMapper.toProductCustomizeItems(product)
                )
            }
        }
    }

    /**
     * ChangeQuantity needs an OptionalOptionItem; any other QuantityOption makes the cast throw
     * ClassCastException.
     */
    override suspend fun manageIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.ChangeQuantity ->
                onChangeQuantity(
                    intent.option as OptionalOptionItem,
                    intent.newQuantity
                )
            is UiIntent.SelectOption -> onSelectOption(intent.option)
            is UiIntent.Cancel -> dispatchAction(UiAction.Close)
            is UiIntent.Confirm -> dispatchAction(UiAction.SaveProduct(product))
        }
    }

    private fun onSelectOption(option: SelectableOption) {
        // Toggles the option: a selected one goes to 0, an unselected one to 1
        val newQuantity = if (option.isSelected) 0 else 1
        onChangeQuantity(option as OptionalOptionItem, newQuantity)
    }

    private fun onChangeQuantity(
        option: OptionalOptionItem,
        newQuantity: Int
    ) {
        // The option is found by its id hierarchy. For example, deselecting a selected option
        // passes 0 here, and the whole item list is then rebuilt from the new product.
        product = product.update(option.getIdHierarchy(), newQuantity)
        setState { copy(items = uiMapper.toProductCustomizeItems(product)) }
    }

    data class UiState(
        val isLoading: Boolean = false,
        val title: String? = null,
        val items: List<ProductCustomizeItem> = emptyList(),
    )

    sealed class UiIntent {
        class ChangeQuantity(
            val option: QuantityOption,
            val newQuantity: Int
        ) : UiIntent()

        class SelectOption(val option: SelectableOption) : UiIntent()
        object Cancel : UiIntent()
        object Confirm : UiIntent()
    }

    sealed class UiAction {
        object Close : UiAction()
        /**
         * Carries the product as it stands at Confirm, with every applied change.
         */
        class SaveProduct(val product: ParcelProduct) : UiAction()
    }
}
