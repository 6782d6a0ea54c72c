/*
 * Draws a tap-to-toggle switch on a Canvas. ClickableSwitch keeps the on/off flag in remembered
 * state and turns it into an animated thumb x position. It hands both State objects to the private
 * Switch, which paints the track, outline and thumb and flips the flag on each tap. A tap writes
 * the flag, recomposition retargets the animation, and each animation frame redraws the thumb at
 * the new x. The flag is not reported back to callers.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.switches

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.brown_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_200
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Fixed in dp rather than derived from height, and shared by the fill and the outline so their
 * corners line up.
 */
private val TrackCornerRadiusDp = 10.dp
/**
 * Stroke width for both the track outline and the thumb outline.
 */
private val TrackBorderWidthDp = 0.4f.dp

@Composable
fun ClickableSwitch(
    width: Dp = 28.dp,
    height: Dp = 10.dp,
    circleRadius: Dp = 8.dp,
    checkedTrackColor: Color = colorPrimary,
    uncheckedTrackColor: Color = gray_100,
    checkedCircleColor: Color = white,
    uncheckedCircleColor: Color = white,
    borderColor: Color = brown_grey,
    gapBetweenThumbAndTrackEdge: Dp = 0.dp,
    initialSwitchValue: Boolean = false,
) {
    // remember has no key, so initialSwitchValue only seeds the first composition; a later change
    // to that argument is ignored while this switch stays in the composition.
    val isSwitchOn = remember { mutableStateOf(initialSwitchValue) }
    // The gap shrinks the thumb but cancels out of the centre positions below, since
    // updatedCircleRadius plus gap equals circleRadius. With circleRadius 12dp and gap 1dp the
    // thumb is 11dp; with gap 2dp it is 10dp; both travel between the same centres.
    val updatedCircleRadius = circleRadius - gapBetweenThumbAndTrackEdge

    val animatePosition = animateFloatAsState(
        targetValue = with(LocalDensity.current) {
            // Target is the thumb centre, one circleRadius in from the right edge when on and from
            // the left edge when off, converted to px with the current density. Defaults (width
            // 28dp, radius 8dp) give 20dp on and 8dp off; width 36dp, radius 12dp gives 24dp and
            // 12dp.
            if (isSwitchOn.value) {
                (width - updatedCircleRadius - gapBetweenThumbAndTrackEdge).toPx()
            } else {
                (updatedCircleRadius + gapBetweenThumbAndTrackEdge).toPx()
            }
        },
    )
    // State objects are passed rather than their values, so animatePosition.value is read only
    // inside the draw lambda and each animation frame triggers a redraw.
    Switch(
        width = width,
        height = height,
        thumbRadius = updatedCircleRadius,
        checkedTrackColor = checkedTrackColor,
        uncheckedTrackColor = uncheckedTrackColor,
        checkedCircleColor = checkedCircleColor,
        uncheckedCircleColor = uncheckedCircleColor,
        borderColor = borderColor,
        isSwitchOn = isSwitchOn,
        animatePosition = animatePosition,
    )
}

@Composable
private fun Switch(
    width: Dp,
    height: Dp,
    thumbRadius: Dp,
    checkedTrackColor: Color,
    uncheckedTrackColor: Color,
    checkedCircleColor: Color,
    uncheckedCircleColor: Color,
    borderColor: Color,
    isSwitchOn: MutableState<Boolean>,
    animatePosition: State<Float>,
) {
    // drawRoundRect and drawCircle get no explicit size, so the track fills the whole width by
    // height canvas and the thumb is centred vertically at half its height.
    Canvas(
        modifier = Modifier
            .size(width, height)
            .pointerInput(Unit) {
                // Key Unit keeps one gesture coroutine for the composable's lifetime. This works
                // because the lambda writes to the same remembered MutableState object rather than
                // a captured Boolean.
                detectTapGestures(
                    onTap = { isSwitchOn.value = !isSwitchOn.value },
                )
            },
        onDraw = {
            // Track
            drawRoundRect(
                color = if (isSwitchOn.value) checkedTrackColor else uncheckedTrackColor,
                cornerRadius = CornerRadius(
                    x = TrackCornerRadiusDp.toPx(),
                    y = TrackCornerRadiusDp.toPx(),
                ),
            )
            // Border
            drawRoundRect(
                color = borderColor,
                cornerRadius = CornerRadius(
                    x = TrackCornerRadiusDp.toPx(),
                    y = TrackCornerRadiusDp.toPx(),
                ),
                style = Stroke(width = TrackBorderWidthDp.toPx()),
            )
            // Thumb
            val circleColor = if (isSwitchOn.value) checkedCircleColor else uncheckedCircleColor
            drawCircle(
                color = circleColor,
                radius = thumbRadius.toPx(),
                center = Offset(
                    x = animatePosition.value,
                    y = size.height / 2,
                ),
            )
            drawCircle(
                color = borderColor,
                radius = thumbRadius.toPx(),
                center = Offset(
                    x = animatePosition.value,
                    y = size.height / 2,
                ),
                style = Stroke(
                    width = TrackBorderWidthDp.toPx(),
                ), // Thumb border
            )
        },
    )
}

/**
 * Stacks four switches: the defaults on and off, then two 36 by 15dp variants differing in gap and
 * starting value.
 */
@Composable
fun PreviewSwitch() {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier.fillMaxSize(),
    ) {
        ClickableSwitch(initialSwitchValue = true)
        Spacer(modifier = Modifier.size(dimen16))
        ClickableSwitch()
        Spacer(modifier = Modifier.size(dimen16))
        // Gap 1dp gives an 11dp thumb moving between 12dp and 24dp.
        ClickableSwitch(
            width = 36.dp,
            height = 15.dp,
            circleRadius = 12.dp,
            checkedTrackColor = white,
            uncheckedTrackColor = gray_200,
            checkedCircleColor = colorPrimary,
            uncheckedCircleColor = white,
            borderColor = black,
            gapBetweenThumbAndTrackEdge = 1.dp,
        )
        Spacer(modifier = Modifier.size(dimen16))
        // Gap 2dp gives a 10dp thumb on the same 12dp to 24dp path, starting on.
        ClickableSwitch(
            width = 36.dp,
            height = 15.dp,
            circleRadius = 12.dp,
            checkedTrackColor = white,
            uncheckedTrackColor = gray_200,
            checkedCircleColor = colorPrimary,
            uncheckedCircleColor = white,
            borderColor = black,
            gapBetweenThumbAndTrackEdge = 2.dp,
            initialSwitchValue = true,
        )
    }
}
