package com.torravio.mcdonaldsbr.ui.loyalty.home.composables

/**
 * One award of the loyalty catalogue as the screens show it: redeemable when the user has at least
 * [pointsNeeded] points. [id] identifies the product in the catalogue; it is the barcode unless the
 * caller gives the product id.
 */
data class LoyaltyAwardData(
    val barcode: String,
    val awardName: String,
    val imgUrl: String,
    val pointsNeeded: Int,
    val isRedeemable: Boolean,
    val id: String = barcode
)

/** The awards of one points tier, under its title. */
data class LoyaltyAwardCategory(
    val title: String,
    val products: List<LoyaltyAwardData>
)
