package com.torravio.mcdonaldsbr.ui.loyalty.home

/** What the loyalty card shows: the country the user's points belong to. */
data class LoyaltyCardData(
    val country: String = "",
)
