/*
 * Adapts a VerifyPhoneNumber action into a no-argument callback that runs the action's onBackHome
 * handler each time it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class OnBackHomeInvoker(
    private val action: CampaignDetailViewContract.UiAction.VerifyPhoneNumber
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = action.onBackHome.invoke()
}
