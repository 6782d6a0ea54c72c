/*
 * Adapts the shared dialog manager to location screens by handing it the activity that
 * CurrentActivityProvider reports.
 */
package com.norvevex.mcdonalds.location_ui.managers

import androidx.fragment.app.FragmentActivity
import com.norvevex.mcdonalds.core_ui.di.annotations.dialog.EcommerceIsAlertShown
import com.norvevex.mcdonalds.core_ui.providers.CurrentActivityProvider
import com.norvevex.mcdonalds.core_ui.ui.dialogs.BaseDialogManager
import javax.inject.Inject

class LocationDialogManager @Inject constructor(
    private val currentActivityProvider: CurrentActivityProvider,
    @EcommerceIsAlertShown private var isAlertShown: Boolean
) : BaseDialogManager() {

    /**
     * The getter queries the provider on every read, so it follows activity changes and returns
     * null whenever the provider has none.
     */
    override val activity: FragmentActivity?
        get() = currentActivityProvider.activity
}
