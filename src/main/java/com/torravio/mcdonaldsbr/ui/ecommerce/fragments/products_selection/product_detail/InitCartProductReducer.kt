/*
 * Builds the starting UI state for the product detail screen from the cart item, the country
 * configuration and the product, clearing the loading flag and any combo menu selection.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.cart_domain.cart.CartItem
import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse

internal class InitCartProductReducer(
    private val cartItem: CartItem?,
    private val viewModel: ProductDetailCustomizationViewModel,
    private val countryConfig: Configuration?,
    private val productDetail: ProductItem?
) : (ProductDetailCustomizationContract.UiState) -> ProductDetailCustomizationContract.UiState {

    override fun invoke(
        state: ProductDetailCustomizationContract.UiState
    ): ProductDetailCustomizationContract.UiState {
        // isEditing is true only when a cart item was passed in. The promo config stays null
        // unless every step of the configuration chain exists and the view product's gPayPromo
        // flag is set, and its link clicks go to the view model. The category name comes from the
        // view model's current state, with productDetail's category passed to orElse as the
        // fallback source.
        return state.copy(
            isLoading = false,
            isEditing = cartItem != null,
            isComboOfCombos = viewModel.domainProduct?.isComboOfCombos().orFalse(),
            selectedItemMenuOfCombo = null,
            gPayPromoConfig = countryConfig
                ?.countryConfiguration
                ?.promoGPayAndroid
                ?.takeIf { viewModel.viewProduct.gPayPromo }
                ?.toPromoTextsConfigView(
                    InitCartProductExternalLinkHandler(viewModel)
                ),
            categoryName = viewModel.state.value.categoryName.orElse(InitCartProductCategoryNameProvider(productDetail)),
            isFlowA = viewModel.isFlowA,
            product = productDetail
        )
    }

}
