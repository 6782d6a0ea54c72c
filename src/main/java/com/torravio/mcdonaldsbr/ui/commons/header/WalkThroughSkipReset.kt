package com.torravio.mcdonaldsbr.ui.commons.header

internal typealias WalkThroughSkipReset = (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState

/**
 * Same result as the next-click reset: walkthrough step cleared to null.
 */
internal val WalkThroughSkipReset: WalkThroughSkipReset = {
    it.copy(
        walkThroughStep = null
    )
}
