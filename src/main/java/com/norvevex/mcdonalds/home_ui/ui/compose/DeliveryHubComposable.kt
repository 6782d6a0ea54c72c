/*
 * Draws a full-size column with horizontal padding. It holds a full-width yellow-bordered button
 * and, below it, a text whose string resource is filled with the delivery and pick-up names from
 * the given DeliveryTypeName. Tapping the button calls the caller's onClickButton. The composable
 * keeps no state, so its output depends only on its arguments and resources.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DeliveryTypeName
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.home_ui.R

@Composable
fun DeliveryHubComposable(deliveryTypeName: DeliveryTypeName, onClickButton: () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // defaultMinSize only sets a lower bound of dimen40 on the height, so the button can still
        // grow taller when its text needs more room.
        YellowBorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = dimen40),
            buttonText = stringResource(R.string.ecommerce_onboarding_delivery_hub_button),
            onClick = { onClickButton() }
        )

        Spacer(modifier = Modifier.height(spacing32))

        Text(
            text = stringResource(
                R.string.ecommerce_onboarding_text_delivery_hub_and,
                deliveryTypeName.deliveryName,
                deliveryTypeName.pickUpName
            ),
            textAlign = TextAlign.Start,
            style = typoBodySecondary
        )
    }
}
