/*
 * Host contract for showing app-level dialogs, error notices and surveys; only the
 * country-selection dialog takes an onDismiss callback.
 */
package com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces

interface DialogOwner {
    fun showHubDialog()
    fun showTermsDialog()
    fun showRateDialog()
    fun showCountryError()
    fun showSelectCountriesWithGeolocationDialog(onDismiss: () -> Unit)
    fun showNpsSurvey()
    fun showFavoriteOnBoardingDialog()
}
