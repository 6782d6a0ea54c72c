/*
 * Enumerates run kinds, each carrying a fixed integer code.
 */
package com.norvevex.mcdonalds.core_ui.preferences

enum class RunTypeApp(val type: Int) {
    NEW_INSTALLATION(0), ONCE_RUN(1), UPDATE(2)
}
