/*
 * Enumerates app run types, each tied to an integer code 0–2.
 */
package com.norvevex.mcdonalds.core_domain.preferences

enum class RunTypeApp(val type: Int) {
    NEW_INSTALLATION(0),
    ONCE_RUN(1),
    UPDATE(2)
}
