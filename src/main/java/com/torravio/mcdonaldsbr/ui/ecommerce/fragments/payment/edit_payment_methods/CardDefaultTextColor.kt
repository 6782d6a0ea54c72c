/*
 * Reads the default card text color from the theme helper inside its own replaceable Compose
 * group, and wraps the read in trace events when tracing is active.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.graphics.Color
import com.norvevex.mcdonalds.core_ui.compose.themes.getCardDefaultColorText

private object CardDefaultTextColor: (Composer, Int) -> Color {
    override fun invoke(composer: Composer, changed: Int): Color {
        // This group must be closed by endReplaceableGroup before the color is returned, or the
        // composer's group stack is left unbalanced.
        composer.startReplaceableGroup(1492095531)
        if (isTraceInProgress()) {
            traceEventStart(1492095531, changed, -1,
                "com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods.EnrolledPaymentMethod.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (Composables.kt:283)")
        }

        val color = getCardDefaultColorText(composer, 0)

        // The end event is emitted only when tracing is active, which matches the conditional
        // start above.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        composer.endReplaceableGroup()

        return color
    }
}
