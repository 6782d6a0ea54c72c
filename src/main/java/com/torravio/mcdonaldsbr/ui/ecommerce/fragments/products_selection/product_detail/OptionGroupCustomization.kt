/*
 * Holds one option group of a product customization as immutable data: titles, selection bounds,
 * state, options with labelled states and display flags.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail

import com.norvevex.mcdonalds.catalog_domain.model.OptionGroupType

data class OptionGroupCustomization(
    val id: String,
    val idHierarchy: List<String>,
    val parents: List<String>,
    val image: String?,
    val mainTitle: String,
    val selectedTitle: String,
    val min: Int,
    val max: Int,
    val customizeState: CustomizeState,
    val options: List<OptionalOptionItem>,
    val optionsString: List<Pair<OptionState, String>>,
    val totalPrice: String? = null,
    val showSelectionItemButton: Boolean,
    val showCustomizeSecondLevelButton: Boolean,
    val type: OptionGroupType,
    val isComboOfCombo: Boolean,
)
