/*
 * Three pick-up selection states: map view, list view, or map error.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.fragment

enum class PickUpSelectionScreen {
    MapScreen,
    ListScreen,
    MapError
}
