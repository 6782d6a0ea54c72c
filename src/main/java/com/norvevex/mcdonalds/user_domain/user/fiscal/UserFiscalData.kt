/*
 * Holds a user's fiscal document details; only country is required, and every other field may be
 * null.
 */
package com.norvevex.mcdonalds.user_domain.user.fiscal

data class UserFiscalData(
    val id: String? = null,
    val documentNumber:String? = null,
    val documentType:String? = null,
    val name:String? = null,
    val email:String? = null,
    val address:String? = null,
    val country: String
)
