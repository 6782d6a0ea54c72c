/*
 * Converts a PresentationLoginIM into a LoginRequestIm carrying the same email and password.
 */
@file:JvmName("PresentationLoginIMKt")

package com.torravio.mcdonalds.presentation.entities

import com.torravio.mcdonalds.core.domain.entities.user.request.LoginRequestIm

fun PresentationLoginIM.toLoginRequestIm() =
    LoginRequestIm(
        email = this.email,
        password = this.password
    )
