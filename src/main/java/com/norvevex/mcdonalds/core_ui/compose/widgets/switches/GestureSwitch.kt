/*
 * Draws a two-state switch on a Canvas and keeps its own on/off state. The state is seeded from
 * configuration.initialSwitchValue and seeded again whenever that value changes. Each tap through
 * toggleable flips the state and reports the new value, and the canvas then paints a rounded track
 * with a bordered thumb at the matching end.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.switches

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.toggleable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.semantics.Role

/**
 * A switch drawn from [configuration]: it starts at initialSwitchValue, flips on each tap and reports the new value.
 */
@Composable
fun GestureSwitch(
    modifier: Modifier = Modifier,
    configuration: GestureSwitchConfiguration = GestureSwitchConfiguration(),
    onCheckedChange: (Boolean) -> Unit,
) {
    // Keyed on the initial value, so a caller passing a different value resets the switch, while
    // passing the same value keeps the tapped state.
    val isOn = remember(configuration.initialSwitchValue) { mutableStateOf(configuration.initialSwitchValue) }
    val trackColor = if (isOn.value) configuration.checkedTrackColor() else configuration.uncheckedTrackColor()
    val thumbColor = if (isOn.value) configuration.checkedThumbColor() else configuration.uncheckedThumbColor()
    val borderColor = configuration.borderColor()
    Canvas(
        modifier = modifier
            .size(configuration.trackWidth, configuration.thumbDiameter)
            .toggleable(value = isOn.value, role = Role.Switch) {
                isOn.value = it
                onCheckedChange(it)
            },
    ) {
        val trackHeight = configuration.trackHeight.toPx()
        drawRoundRect(
            color = trackColor,
            topLeft = Offset(0f, (size.height - trackHeight) / 2),
            size = Size(size.width, trackHeight),
            cornerRadius = CornerRadius(trackHeight / 2, trackHeight / 2),
        )
        // Example: a thumbDiameter of 24dp and a gap of 2dp give a 10dp radius. The thumb then
        // spans 20dp, leaving 2dp above and below it in the 24dp-high canvas, and it touches the
        // left or right edge.
        val radius = configuration.thumbDiameter.toPx() / 2 - configuration.gapBetweenThumbAndTrackEdge.toPx()
        val center = Offset(if (isOn.value) size.width - radius else radius, size.height / 2)
        drawCircle(color = thumbColor, radius = radius, center = center)
        drawCircle(color = borderColor, radius = radius, center = center, style = Stroke(width = 1f))
    }
}
