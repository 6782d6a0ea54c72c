/*
 * Draws the shared result screen for the pick-up methods. StatusDotsStep pins the three-step
 * progress to its last dot. BaseResultPickingMethodsScreen stacks three parts in one full-size
 * column: a back button, a scrollable centred block and an optional bottom button. The caller
 * supplies all text, the icon and the callbacks, and the screen keeps no state of its own beyond
 * the scroll position.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.pickup

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import arrow.core.Option
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.ButtonBackCompose
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StateDots
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StatusDots
import com.torravio.mcdonaldsbr.compose.commons.widgets.info.StatusDotsConfig

/**
 * Fixed to StateDots.END, so every result screen shows the pick-up step as current; the three
 * labels come from string resources.
 */
@Composable
fun StatusDotsStep() {
    StatusDots(
        selectedDot = StateDots.END,
        config = StatusDotsConfig(
            startDotText = R.string.step_place_order,
            middleDotText = R.string.step_go_to_restaurant,
            endDotText = R.string.step_pick_order,
        )
    )
}

/**
 * The result screen of a pick-up method (McAuto, parking, table): a back button and title, the
 * progress dots at their last step, the method's icon, the code to show at the restaurant and a
 * subtitle; below them, bottomContent when given, then the continue button when
 * bottomComponentData holds one.
 */
@Composable
fun BaseResultPickingMethodsScreen(
    title: String,
    code: String,
    @DrawableRes icon: Int,
    iconDescription: String,
    subtitle: String,
    bottomComponentData: Option<PickingMethodsContinueConfig>,
    onBackClicked: () -> Unit,
    bottomContent: (@Composable () -> Unit)?
) {
    // The outer column fills the screen so the back button stays at the top and the optional
    // button at the bottom.
    Column(modifier = Modifier.fillMaxSize()) {
        ButtonBackCompose(onBackClick = onBackClicked)
        // weight(1f) gives this block only the height left after the back button and the bottom
        // button. The vertical scroll lets long content move inside it instead of pushing the
        // button off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(text = title, style = typoH3, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(24.dp))
            StatusDotsStep()
            Spacer(modifier = Modifier.height(24.dp))
            Image(painter = painterResource(id = icon), contentDescription = iconDescription)
            Spacer(modifier = Modifier.height(16.dp))
            Text(text = code, style = typoH1, textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(8.dp))
            Text(text = subtitle, style = typoBody, textAlign = TextAlign.Center)
            // Null means nothing extra is drawn; when given, it sits inside the scrolling block
            // under the subtitle.
            bottomContent?.invoke()
        }
        // With None no button is composed and the scrolling block takes the freed height; with
        // Some the button's enabled state and click come straight from the config.
        bottomComponentData.onSome { config ->
            FlatButton(
                buttonText = config.text,
                type = FlatButtonType.Yellow,
                enabled = config.isEnabled,
                onClick = config.onCtaPressed
            )
        }
    }
}
