/*
 * Shows a timed toast at the top of the screen. showCustomToast hosts ShowCustomToast inside a
 * ComposeView. ShowCustomToast waits for the toast info's delay, then sets the visibility state's
 * target to false, so AnimatedVisibility plays its exit animation around TopToast. The caller owns
 * the MutableTransitionState, so setting its target from outside also hides the toast early.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.TopToast
import com.norvevex.mcdonalds.core_ui.compose.commons.base.alert.TopToastAlertConfig
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import kotlinx.coroutines.delay
import java.util.UUID

fun ComposeView.showCustomToast(
    customToastInfo: CustomToastInfo,
    modifier: Modifier = Modifier
) {
    // Disposes the composition, and with it the pending hide timer, when the view tree's lifecycle
    // is destroyed instead of when the view is detached.
    setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
    setContent {
        // A new state that starts at true shows the toast at once, with no enter animation, and
        // the timer later hides it.
        ShowCustomToast(customToastInfo, modifier = modifier, visibleState = MutableTransitionState(true))
    }
}

@Composable
fun ShowCustomToast(
    data: CustomToastInfo,
    visibleState: MutableTransitionState<Boolean>,
    modifier: Modifier = Modifier,
    key: String = UUID.randomUUID().toString()
) {
    // Restarts the timer whenever key changes. The default key is a fresh random UUID, made each
    // time the function is called.
    LaunchedEffect(key) {
        data.delay.run {
            delay(time)
            // Only moves the target. AnimatedVisibility then runs the exit transition and removes
            // the content once it finishes.
            visibleState.targetState = false
        }
    }
    val density = LocalDensity.current
    // Entering, the toast starts 40dp above its final place (turned into pixels with the current
    // density), grows down from its top edge and fades in from 30% opacity.
    AnimatedVisibility(
        visibleState = visibleState,
        enter = slideInVertically { -with(density) { 40.dp.roundToPx() } } +
                expandVertically(expandFrom = Alignment.Top) + fadeIn(initialAlpha = 0.3f),
        exit = slideOutVertically() + shrinkVertically() + fadeOut()
    ) {
        // The icon, type and message from the toast info go straight into TopToast's config.
        TopToast(
            modifier = modifier,
            alertConfig = TopToastAlertConfig(
                icon = data.icon,
                type = data.type,
                text = data.message
            )
        )
    }
}

@Preview
@Composable
private fun ShowCustomToastPreview() {
    // Stacks one toast for each ToastType with 4dp gaps, so every style can be compared side by
    // side. Each toast has its own state and timer.
    Column(
        modifier = Modifier
            .background(white)
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShowCustomToast(
            CustomToastInfo(message = "Toast test", type = ToastType.Error),
            visibleState = MutableTransitionState(
                true
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        ShowCustomToast(
            CustomToastInfo(message = "Toast test", type = ToastType.Info),
            visibleState = MutableTransitionState(
                true
            )
        )
        Spacer(modifier = Modifier.height(4.dp))
        ShowCustomToast(
            CustomToastInfo(message = "Toast test", type = ToastType.Success),
            visibleState = MutableTransitionState(true)
        )
        Spacer(modifier = Modifier.height(4.dp))
        ShowCustomToast(
            CustomToastInfo(message = "Toast test", type = ToastType.Warning),
            visibleState = MutableTransitionState(true)
        )
        Spacer(modifier = Modifier.height(4.dp))
        ShowCustomToast(
            CustomToastInfo(message = "Toast test", type = ToastType.WarningError),
            visibleState = MutableTransitionState(true)
        )
    }
}
