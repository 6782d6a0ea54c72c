/*
 * Hosts a geolocation onboarding screen and a country list inside one dialog, swapping between
 * them in a single container. The view model decides which screen to show and emits actions that
 * handleAction turns into fragment replacements. setupView starts the flow by sending OnInit. Each
 * child screen gets this dialog as its actions, and their back or selection callbacks close the
 * whole dialog.
 */
package com.norvevex.mcdonalds.user_ui.enrollment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogActions
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogBindingFramgent
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesFragment
import com.norvevex.mcdonalds.user_ui.enrollment.countries.CountriesOrigin
import com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationContract.UiIntent
import com.norvevex.mcdonalds.user_ui.enrollment.countries.SelectCountriesWithGeolocationViewModel
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationFragment

/**
 * The same tag goes with every child replacement in the base container.
 */
private const val DIALOG_TAG = "EnrollmentWithCountriesDialog"

/**
 * Dialog to select country and geolocation.
 */
class SelectCountriesWithGeolocationDialog : EnrollmentBaseDialogBindingFramgent(),
    EnrollmentBaseDialogActions {

    /**
     * viewModels() scopes this view model to the dialog fragment.
     */
    private val viewModel: SelectCountriesWithGeolocationViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions from the view model go to handleAction, with collection tied to the STARTED
        // lifecycle state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun setupView() {
        // The view model picks the first screen by the action it emits in response.
        viewModel.sendIntent(UiIntent.OnInit)
    }

    private fun createOnBoardingGeolocationFragment(): Fragment {
        // The countries screen is not opened here; GoCountries goes through the view model, which
        // emits an action that handleAction then applies.
        return OnBoardingGeolocationFragment.newInstance(
            actions = this,
            goToCountries = {
                viewModel.sendIntent(UiIntent.GoCountries)
            },
            onBack = {
                dismiss()
            },
            onSelectedCountry = {
                dismiss()
            }
        )
    }

    private fun createCountriesFragment(): Fragment {
        // Going back closes the whole dialog instead of returning to the geolocation screen.
        return CountriesFragment.newInstance(
            args = CountriesOrigin.INIT_APP,
            actions = this,
            onBack = { dismiss() }
        )
    }

    private fun replaceFragment(fragment: Fragment) {
        replaceFragment(fragment, binding.baseContainer, DIALOG_TAG)
    }

    /**
     * The back key closes the dialog whichever child screen is showing.
     */
    override fun onBackKeyPressed() {
        dismiss()
    }

    fun handleAction(action: UiAction) {
        when (action) {
            // Each action builds a new fragment instance.
            UiAction.GoOnboarding -> replaceFragment(createOnBoardingGeolocationFragment())
            UiAction.GoCountries -> replaceFragment(createCountriesFragment())
        }
    }

    companion object {
        fun newInstance(onDismiss: () -> Unit): SelectCountriesWithGeolocationDialog {
            val dialog = SelectCountriesWithGeolocationDialog()
            with(dialog) {
                // Sets the base-class dismiss callback on the new instance before it is returned.
                this.onDismiss = onDismiss
            }
            return dialog
        }
    }
}
