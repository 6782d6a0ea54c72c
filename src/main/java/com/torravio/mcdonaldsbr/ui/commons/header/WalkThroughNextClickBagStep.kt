/*
 * State reducer moving the walkthrough to the bag step; copy keeps all other fields unchanged.
 */
package com.torravio.mcdonaldsbr.ui.commons.header

import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps


internal val WalkThroughNextClickBagStep: (MainHeaderViewContract.UiState) -> MainHeaderViewContract.UiState = {
    it.copy(walkThroughSteps = WalkThroughSteps.SHOW_BAG_STEP)
}
