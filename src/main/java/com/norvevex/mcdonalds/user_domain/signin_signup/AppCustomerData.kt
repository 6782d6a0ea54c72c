/*
 * Serializable per-app entry; clientToken is a var so CustomerDataIm.setClientToken can overwrite
 * it.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import java.io.Serializable

data class AppCustomerData(
    val app: String?,
    var clientToken: String
):Serializable
