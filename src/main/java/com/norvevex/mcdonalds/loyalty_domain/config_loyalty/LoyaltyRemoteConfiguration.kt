/*
 * Bundles the loyalty program's remote settings into one immutable value whose equality compares
 * all six properties.
 */
package com.norvevex.mcdonalds.loyalty_domain.config_loyalty

data class LoyaltyRemoteConfiguration(
    val name: String,
    val acronymPrefix: String,
    val changeTypeIconData: ChangeTypeIconData,
    val changeCurrencyType: Int,
    val changePointsType: Int,
    val faqsUrl: String
)
