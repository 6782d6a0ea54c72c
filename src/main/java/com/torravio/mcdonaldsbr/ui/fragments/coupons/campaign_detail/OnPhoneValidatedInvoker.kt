/*
 * Adapts a VerifyPhoneNumber action into a no-argument callback that runs the action's
 * onPhoneValidated handler each time it is invoked.
 */
package com.torravio.mcdonaldsbr.ui.fragments.coupons.campaign_detail

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

private class OnPhoneValidatedInvoker(
    private val action: CampaignDetailViewContract.UiAction.VerifyPhoneNumber
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() = action.onPhoneValidated.invoke()
}
