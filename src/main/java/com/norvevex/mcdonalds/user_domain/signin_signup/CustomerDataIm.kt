/*
 * Serializable customer payload; verificationCode defaults to null.
 */
package com.norvevex.mcdonalds.user_domain.signin_signup

import java.io.Serializable

data class CustomerDataIm(
    val verificationCode: String? = null,
    val hidden: HiddenCustomerIm,
    val metadata: MetadataCustomerIm
) : Serializable {
    /**
     * Expects AppCustomerData at apps[0] and apps[1]: token goes to the first, ecommerceToken to
     * the second.
     */
    fun setClientToken(token: String, ecommerceToken: String) {
        (hidden.apps[0] as AppCustomerData).clientToken = token
        (hidden.apps[1] as AppCustomerData).clientToken = ecommerceToken
    }
}
