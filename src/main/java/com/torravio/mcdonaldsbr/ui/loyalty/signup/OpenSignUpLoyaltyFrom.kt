package com.torravio.mcdonaldsbr.ui.loyalty.signup

/**
 * Anything that is not LOGIN falls under OTHER.
 */
internal enum class OpenSignUpLoyaltyFrom {
    LOGIN,
    OTHER
}
