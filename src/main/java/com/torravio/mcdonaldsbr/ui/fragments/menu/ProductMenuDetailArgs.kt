package com.torravio.mcdonaldsbr.ui.fragments.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument of the product and combo detail screens: the menu category that was tapped
 * in the category list (ProductCategoryListViewContract NavigateProductDetail / NavigateComboDetail).
 */
@Parcelize
data class ProductMenuDetailArgs(
    val categoryId: String?,
    val title: String?,
    val description: String? = null,
    val infoLink: String? = null,
    val infoDescription: String? = null
) : Parcelable
