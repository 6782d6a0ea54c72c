package com.torravio.mcdonaldsbr.ui.loyalty.signup

/**
 * Marker annotation with no members, limited to this module.
 */
internal annotation class LoyaltySignUpTab

/** The pages the sign-up dialog shows, in order; none while the configuration is loading. */
const val NO_LOYALTY_SIGN_UP_PAGE = -1
const val LOYALTY_SIGN_UP_INTRO_PAGE = 0
const val LOYALTY_SIGN_UP_FORM_PAGE = 1
