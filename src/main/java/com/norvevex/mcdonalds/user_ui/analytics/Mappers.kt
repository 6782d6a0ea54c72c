/*
 * Converts the UI identity type to the analytics identity type, one constant for each constant.
 * The when has no else branch, so adding an IdentityUserType value breaks compilation until it is
 * mapped here.
 */
package com.norvevex.mcdonalds.user_ui.analytics

import com.norvevex.mcdonalds.analytics_domain.funnel.AnalyticsIdentityType
import com.norvevex.mcdonalds.user_ui.change_email.IdentityUserType

internal fun IdentityUserType.toAnalyticsIdentityUserType(): AnalyticsIdentityType {
    return when (this) {
        IdentityUserType.SOCIAL -> AnalyticsIdentityType.Social
        IdentityUserType.DATABASE -> AnalyticsIdentityType.Database
        IdentityUserType.SOCIAL_DATABASE -> AnalyticsIdentityType.SocialDatabase
    }
}
