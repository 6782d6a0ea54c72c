package com.norvevex.mcdonalds.core_ui.compose.commons.base.animation

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * A composable function that animates the vertical visibility of a given item.
 *
 * @param durationMillis The duration of the animation in milliseconds. Defaults to 300 ms.
 * @param isVisible A boolean indicating whether the item should be visible or not.
 * @param item A composable lambda representing the item to be displayed and animated.
 *
 * This function uses `AnimatedVisibility` to control the appearance of the item.
 * It applies an expansion and fade-in animation when the item becomes visible,
 * and a corresponding shrinkage and fade-out animation when it hides.
 *
 * The `expandFrom` parameter defines that the expansion starts from the top.
 * The `shrinkTowards` parameter defines that the shrinkage goes towards the bottom.
 *
 * Example usage:
 *
 * ```kotlin
 * VerticallyAnimatedVisibility(
 *     durationMillis = 500,
 *     isVisible = isVisible,
 *     item = { MyComposable() }
 * )
 * ```
 */
@Composable
fun VerticallyAnimatedVisibility(
    durationMillis: Int = 300,
    isVisible: Boolean,
    item: @Composable () -> Unit,
) {
    // All four transitions share the same tween, so enter and exit finish together; expansion
    // grows downward from the top edge while shrinking collapses toward the bottom edge, so hide
    // is not the reverse of show.
    AnimatedVisibility(
        visible = isVisible,
        enter = expandVertically(animationSpec = tween(durationMillis), expandFrom = Alignment.Top) + fadeIn(
            animationSpec = tween(durationMillis),
            initialAlpha = 0f
        ),
        exit = shrinkVertically(animationSpec = tween(durationMillis), shrinkTowards = Alignment.Bottom) + fadeOut(
            animationSpec = tween(durationMillis),
            targetAlpha = 0f
        )
    ) { item() }
}
