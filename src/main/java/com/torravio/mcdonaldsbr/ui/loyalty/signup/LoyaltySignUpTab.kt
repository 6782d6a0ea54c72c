package com.torravio.mcdonaldsbr.ui.loyalty.signup

/**
 * Marker annotation with no members, limited to this module.
 */
internal annotation class LoyaltySignUpTab
