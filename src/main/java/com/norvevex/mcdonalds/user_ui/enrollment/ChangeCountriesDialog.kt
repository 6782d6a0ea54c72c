/*
 * A dialog that shows only a country list in its container and passes the selected country back to
 * the caller. newInstance sets onBack, which receives the chosen country string, and the dismiss
 * callback. The list is opened with the CONFIGURATION origin.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogActions
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogBindingFramgent
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesFragment
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesOrigin

class ChangeCountriesDialog : EnrollmentBaseDialogBindingFramgent(), EnrollmentBaseDialogActions {

    companion object {
        fun newInstance(
            onBack : (String) -> Unit,
            onDismiss : () -> Unit
        ) = ChangeCountriesDialog().apply {
            this.onBack = onBack
            this.onDismiss = onDismiss
        }
    }

    /**
     * By default the selection is ignored when the dialog is not built through newInstance.
     */
    private var onBack : (String) -> Unit = {}

    override fun setupView() {
        replaceFragment(createCountriesFragment(), binding.baseContainer, DIALOG_TAG)
    }

    /**
     * The selected country reaches onBack before the dialog dismisses itself.
     */
    private fun createCountriesFragment() = CountriesFragment.newInstance(
        CountriesOrigin.CONFIGURATION,
        this
    ) { countrySelected ->
        onBack(countrySelected)
        dismiss()
    }
}

private const val DIALOG_TAG = "CountriesDialog"
