package com.valrenix.payments.features.base.ui.views

import com.valrenix.payments.R
import com.valrenix.payments.features.base.ui.screens.CardBrandInfo

private const val CVV_3 = "^[0-9]{3}$"

/**
 * The card brands the forms know: the server's brand name, the first digits that mark the brand
 * (used when the card information can't be fetched; the last match wins, so narrower patterns come
 * later), the numbers of digits it has, its icon and its verification code.
 */
val CARD_BRANDS: List<CardBrandInfo> = listOf(
    CardBrandInfo("UATP", "^1", listOf(15), R.drawable.ic_credit_card, CVV_3),
    CardBrandInfo("VISA", "^4", listOf(13, 16, 19), R.drawable.card_visa, CVV_3),
    CardBrandInfo("MASTERCARD", "^(5[1-5]|2[2-7])", listOf(16), R.drawable.card_mastercard, CVV_3),
    CardBrandInfo("AMERICAN_EXPRESS", "^3[47]", listOf(15), R.drawable.card_american_express, "^[0-9]{4}$"),
    CardBrandInfo("DINERS", "^3(0[0-5]|[689])", listOf(14, 16), R.drawable.ic_credit_card, CVV_3),
    CardBrandInfo("JCB", "^35", listOf(16, 19), R.drawable.ic_credit_card, CVV_3),
    CardBrandInfo("DISCOVER", "^6(011|5|4[4-9])", listOf(16, 19), R.drawable.card_discover, CVV_3),
)

/** A card whose brand isn't known yet: any 16 digits, a verification code of 3 or 4. */
val DEFAULT_CARD_BRAND_INFO = CardBrandInfo("", "", listOf(16), R.drawable.ic_credit_card, "^[0-9]{4}|^[0-9]{3}$", showDrawable = false)
