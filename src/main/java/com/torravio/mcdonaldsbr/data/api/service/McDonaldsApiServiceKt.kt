/*
 * Holds the Authorization header name and the endpoint paths. Each path starts with a slash, so
 * when used as a relative URL it resolves from the host root.
 */
@file:JvmName("McDonaldsApiServiceKt")

package com.torravio.mcdonaldsbr.data.api.service

/**
 * McDonaldsApiService uses this value as the header name for tokens.
 */
const val X_APP_SET_AUTHORIZATION = "Authorization"

const val URL_SECURITY_RECOVERY = "/customers/recovery-password-mail"

const val URL_SECURITY_LOGIN = "/login/multi"

const val URL_SECURITY_REGISTER = "/customers/multi"

const val URL_SECURITY_LOGOUT = "/logout"

const val URL_SECURITY_RESEND_CONFIRM_EMAIL = "/customers/confirm"

const val URL_SECURITY_CLIENT_AUTHENTICATION = "/auth/multi"

const val URL_COUPON_IMAGE_RECOGNITION = "/coupons/imagerecognition"

const val URL_USER = "/profile"

const val URL_CHANGE_PASSWORD = "/change-password"

const val URL_RATE_FEEDBACK = "/rate"
