/*
 * Lets the user pick a country from a list and moves all decisions into CountriesViewModel. The
 * fragment sends intents to it: load the list, continue with the selected country, back pressed,
 * and screen viewed. It then renders the UiState and UiAction flows that come back. State redraws
 * the progress bar, the list and the continue button. Actions navigate home, hand a country code
 * back to the previous screen, pop back, finish the activity, clear caches or show a retry
 * snackbar. Both flows are collected only while the fragment is at least STARTED.
 */
package com.torravio.mcdonaldsbr.ui.fragments.countries

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.NFragmentCountriesBinding
import com.torravio.mcdonaldsbr.ui.activities.main.MainActivity
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.WindowBarsConfig
import com.torravio.mcdonaldsbr.ui.activities.main.interfaces.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.ShowMessageDispatcherOwner
import com.torravio.mcdonaldsbr.ui.fragments.countries.CountriesViewContract.UiAction
import com.torravio.mcdonaldsbr.ui.fragments.countries.CountriesViewContract.UiIntent
import com.torravio.mcdonaldsbr.ui.fragments.countries.CountriesViewContract.UiState
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.torravio.mcdonaldsbr.extensions.findSafeNavController
import com.torravio.mcdonaldsbr.extensions.safeNavigateTo
import com.torravio.mcdonaldsbr.extensions.setNavigationResult
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import dagger.hilt.android.AndroidEntryPoint

/**
 * Fragment that provides the possibility to choose any Country
 */
@AndroidEntryPoint
class CountriesFragment : Hilt_CountriesFragment() {

    /**
     * Binding inflater for the fragment's root layout, exposed as a function reference rather than
     * an inflated instance.
     */
    override val getBinding: (LayoutInflater, ViewGroup?, Boolean) -> NFragmentCountriesBinding =
        NFragmentCountriesBinding::inflate

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.onlyTopBar

    private val viewModel by viewModels<CountriesViewModel>()

    /**
     * Assigned in onViewCreated. State collection only starts at STARTED, which comes later, so
     * updateUi never sees it uninitialized.
     */
    private lateinit var adapter: CountriesAdapter

    /**
     * Enabled from creation, so the default pop never runs. Every back press becomes a BackPressed
     * intent, and the action that comes back decides whether to pop, return a result or finish.
     */
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                onBackPressed()
            }
        }

    /** FRAGMENT LIFECYCLE CALLBACKS */
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observe UI Model state and trigger it
        addRepeatingJob(Lifecycle.State.STARTED) {
            // Each emitted state fully re-renders the screen, so updateUi must not depend on the
            // previous state.
            viewModel.state.collect { uiState ->
                updateUi(uiState)
            }
        }

        // Observe UI Action to navigate to the corresponding screen
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { uiAction ->
                handleAction(uiAction)
            }
        }

        // Tied to this fragment's lifecycle, so the callback only intercepts back presses while
        // the fragment is started and is dropped when it is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            onBackPressedCallback,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // setup views
        adapter = CountriesAdapter(viewModel::onCountryClicked)
        binding.rvCountries.adapter = adapter
        // The button starts disabled and only becomes usable once a state arrives with a selected
        // country.
        setUpContinueButton()

        // request country list
        viewModel.sendIntent(UiIntent.RequestCountryList)
    }

    override fun onResume() {
        super.onResume()
        // Fires each time the fragment resumes, including when the app comes back from the
        // background.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    private fun setUpContinueButton() {
        binding.continueButtonContainer.apply {
            loginButtonText.text = getString(R.string.n_countries_button_next)
            loginButton.setOnClickListener { nextButtonPressed() }
            loginButton.isEnabled = false
        }
    }

    private fun nextButtonPressed() {
        viewModel.sendIntent(UiIntent.DoRequestWithSelectedCountry)
    }

    /** UI UPDATES */
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /**
     * Update the UI
     */
    private fun updateUi(uiState: UiState) {
        binding.countriesProgressBar.visible(uiState.isLoading)
        adapter.apply {
            // Replaces the whole list and redraws every row on each state, selection changes
            // included.
            countries = uiState.countries
            notifyDataSetChanged()
        }

        // The button is enabled only with a selection and no loading in progress. For example,
        // countrySelected set with isLoading true gives false. The disabled overlay is shown
        // whenever the button is disabled.
        val enable = uiState.countrySelected != null && !uiState.isLoading
        binding.continueButtonContainer.loginButton.isEnabled = enable
        binding.continueButtonContainer.loginButtonDisabled.visible(!enable)
    }

    /** ACTIONS  */
    /*---------------------------------------------------------------------------------------------------------------------------------*/

    /** Shows a snackbar error with a retry action */
    private fun showSnackError(
        @StringRes error: Int,
        action: () -> Unit,
    ) {
        (requireActivity() as ShowMessageDispatcherOwner).showSnackbarError(
            layout = binding.countriesFragmentContainer,
            stringId = error,
            action = action,
        )
    }

    /**
     * Navigate to the home screen
     */
    private fun navigate() {
        (requireActivity() as MainActivity).retrieveMenus()
        // Menus are requested from the activity before leaving for home.
        safeNavigateTo(CountriesFragmentDirections.actionCountriesFragmentToHomeFragment())
    }

    /**
     * Handle the Actions of the viewModel
     *
     * @param uiAction the Action of the ViewModel to work with
     */
    private fun handleAction(uiAction: UiAction?) {
        // A null action, or any action not listed, falls to else and is ignored.
        when (uiAction) {
            is UiAction.Navigate -> navigate()
            // Both error snackbars offer a retry that simply requests the country list again.
            UiAction.NetworkError -> showSnackError(R.string.error_no_internet) { viewModel.sendIntent(UiIntent.RequestCountryList) }
            UiAction.GenericError -> showSnackError(R.string.error_unexpected) { viewModel.sendIntent(UiIntent.RequestCountryList) }
            is UiAction.GoBackToConfiguration -> goBackToConfiguration(uiAction.countryCode)
            UiAction.GoBack -> goBack()
            UiAction.Finish -> requireActivity().finish()
            // If no CacheMediatorOwner is found in the hierarchy, the action does nothing.
            UiAction.ClearEcommerceProductAndCouponCache ->
                findInHierarchy<CacheMediatorOwner>()
                    ?.clearEcommerceProductsAndCouponCache()

            else -> Unit
        }
    }

    // region back navigation
    private fun onBackPressed() {
        viewModel.sendIntent(UiIntent.BackPressed)
    }

    private fun goBack() {
        // Skips popping when the fragment is no longer attached, where a nav controller lookup
        // would not be meaningful.
        if (isAdded) {
            findSafeNavController()?.popBackStack()
        }
    }

    private fun goBackToConfiguration(countryCode: String?) {
        // Stores the code, even when null, under "result" in the previous entry's saved state so
        // that screen can read it after the pop. If no nav controller is found, neither the store
        // nor the pop happens.
        findSafeNavController()?.previousBackStackEntry?.savedStateHandle?.set("result", countryCode)
        findSafeNavController()?.popBackStack()
    }
    // endregion
}
