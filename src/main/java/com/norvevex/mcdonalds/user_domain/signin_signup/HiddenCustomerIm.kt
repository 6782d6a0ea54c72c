/*
 * Carries a customer's linked app entries together with an access token, social id and login data
 * type, all serializable.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import com.norvevex.mcdonalds.core_domain.login.DataType
import java.io.Serializable

data class HiddenCustomerIm(
        var apps: List<AppCustomerData> = listOf(),
        var accessToken: String?,
        var socialId: String?,
        var type: DataType?
) : Serializable
