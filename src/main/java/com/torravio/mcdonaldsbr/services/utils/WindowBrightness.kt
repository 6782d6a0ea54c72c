package com.torravio.mcdonaldsbr.services.utils

/**
 * Full and Auto are the two brightness states a window can be set to.
 */
enum class WindowBrightness {
    Full, Auto
}
