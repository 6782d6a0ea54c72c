/*
 * Two-value flag telling whether something is expanded or collapsed.
 */
package com.torravio.macentrega.domain.plugin.hub

enum class ExpandedState {
    EXPANDED,
    COLLAPSED
}
