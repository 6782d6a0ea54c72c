/*
 * Holds the row data for two lists, a combo screen and a nutrition screen, each a sealed family
 * whose members carry a string id. ProductMenuComboController turns each ComboInfo into one Epoxy
 * row and uses its id as the Epoxy model id, so ids must be unique within one list. Headers,
 * footers and the single-nutrient rows default to fixed constant ids, so a list can hold at most
 * one of each without a clash. Combo pages and NutritionalInfoValue rows have no default, so the
 * caller must supply a distinct id.
 */
package com.torravio.mcdonaldsbr.ui.fragments.menu

import com.torravio.mcdonalds.core.domain.entities.products.Product

/**
 * Has three subtypes here (header, footer, combo page), and the controller handles each in its own
 * branch.
 */
sealed interface ComboInfo {
    val id: String
}

/**
 * The title and description are nullable; ComboHeaderModel hides the description when it is null
 * or blank.
 */
data class ComboInfoHeader(
    override val id: String = ComboInfoHeaderId,
    val title: String?,
    val description: String?
) : ComboInfo

/**
 * The calories and description strings are shown as given. infoLink only decides whether the link
 * text is visible, and it is never passed to the click callback.
 */
data class ComboInfoFooter(
    override val id: String = ComboInfoFooterId,
    val numCalories: String?,
    val infoDescription: String?,
    val infoLink: String?
) : ComboInfo

/** A combo page: the products to pick from and the one selected. */
data class MenuComboPresentation(
    override val id: String,
    val items: List<Product>,
    val selected: Int = 0
) : ComboInfo

const val ComboInfoItemId = "ComboInfoItemId"
/**
 * Private, so the default argument is the only way these ids get into a header or footer.
 */
private const val ComboInfoHeaderId = "ComboInfoHeaderId"
private const val ComboInfoFooterId = "ComboInfoFooterId"

/**
 * Nutritional info items
 */
sealed interface NutritionalInfo {
    val id: String
}

/**
 * Keeps the default id, so there is one header per nutritional list.
 */
data class NutritionalInfoHeader(
    override val id: String = NutritionalInfoHeaderId,
    val title: String,
    /** Names of the product's siblings, offered by the header's selection (empty or null: none). */
    val siblings: List<String>? = null
) : NutritionalInfo

data class NutritionalInfoFooter(
    override val id: String = NutritionalInfoFooterId,
    val infoLink: String?,
    val infoDescription: String?
) : NutritionalInfo

/**
 * Each single-nutrient class has its own constant id, so a list holds at most one of each.
 */
data class NutritionalInfoCalories(
    override val id: String = NutritionalInfoCaloriesId,
    val units: String,
    val value: String
) : NutritionalInfo

data class NutritionalInfoCarbohydrates(
    override val id: String = NutritionalInfoCarbohydratesId,
    val units: String,
    val value: String
) : NutritionalInfo

data class NutritionalInfoProteins(
    override val id: String = NutritionalInfoProteinsId,
    val units: String,
    val value: String
) : NutritionalInfo

data class NutritionalInfoLipids(
    override val id: String = NutritionalInfoLipidsId,
    val units: String,
    val value: String
) : NutritionalInfo

data class NutritionalInfoSodium(
    override val id: String = NutritionalInfoSodiumId,
    val units: String,
    val value: String
) : NutritionalInfo

/** One nutrient row: its name, amount, unit and percentage of the daily value. */
data class NutritionalInfoValue(
    override val id: String,
    val name: String?,
    val amount: String?,
    val unit: String?,
    val percent: String?
) : NutritionalInfo

/**
 * Private, like the combo ids, so these ids come only through the default arguments.
 */
private const val NutritionalInfoHeaderId = "NutritionalInfoHeaderId"
private const val NutritionalInfoFooterId = "NutritionalInfoFooterId"

const val NutritionalInfoCaloriesId = "NutritionalInfoCaloriesId"
const val NutritionalInfoCarbohydratesId = "NutritionalInfoCarbohydratesId"
const val NutritionalInfoProteinsId = "NutritionalInfoProteinsId"
const val NutritionalInfoLipidsId = "NutritionalInfoLipidsId"
const val NutritionalInfoSodiumId = "NutritionalInfoSodiumId"
