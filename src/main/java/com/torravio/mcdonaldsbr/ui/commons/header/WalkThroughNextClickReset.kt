/*
 * Reducer that clears the walkthrough step to null and leaves other state intact.
 */
package com.torravio.mcdonaldsbr.ui.commons.header


internal val WalkThroughNextClickReset: (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState = {
    it.copy(walkThroughSteps = null)
}
