package com.norvevex.mcdonalds.user_domain

import com.norvevex.mcdonalds.user_domain.user.location.UserPoint

/**
 * Modelo para direcciones favoritas del usuario
 */
data class UserFavoriteAddress(
    val id:String? = null,
    val city:String? = null,
    val street:String? = null,
    val number:String? = null,
    val complement:String? = null,
    val state:String? = null,
    val poiName:String? = null,
    val specialInstructions: String? = null,
    val postalCode: String? = null,
    val location: UserPoint? = null,
    val alias: String? = null,
    val distance: String? = null,
    val neighborhood:String? = null
)
