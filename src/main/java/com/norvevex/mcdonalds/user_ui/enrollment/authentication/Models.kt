/*
 * Holds the authentication screen's models: a nullable flag image and name for the selected
 * country, and one callback for each login action.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

class Models {

    data class CountryFlagState(
        val image: String?,
        val name: String?
    )

    data class AuthenticationActions(
        val onGuestLogin: () -> Unit,
        val onMailAuthentication: () -> Unit,
        val onChangeCountry: () -> Unit,
        val onSocialLoginFb: () -> Unit,
        val onSocialLoginGoogle: () -> Unit
    )
}
