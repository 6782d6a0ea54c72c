package com.norvevex.mcdonalds.core_ui.compose.commons.extensions

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.onFocusEvent
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

/**
 * Appends the modifier built by [ifTrue] when [condition] holds, else the one built by [ifFalse].
 * As in the one-branch form, [ifFalse] comes first, so a trailing lambda is the [ifTrue] one.
 */
fun Modifier.conditional(
    condition: Boolean,
    ifFalse: Modifier.() -> Modifier,
    ifTrue: Modifier.() -> Modifier
): Modifier = then(if (condition) Modifier.ifTrue() else Modifier.ifFalse())

/**
 * The same with one branch: a trailing lambda is the [ifTrue] one; a missing branch adds nothing.
 */
@JvmName("conditionalOneBranch")
fun Modifier.conditional(
    condition: Boolean,
    ifFalse: (Modifier.() -> Modifier)? = null,
    ifTrue: (Modifier.() -> Modifier)? = null
): Modifier = (if (condition) ifTrue else ifFalse)?.let { then(Modifier.it()) } ?: this

/**
 * Like [conditional], for builders that need a composition: each gets this modifier and returns
 * the whole modifier to use.
 */
@Composable
fun Modifier.conditionalComposable(
    condition: Boolean,
    applyTrue: @Composable (Modifier) -> Modifier,
    applyFalse: @Composable (Modifier) -> Modifier = { it }
): Modifier = if (condition) applyTrue(this) else applyFalse(this)

/** Test tag of a node, from the tag enums of the screens. */
fun Modifier.setTag(tag: ComposableTag): Modifier = testTag(tag.tag)

/**
 * Clears the focus of a focused text field when the keyboard is hidden, so its cursor does not
 * stay on.
 */
@OptIn(ExperimentalLayoutApi::class, ExperimentalFoundationApi::class)
fun Modifier.clearFocusOnKeyboardDismiss(): Modifier = composed {
    var isFocused by remember { mutableStateOf(false) }
    var keyboardAppearedSinceLastFocused by remember { mutableStateOf(false) }
    if (isFocused) {
        val imeIsVisible = WindowInsets.isImeVisible
        val focusManager = LocalFocusManager.current
        LaunchedEffect(imeIsVisible) {
            if (imeIsVisible) {
                keyboardAppearedSinceLastFocused = true
            } else if (keyboardAppearedSinceLastFocused) {
                focusManager.clearFocus()
            }
        }
    }
    onFocusEvent {
        if (isFocused != it.isFocused) {
            isFocused = it.isFocused
            if (isFocused) keyboardAppearedSinceLastFocused = false
        }
    }
}
