/*
 * Holds the server-time endpoint path, written without a leading slash.
 */
@file:JvmName("TotpApiServiceKt")

package com.torravio.mcdonalds.core.network.service

const val TOTP_SERVER_DATE = "api/auth/time"
