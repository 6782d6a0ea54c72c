package com.norvevex.mcdonalds.user_ui.datasource_imp.auth

import com.norvevex.mcdonalds.core_ui.dataStore.TokensDS
import com.norvevex.mcdonalds.core_ui.room.room_model.TokensRoom

/**
 * The Room field cookieHeaders is mapped to encryptedCookie.
 */
internal fun TokensRoom.toDataStore(): TokensDS {
    return TokensDS(
        customerToken = this.customerToken,
        customerEcommerceToken = this.customerEcommerceToken,
        clientToken = this.clientToken,
        clientEcommerceToken = this.clientEcommerceToken,
        encryptedCookie = this.cookieHeaders
    )
}
