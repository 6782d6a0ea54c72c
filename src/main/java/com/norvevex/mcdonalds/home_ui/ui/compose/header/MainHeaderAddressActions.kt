/*
 * Groups the header's four user-action callbacks into one value, so MainHeaderCompose receives
 * them as a single argument.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose.header

import com.norvevex.mcdonalds.core_domain.walkthrough.WalkThroughSteps

data class MainHeaderAddressActions(
    val actionChangeDirection: () -> Unit,
    val actionCartClick: () -> Unit,
    val actionOnNextClick: () -> Unit,
    val actionOnSkipWalkthrough: (WalkThroughSteps) -> Unit
)
