/*
 * Maps a domain ActionData to a HomeActionPresenter, turning a null link into an empty string and
 * passing each flag across unchanged.
 */
@file:JvmName("HomeActionPresenterKt")

package com.torravio.mcdonalds.presentation.entities

import com.torravio.mcdonalds.core.domain.entities.home.ActionData

fun ActionData.toHomeActionPresenter() =
    HomeActionPresenter(
        link = this.link ?: "",
        userId = this.isUserId,
        isMcId = this.isMcId,
        forceRegister = this.isForceRegister,
        nativeWebView = this.isNativeWebView,
        isCustomTab = this.isCustomTab,
        totp = this.totp
    )
