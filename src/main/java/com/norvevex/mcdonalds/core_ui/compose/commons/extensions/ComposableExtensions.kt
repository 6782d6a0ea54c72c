/*
 * Composable helpers that show or hide content based on a boolean: some simply skip composing it,
 * others animate it in and out through AnimatedVisibility, and one supplies a composable fallback
 * for null values.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Offset in pixels for the slide lambdas; being negative, content enters from 40 px above and
 * leaves upward.
 */
const val ANIMATION_START_END_POSITION = -40

@Composable
fun Visible(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    if (visible) {
        content()
    }
}

@Composable
fun VisibleSwipeToTopAnimated(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Slide and size change run together, both anchored at the top, so layout below shifts
    // gradually rather than jumping.
    AnimatedVisibility(
        visible = visible,
        enter = slideInVertically(initialOffsetY = { ANIMATION_START_END_POSITION }) +
                expandVertically(expandFrom = Alignment.Top),
        exit = slideOutVertically(targetOffsetY = { ANIMATION_START_END_POSITION }) +
                shrinkVertically(shrinkTowards = Alignment.Top)
    ) {
        content()
    }
}

@Composable
fun VisibleAnimated(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(),
        exit = fadeOut()
    ) {
        content()
    }
}

@Composable
fun Boolean.VisibilityCase(
    trueCase: @Composable () -> Unit,
    falseCase: @Composable () -> Unit
) {
    if (this) {
        trueCase()
    } else {
        falseCase()
    }
}

@Composable
fun Boolean.doIfTrue(
    composable: @Composable () -> Unit
) {
    if (this) {
        composable()
    }
}

@Composable
fun Hide(
    visible: Boolean,
    content: @Composable () -> Unit
) {
    // Inverse of Visible: content composes only while visible is false.
    if (!visible) {
        content()
    }
}

@Composable
infix fun <T> T?.orElse(result: @Composable () -> T): T {
    // result is composed only when the receiver is null.
    return this ?: result()
}
