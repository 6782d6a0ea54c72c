/*
 * Holds the endpoint paths for the identity service and the header name that IMApiService uses for
 * every token it sends.
 */
package com.torravio.mcdonaldsbr.services.im

const val URL_SECURITY_RESEND_CONFIRM_EMAIL = "/customers/confirm"
const val URL_SECURITY_LOGOUT = "/logout"
const val URL_SECURITY_LOGIN = "/login/multi"
const val URL_SECURITY_REGISTER = "/customers/multi"
const val URL_SECURITY_RECOVERY = "/customers/recovery-password-mail"
const val URL_SECURITY_CLIENT_AUTHENTICATION = "/auth/multi"
const val URL_USER = "/profile"
const val X_APP_SET_AUTHORIZATION = "Authorization"
const val URL_USER_FISCAL_DATA = "/profile/fiscalData/"
const val URL_CHANGE_PASSWORD = "/change-password"
const val URL_FAVORITE_ADDRESSES = "/profile/addresses/"
