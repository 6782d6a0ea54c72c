/*
 * The app's run type, persisted as its type number.
 */
package com.torravio.mcdonaldsbr.handlers.preferences

enum class RunTypeApp(val type: Int) {
    NEW_INSTALLATION(0),
    ONCE_RUN(1),
    UPDATE(2)
}
