/*
 * Guards the loyalty sign-up flow with the stored flag that records whether the flow has been
 * shown.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.home.presentation

import com.norvevex.mcdonalds.core_domain.domain.extensions.doIfTrue

internal class LoyaltySignUpCheck(private val model: HomeEcommerceViewModel) : () -> Any? {
    /**
     * The launcher goes to doIfTrue on the negated flag, so it depends on the flow not having been
     * shown yet.
     */
    override fun invoke(): Any? =
        model.loyaltyPreferences.hasBeenShownLoyaltySignUpFlow.not().doIfTrue(
            LoyaltySignUpLauncher(
                model
            )
        )
}
