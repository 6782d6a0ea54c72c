package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.login_register.HiddenRecoveryPassDataIm
import com.torravio.domain.login_register.RecoveryPassDataIm
import com.torravio.mcdonaldsbr.model.api.im.ApiHiddenRecoveryPassDataIm
import com.torravio.mcdonaldsbr.model.api.im.ApiRecoveryPassDataIm

/**
 * Carries the email over unchanged and maps the nested hidden part through its own mapper.
 */
fun RecoveryPassDataIm.toApiRecoveryPassDataIm() = ApiRecoveryPassDataIm(
        email = email,
        hidden = hidden.toApiHiddenRecoveryPassDataIm()
)

/**
 * The domain field app becomes mobileApp in the API model.
 */
fun HiddenRecoveryPassDataIm.toApiHiddenRecoveryPassDataIm() = ApiHiddenRecoveryPassDataIm(
        mobileApp = app
)
