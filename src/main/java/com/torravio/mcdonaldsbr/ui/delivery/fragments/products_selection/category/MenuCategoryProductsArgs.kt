package com.torravio.mcdonaldsbr.ui.delivery.fragments.products_selection.category

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Arguments of the delivery menu categories screen: the title of the category to select first.
 */
@Parcelize
data class MenuCategoryProductsArgs(val category: String? = null) : Parcelable
