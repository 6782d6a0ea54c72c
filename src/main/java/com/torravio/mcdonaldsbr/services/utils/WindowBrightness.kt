package com.torravio.mcdonaldsbr.services.utils

import android.view.WindowManager
import androidx.fragment.app.Fragment

/**
 * Full and Auto are the two brightness states a window can be set to.
 */
enum class WindowBrightness {
    Full, Auto
}

/**
 * Sets the brightness of the fragment's window: full, or the user's own setting.
 */
fun Fragment.setWindowBrightness(brightness: WindowBrightness) {
    val window = activity?.window ?: return
    window.attributes = window.attributes.apply {
        screenBrightness = when (brightness) {
            WindowBrightness.Full -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL
            WindowBrightness.Auto -> WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
        }
    }
}
