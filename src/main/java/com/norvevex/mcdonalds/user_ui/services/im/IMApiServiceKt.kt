/*
 * Holds the header name and endpoint paths used with IMApiService. Each path starts with a slash
 * for the caller to join to a host; the fiscal-data and address paths also end with a slash,
 * unlike the others.
 */
@file:JvmName("IMApiServiceKt")

package com.norvevex.mcdonalds.user_ui.services.im

/**
 * Header name used by every token parameter in IMApiService.
 */
const val X_APP_SET_AUTHORIZATION = "Authorization"

const val URL_VALIDATE_PHONE_EMAIL_CONFIRM = "/profile/data-confirmation-request"
const val URL_REQUEST_PHONE_EMAIL_CONFIRM = "/profile/data-validation-request"
const val URL_REQUEST_EMAIL_ENROLL_CODE = "/enroll-request"
const val URL_SECURITY_LOGIN = "/login/multi"
const val URL_SECURITY_RECOVERY = "/customers/recovery-password-mail"
const val URL_CHANGE_PASSWORD = "/change-password"
const val URL_SECURITY_LOGOUT = "/logout"
const val URL_SECURITY_REGISTER = "/customers/multi"
const val URL_SECURITY_RESEND_CONFIRM_EMAIL = "/customers/confirm"
const val URL_SECURITY_CLIENT_AUTHENTICATION = "/auth/multi"

const val URL_USER_FISCAL_DATA = "/profile/fiscalData/"

const val URL_FAVORITE_ADDRESSES = "/profile/addresses/"

const val URL_USER = "/profile"
