/*
 * Converts the domain password-recovery request into its API model, with the nested hidden part
 * mapped by a second extension.
 */
package com.norvevex.mcdonalds.user_ui.mappers.auth

import com.norvevex.mcdonalds.user_domain.signin_signup.HiddenRecoveryPassDataIm
import com.norvevex.mcdonalds.user_domain.signin_signup.RecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiHiddenRecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRecoveryPassDataIm

/**
 * Copies email unchanged and delegates the nested hidden object to the converter below.
 */
internal fun RecoveryPassDataIm.toApiRecoveryPassDataIm(): ApiRecoveryPassDataIm {
    return ApiRecoveryPassDataIm(
        email = email,
        hidden = hidden.toApiHiddenRecoveryPassDataIm(),
    )
}

/**
 * Only the app field is carried over.
 */
internal fun HiddenRecoveryPassDataIm.toApiHiddenRecoveryPassDataIm(): ApiHiddenRecoveryPassDataIm {
    return ApiHiddenRecoveryPassDataIm(app = app)
}
