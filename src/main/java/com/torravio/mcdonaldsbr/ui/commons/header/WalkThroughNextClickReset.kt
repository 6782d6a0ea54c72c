package com.torravio.mcdonaldsbr.ui.commons.header

internal typealias WalkThroughNextClickReset = (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState

/**
 * Null walkthrough step ends the walkthrough; other state is kept.
 */
internal val WalkThroughNextClickReset: WalkThroughNextClickReset = {
    it.copy(walkThroughStep = null)
}
