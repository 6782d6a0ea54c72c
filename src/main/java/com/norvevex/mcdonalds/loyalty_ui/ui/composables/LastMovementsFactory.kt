/*
 * Emits one card per last-movement item, in list order, choosing the card by the item's kind: a
 * LoyaltyLastMovement gets a movement card and LoyaltyLoading gets a loading card. Create adds no
 * layout container of its own, so the cards land in whatever layout it is called from.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.compose.runtime.Composable
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementItem
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLoading

class LastMovementsFactory {
    companion object {
        @Composable
        fun Create(lastMovements: List<LoyaltyLastMovementItem>) {
            lastMovements.forEach { lastMovementItem ->
                when (lastMovementItem) {
                    is LoyaltyLastMovement -> LoyaltyLastMovementCard(movement = lastMovementItem)
                    LoyaltyLoading -> LoyaltyLoadingCard()
                }
            }
        }
    }
}
