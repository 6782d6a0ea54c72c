/*
 * Records where the sign-up was opened from; the loyalty home passes OTHER.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup

enum class OpenSignUpLoyaltyFrom {
    LOGIN,
    OTHER
}
