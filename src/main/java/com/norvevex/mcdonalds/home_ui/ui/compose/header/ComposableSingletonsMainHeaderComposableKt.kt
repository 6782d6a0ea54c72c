/*
 * Holds two composable lambdas. The first draws a gray loyalty icon followed by a square gap of
 * spacing6. The second renders the main header with a fixed delivery address and actions that do
 * nothing. The vars are internal and mutable, so code in the same module can swap either lambda.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.home_ui.R

object `ComposableSingletons$MainHeaderComposableKt` {
    /**
     * The image has a null content description, so accessibility services skip it, and the Spacer
     * keeps a fixed gap after it.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.loyalty_icon_gray_round_background),
            contentDescription = null,
        )
        Spacer(Modifier.size(spacing6))
    }
    /**
     * Two arguments are passed by position without names, 0 and null, and onHeightChange ignores
     * the height it is given.
     */
    internal var lambda_2: @Composable () -> Unit = {
        MainHeaderCompose(
            MainHeaderAddressUi(
                addressInfo = "Calle Ejemplo, 12",
                offerEmergency = true,
                icon = R.drawable.location_pin_pick_up,
                title = R.string.ecommerce_header_text_delivery,
            ),
            MainHeaderAddressActions(
                actionCartClick = {},
                actionOnNextClick = {},
                actionChangeDirection = {},
                actionOnSkipWalkthrough = { _: WalkThroughSteps -> },
            ),
            0,
            null,
            onHeightChange = { _: Int -> },
        )
    }
}
