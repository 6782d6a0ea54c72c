/*
 * Builds the client-token configuration from the app configuration. It takes the identity manager
 * URL plus two sets of client credentials, one from the identity_manager fields and one from the
 * mcentrega fields.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.commons

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig

/**
 * Works on a null receiver: a null configuration, a null country configuration or any null field
 * becomes an empty string, so every field of the result is non-null.
 */
fun Configuration?.toClientTokenConfig() = RetrieveAndSaveClientTokenConfig(
    imUrl = this?.countryConfiguration?.identity_manager_android_url.orEmpty(),
    imAuthDataConfig = AuthDataConfig(
        clientId =
        this?.countryConfiguration?.identity_manager_android_clientId.orEmpty(),
        clientSecret =
        this?.countryConfiguration?.identity_manager_android_clientSecret.orEmpty(),
        appName =
        this?.countryConfiguration?.identity_manager_android_appName.orEmpty()
    ),
    ecommerceAuthDataConfig = AuthDataConfig(
        clientId =
        this?.countryConfiguration?.identity_manager_mcentrega_android_clientId.orEmpty(),
        clientSecret =
        this?.countryConfiguration?.identity_manager_mcentrega_android_clientSecret.orEmpty(),
        appName =
        this?.countryConfiguration?.identity_manager_mcentrega_android_appName.orEmpty()
    )
)
