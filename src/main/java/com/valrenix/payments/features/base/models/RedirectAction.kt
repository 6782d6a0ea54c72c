/*
 * Start, success and error URLs of a redirect, plus an optional type and name.
 */
package com.valrenix.payments.features.base.models

internal data class RedirectAction(
    val initialUrl: String,
    val successUrl: String,
    val errorUrl: String,
    val type: String? = null,
    val name: String? = null
)
