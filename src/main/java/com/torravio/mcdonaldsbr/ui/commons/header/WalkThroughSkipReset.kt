/*
 * Skip reducer; it sets the walkthrough step to null, as WalkThroughNextClickReset does.
 */
package com.torravio.mcdonaldsbr.ui.commons.header


internal val WalkThroughSkipReset: (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState = {
    it.copy(
        walkThroughSteps = null
    )
}
