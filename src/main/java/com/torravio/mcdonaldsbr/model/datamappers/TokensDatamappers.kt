package com.torravio.mcdonaldsbr.model.datamappers

import com.torravio.domain.auth.Tokens
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom

/**
 * The Room id is kept as the id. All other token fields and the cookie headers are copied across
 * with the same names.
 */
fun TokensRoom.toTokens() = Tokens(
        id = id,
        clientToken = clientToken,
        customerToken = customerToken,
        clientEcommerceToken = clientEcommerceToken,
        customerEcommerceToken = customerEcommerceToken,
        cookieHeaders = cookieHeaders
)
