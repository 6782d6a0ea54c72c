/*
 * Adapts the view actions into a no-argument callback; each invocation forwards to
 * onCloseMenuOfCombo.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

class BodyDetailComboCloseMenuAction(private val actions: ProductDetailCustomizationViewActions): () -> Unit {
    override fun invoke() {
        actions.onCloseMenuOfCombo()
    }
}
