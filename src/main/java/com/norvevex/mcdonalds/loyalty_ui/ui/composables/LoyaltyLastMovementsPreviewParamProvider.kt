/*
 * Feeds Compose previews one list of last-movement items, so a preview using this provider renders
 * once with that list. The first two entries leave type out and the third leaves date out, so
 * those fields take whatever defaults LoyaltyLastMovement declares. LoyaltyLoading sits last,
 * after the real movements.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementAction
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementItem
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementType
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLoading

/**
 * Sample movements for the last-movements previews: an addition, a redemption, a bonus and the
 * loading placeholder.
 */
class LoyaltyLastMovementsPreviewParamProvider : PreviewParameterProvider<List<LoyaltyLastMovementItem>> {
    /**
     * The sequence holds a single list, so each preview gets one variant; another listOf(...) here
     * would add a second rendered variant.
     */
    override val values: Sequence<List<LoyaltyLastMovementItem>> = sequenceOf(
        listOf(
            LoyaltyLastMovement(date = "Hoy - 13:14", action = LoyaltyLastMovementAction.ADD, points = 1500),
            LoyaltyLastMovement(date = "Ayer - 20:02", action = LoyaltyLastMovementAction.REDEEM, points = 800),
            LoyaltyLastMovement(action = LoyaltyLastMovementAction.ADD, points = 300, type = LoyaltyLastMovementType.BONUS),
            LoyaltyLoading
        )
    )
}
