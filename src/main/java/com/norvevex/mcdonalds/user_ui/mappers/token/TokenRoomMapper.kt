/*
 * Converts a stored Room token row into the domain Tokens model, copying the id, cookie headers
 * and all four token fields one to one.
 */
package com.norvevex.mcdonalds.user_ui.mappers.token

import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom
import com.norvevex.mcdonalds.user_domain.auth.Tokens

fun TokensRoom.toTokens(): Tokens = Tokens(
    id = this.id,
    cookieHeaders = this.cookieHeaders,
    customerToken = this.customerToken,
    customerEcommerceToken = this.customerEcommerceToken,
    clientToken = this.clientToken,
    clientEcommerceToken = this.clientEcommerceToken
)
