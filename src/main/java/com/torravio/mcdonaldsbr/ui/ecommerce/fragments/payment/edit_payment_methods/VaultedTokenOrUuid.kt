/*
 * Uses a card's vaulted token as its key, falling back through orElse to a random UUID; each
 * fallback creates a new UUID, so a tokenless card's key changes from call to call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import java.util.UUID

internal object VaultedTokenOrUuid : (EnrolledCardItem) -> Any {
    override fun invoke(item: EnrolledCardItem): Any = item.vaultedToken.orElse { UUID.randomUUID() }
}
