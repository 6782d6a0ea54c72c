package com.norvevex.mcdonalds.home_ui.ui.viewmodel

import com.norvevex.mcdonalds.core_data.preferences.PreferencesHandler

/**
 * Snapshots the handler's current values into a map keyed by fixed strings; those keys are the
 * contract for whoever reads the map, so renaming one breaks the lookup silently.
 */
internal fun PreferencesHandler.toDialogCheck() = mapOf(
    "userIdentified" to this.isIdentifiedUser,
    "openHomePhoneValidationCount" to this.openHomePhoneValidationCount,
    "dismissPhoneValidationAlertCount" to this.dismissPhoneValidationAlertCount,
    "timesHomeIsOpened" to this.timesHomeIsOpened,
    "openCount" to this.userAppOpensCount,
    "couponCount" to this.couponCount,
    "sessionCountry" to this.sessionCountry,
)
