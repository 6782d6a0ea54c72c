package com.torravio.mcdonaldsbr.ui.fragments.home

import com.torravio.mcdonaldsbr.ui.activities.main.MoreInfo

/**
 * Matching is exact and case-sensitive: "True" or "" is not matched and gives FALSE.
 */
fun String.toShowNotificationAlert(): ShowNotificationAlert {
    return ShowNotificationAlert.entries.firstOrNull {
        it.value == this
    } ?: ShowNotificationAlert.FALSE
}

/**
 * Returns null when no MoreInfo entry has this exact info string.
 */
fun String.toMoreInfo(): MoreInfo? = MoreInfo.entries.firstOrNull {
    it.info == this
}
