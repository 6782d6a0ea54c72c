/*
 * Serializable customer record built from hidden and metadata parts, and setClientToken writes
 * into the first two app entries.
 */
package com.torravio.domain.login_register

import java.io.Serializable

data class CustomerDataIm(
    val hidden: HiddenCustomerIm,
    val metadata: MetadataCustomerIm
) : Serializable {

    /**
     * Needs at least two AppCustomerData entries in hidden.apps; fewer entries throw on indexing,
     * and other types fail the cast.
     */
    fun setClientToken(token: String, ecommerceToken: String) {
        (hidden.apps[0] as AppCustomerData).clientToken = token
        (hidden.apps[1] as AppCustomerData).clientToken = ecommerceToken
    }
}
