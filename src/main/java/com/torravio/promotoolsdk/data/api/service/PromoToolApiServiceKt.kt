/*
 * Header names and endpoint paths for the promotion API. The path strings repeat the literals in
 * PromoToolApiService annotations, so a change must be made in both places.
 */
@file:JvmName("PromoToolApiServiceKt")

package com.torravio.promotoolsdk.data.api.service

internal const val APP_AUTHORIZATION = "Authorization"
const val APP_LOCK = "x-lock-key"
private const val APP_X_SESSION = "x-session"

private const val URL_CONFIGURATION = "configuration/{promoID}"
private const val URL_CHECK_LOCK_PASS = "lock/{promoID}"
private const val URL_CHECK_USER_LIMITS = "check/{promoID}"
private const val URL_EVENT = "events/{promoID}"
private const val URL_PARTICIPATION = "participate/{promoID}"
