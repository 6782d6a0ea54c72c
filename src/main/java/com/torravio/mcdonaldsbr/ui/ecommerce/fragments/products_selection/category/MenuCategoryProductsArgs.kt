package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the menu categories screen: the title of the category to select first (none
 * unless the home's section tab gives one).
 */
@Parcelize
data class MenuCategoryProductsArgs(val category: String? = null) : Parcelable
