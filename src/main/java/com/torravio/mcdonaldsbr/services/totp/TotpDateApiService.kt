/*
 * Holds a single relative API path constant for the auth time endpoint.
 */
package com.torravio.mcdonaldsbr.services.totp

const val TOTP_SERVER_DATE = "api/auth/time"
