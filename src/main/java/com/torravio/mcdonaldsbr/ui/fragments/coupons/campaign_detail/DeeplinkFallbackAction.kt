/*
 * Hands a stored deeplink to the nearest ActionExecutorOwner found in the fragment's hierarchy.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ActionExecutorOwner

class DeeplinkFallbackAction(
    private val fragment: CampaignDetailFragment,
    private val deeplink: String
) : () -> Unit {
    override fun invoke() {
        // If no owner is found, nothing happens.
        fragment.findInHierarchy(ActionExecutorOwner::class)?.executeAction(deeplink)
    }
}
