/*
 * Renders one size option by index: it casts that element of items to OptionGroupSize and passes
 * it, with the size click handler from actions, to ProductDetailOptionGroup.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize

@Suppress("unchecked_cast")
class ProductDetailSizesItemContent(
  private val items: List<*>,
  private val actions: ProductDetailCustomizationViewActions
) {
  @Composable
  fun invoke(scope: LazyItemScope, index: Int) {
    // The cast throws if the element at index is not an OptionGroupSize.
    ProductDetailOptionGroup(
      item = items[index] as OptionGroupSize,
      onClickOptionGroupSize = actions.onClickOptionGroupSize
    )
  }
}
