package com.torravio.mcdonaldsbr.ui.fragments.menu

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Navigation argument of the nutritional info screen (ProductDetailViewContract ShowNutritionalInfo):
 * the nutrient values of a menu product, kept as the unparsed strings of MenuProduct, and its
 * siblings, which the screen switches between (SelectSibling).
 */
@Parcelize
data class ProductNutritionalInfoArgs(
    val name: String?,
    val calories: String?,
    val carbohydrates: String?,
    val proteins: String?,
    val lipids: String?,
    val sodium: String?,
    val infoLink: String?,
    val infoDescription: String?,
    val siblings: List<ProductNutritionalInfoArgs> = emptyList()
) : Parcelable
