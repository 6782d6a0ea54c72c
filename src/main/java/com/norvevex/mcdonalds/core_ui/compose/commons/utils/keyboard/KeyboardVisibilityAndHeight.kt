/*
 * Exposes whether the soft keyboard seems open, with its estimated height in dp, as Compose State.
 * A global-layout listener is tied to the current LocalView and removed on dispose. On each layout
 * pass it recomputes the pair from the part of the root view that falls outside the window's
 * visible frame.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.utils.keyboard

import android.graphics.Rect
import android.view.ViewTreeObserver
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import kotlin.math.roundToInt

@Composable
fun keyboardVisibilityAndMeasureAsState(): State<Pair<Boolean, Int>> {
    val keyboardStateAndHeight = remember { mutableStateOf(Pair(false, 0)) }
    val view = LocalView.current
    val density = LocalDensity.current.density

    DisposableEffect(view) {
        val listener = ViewTreeObserver.OnGlobalLayoutListener {
            val rect = Rect().apply {
                view.getWindowVisibleDisplayFrame(this)
            }
            val rootHeight = view.rootView.height
            // Example: a root of 2400 px with the frame bottom at 1400 px leaves 1000 px below,
            // scaled by 0.9 to 900 px.
            val keypadHeight = (rootHeight - rect.bottom) * 0.9
            // The keyboard counts as open only above 15% of the root height (360 px in that
            // example), so smaller gaps read as closed.
            val isVisible = keypadHeight > rootHeight * 0.15

            // Pixels become dp by dividing by density: 900 px at density 3 gives 300. The height
            // is reported even when the keyboard reads as closed.
            keyboardStateAndHeight.value = Pair(isVisible, (keypadHeight / density).roundToInt())

            println("Search 99999: rootHeight (dp): ${(rootHeight)}, keypadHeight (dp): ${(keypadHeight / density).roundToInt()}")
        }

        view.viewTreeObserver.addOnGlobalLayoutListener(listener)
        onDispose {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    return keyboardStateAndHeight
}
