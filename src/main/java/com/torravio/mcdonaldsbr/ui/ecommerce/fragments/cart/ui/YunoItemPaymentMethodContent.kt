/*
 * Draws one promotion entry as a bordered, elevated card inside a constraint layout, and adds a
 * check badge in the parent's top-end corner when the promotion is selected. Content first records
 * the scope's helpers hash, then resets the scope and creates two references before it emits any
 * children. The card body is handed to YunoPromotionContent together with the mainCard reference,
 * the dialog and the promotion. After the children are composed, the hash is checked again, and
 * onHelpersChanged runs only if it changed.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.cart.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.promotions_domain.promotion.PromotionItem

/**
 * border colors the card outline, and isPromoSelected alone decides whether the check badge is
 * drawn.
 */
class YunoItemPaymentMethodContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val border: Color,
    private val isPromoSelected: Boolean,
    private val dialog: UserPromotionsDialog,
    private val promotion: PromotionItem
) {

    @Composable
    fun Content() {
        // Taken before reset so that the final comparison spots helper changes made during this
        // composition.
        val hash = this.scope.helpersHashCode
        // Reset has to come before createRefs so that the references are built fresh for this
        // composition.
        this.scope.reset()
        // mainCard goes only to the card body; topEnd anchors the badge.
        val (mainCard, topEnd) = this.scope.createRefs()
        // The border and the card share the same rounded shape, so the outline follows the card's
        // corners.
        Card(
            modifier = Modifier
                .height(height = dimen64)
                .border(width = spacing2, color = border, shape = RoundedCornerShape(spacing6)),
            shape = RoundedCornerShape(spacing6),
            elevation = dimen8
        ) {
            YunoPromotionContent(
                constraintScope = this.scope,
                mainCard = mainCard,
                dialog = dialog,
                promotion = promotion
            )
        }
        // When nothing is selected, no badge is emitted and topEnd stays unconstrained.
        if (isPromoSelected) {
            Image(
                painter = painterResource(id = R.drawable.ic_delivery_check),
                contentDescription = emptyString(),
                modifier = with(this.scope) {
                    // Uses the shared block to pin the badge's top and end to the parent.
                    Modifier.constrainAs(ref = topEnd, constrainBlock = ConstrainTopEndToParent)
                }
                    .size(size = dimen12)
                    .clip(shape = CircleShape)
                    .border(width = dimen1, color = white, shape = CircleShape)
            )
        }
        // Let the layout know when helper constraints changed during this composition
        if (this.scope.helpersHashCode != hash) {
            this.onHelpersChanged()
        }
    }

}
