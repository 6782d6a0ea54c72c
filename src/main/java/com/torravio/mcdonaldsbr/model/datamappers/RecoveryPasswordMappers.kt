/*
 * Maps password-recovery request data from the domain model to its API model, with the hidden part
 * mapped by its own extension.
 */
package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.login_register.HiddenRecoveryPassDataIm
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiHiddenRecoveryPassDataIm
import com.norvevex.mcdonalds.user_ui.api_model.im.ApiRecoveryPassDataIm

/**
 * Email is copied unchanged, and hidden goes through the extension below.
 */
fun RecoveryPassDataIm.toApiRecoveryPassDataIm() = ApiRecoveryPassDataIm(
        email = email,
        hidden = hidden.toApiHiddenRecoveryPassDataIm()
)

/**
 * The domain field app is carried as the API model's app.
 */
fun HiddenRecoveryPassDataIm.toApiHiddenRecoveryPassDataIm() = ApiHiddenRecoveryPassDataIm(
        app = app
)
