package com.torravio.mcdonaldsbr.ui.loyalty.signup

import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString

/**
 * Texts of the sign-up form page: its title, the button that sends the form, the one that closes
 * the dialog and the line over the help actions.
 */
data class LoyaltySignUpTexts(
    val title: String = emptyString(),
    val buttonText: String = emptyString(),
    val notNowText: String = emptyString(),
    val doubtsText: String = emptyString()
)
