/*
 * Two-valued flag telling an expanded state from a collapsed one.
 */
package com.torravio.macentrega.plugin.hub

enum class ExpandedState{
    EXPANDED, COLLAPSED
}
