/*
 * Serializable app entry whose clientToken stays mutable, so its holder can replace it in place.
 */
package com.torravio.domain.login_register

import java.io.Serializable

data class AppCustomerData(
    val app: String?,
    var clientToken: String
) : Serializable
