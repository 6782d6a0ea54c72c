package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup

import androidx.compose.runtime.Composable
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StateDots
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StatusDots
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StatusDotsConfig

/**
 * Shows the progress dots in their END state, labelled with three steps: place order, go to
 * restaurant, pick up order.
 */
@Composable
fun StatusDotsStep() {
    StatusDots(
        stateDots = StateDots.END,
        statusDotsConfig = StatusDotsConfig(
            stripStepID = R.string.step_place_order,
            orderCreatedOrderStepStepString = R.string.step_go_to_restaurant,
            orderStatusStep = R.string.step_pick_order,
        )
    )
}
