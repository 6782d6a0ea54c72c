/*
 * Two background modes that Compose screens pass to their scaffold.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.compose

enum class BackGroundColorScaffold {
    SOLID,
    TRANSPARENT
}
