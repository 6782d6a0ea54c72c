package com.norvevex.mcdonalds.user_ui.enrollment.commons

import com.norvevex.mcdonalds.configuration_domain.app_config.Configuration
import com.norvevex.mcdonalds.user_usecases.auth.AuthDataConfig
import com.norvevex.mcdonalds.user_usecases.auth.RetrieveAndSaveClientTokenConfig

/**
 * Any null on the way, including a null receiver, becomes an empty string, so this never fails but
 * may yield blank credentials.
 */
fun Configuration?.toClientTokenConfig() = RetrieveAndSaveClientTokenConfig(
    baseUrl = this?.countryConfiguration?.identity_manager_android_url.orEmpty(),
    defaultApp = AuthDataConfig(
        identity_manager_android_clientId =
        this?.countryConfiguration?.identity_manager_android_clientId.orEmpty(),
        identity_manager_android_clientSecret =
        this?.countryConfiguration?.identity_manager_android_clientSecret.orEmpty(),
        identity_manager_android_appName =
        this?.countryConfiguration?.identity_manager_android_appName.orEmpty()
    ),
    mDeliveryApp = AuthDataConfig(
        identity_manager_android_clientId =
        this?.countryConfiguration?.identity_manager_mcentrega_android_clientId.orEmpty(),
        identity_manager_android_clientSecret =
        this?.countryConfiguration?.identity_manager_mcentrega_android_clientSecret.orEmpty(),
        identity_manager_android_appName =
        this?.countryConfiguration?.identity_manager_mcentrega_android_appName.orEmpty()
    )
)
