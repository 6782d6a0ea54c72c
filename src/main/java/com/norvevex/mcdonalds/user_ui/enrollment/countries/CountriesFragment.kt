/*
 * Shows a country picker screen in the enrollment flow, driven by CountriesViewModel. User events
 * and lifecycle moments become UiIntents sent through sendIntent. UiActions coming back from the
 * view model are collected and turned into snackbars, a cache clear, or the onBack callback.
 * ScreenContent reads state from the view model, passes it to CountriesScreen and forwards its
 * loading flag to the host's dialog actions. The origin goes into the fragment arguments under
 * "args", while the callbacks are set directly on the instance by newInstance.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.SnackbarOwner
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.WindowBarsConfig
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_ui.R
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogActions
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CountriesFragment : Hilt_CountriesFragment() {
    /**
     * Null unless newInstance sets it, in which case the safe call in ScreenContent skips loading
     * updates.
     */
    private var actions: EnrollmentBaseDialogActions? = null

    override val windowBarsConfig: WindowBarsConfig = WindowBarsConfig.noBars
    override val windowComposeBarConfig: WindowComposeBarConfig = WindowComposeBarConfig.NoBars

    private val viewModel: CountriesViewModel by viewModels()
    /**
     * Defaults to a no-op, so a GoBack action does nothing unless newInstance supplied a callback.
     */
    private var onBack: (countryCode: String) -> Unit = {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Actions are collected through a job tied to the STARTED state, and the initial country
        // list request is sent right after it is set up.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
        viewModel.sendIntent(CountriesViewContract.UiIntent.RequestCountryList)
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsState().value

        // Runs during composition, so the host is told the current loading flag each time this
        // content recomposes.
        actions?.isLoading(state.isLoading)

        CountriesScreen(
            state = state,
            onSelectedCountry = {
                viewModel.sendIntent(CountriesViewContract.UiIntent.OnSelectedCountry(it))
            },
            onBack = {
                onBackPressed()
            }
        )
    }

    override fun onBackPressed() {
        viewModel.sendIntent(CountriesViewContract.UiIntent.BackPressed)
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume, so the screen view event fires each time the fragment returns to the
        // foreground, not only once.
        viewModel.sendIntent(CountriesViewContract.UiIntent.SendScreenViewEvent)
    }

    //region UI
    private fun showSnackError(error: Int, action: () -> Unit) {
        // If no SnackbarOwner is found in the hierarchy, the safe call means the error is not
        // shown.
        findInHierarchy(SnackbarOwner::class)?.showSnackbar(
            layout = binding.root,
            stringId = error,
            action = action
        )
    }
    //endregion

    //region VIEWMODEL
    private fun handleAction(action: CountriesViewContract.UiAction) {
        // Both error cases offer a retry that resends RequestCountryList, and a GoBack with a null
        // countryCode reaches onBack as an empty string.
        when (action) {
            CountriesViewContract.UiAction.NetworkError -> {
                showSnackError(R.string.error_no_internet) {
                    viewModel.sendIntent(CountriesViewContract.UiIntent.RequestCountryList)
                }
            }

            CountriesViewContract.UiAction.GenericError -> {
                showSnackError(R.string.error_unexpected) {
                    viewModel.sendIntent(CountriesViewContract.UiIntent.RequestCountryList)
                }
            }

            is CountriesViewContract.UiAction.GoBack -> onBack(action.countryCode.orEmpty())

            is CountriesViewContract.UiAction.ClearEcommerceProductAndCouponCache -> findInHierarchy(CacheMediatorOwner::class)?.clearEcommerceProductsAndCouponCache()
        }
    }
    //endregion

    companion object {
        fun newInstance(
            args: CountriesOrigin,
            actions: EnrollmentBaseDialogActions,
            onBack: (countryCode: String) -> Unit
        ): Fragment {
            val fragment = CountriesFragment()
            fragment.arguments = bundleOf(
                "args" to args,
            )
            // These callbacks are kept only on this instance, not in the arguments bundle.
            fragment.actions = actions
            fragment.onBack = onBack
            return fragment
        }
    }

}
