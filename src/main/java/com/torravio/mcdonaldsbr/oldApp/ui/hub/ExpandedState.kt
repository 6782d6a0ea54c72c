/*
 * Two-value state: either expanded or collapsed.
 */
package com.torravio.mcdonaldsbr.oldApp.ui.hub

enum class ExpandedState {
    EXPANDED,
    COLLAPSED
}
