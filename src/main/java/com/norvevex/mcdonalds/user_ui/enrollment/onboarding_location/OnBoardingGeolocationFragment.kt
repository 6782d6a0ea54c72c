/*
 * Hosts the onboarding geolocation Compose screen, turning its click into an OnClick intent for
 * the view model and reacting to the actions the view model emits. Those actions show an error
 * toast, clear cached ecommerce data through a cache owner found in the hierarchy, or call the
 * navigation callbacks given to newInstance. The callbacks and dialog actions are held only in
 * plain fields set by newInstance, so a fragment the system recreates gets the defaults instead.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_ui.compose.commons.base.compose.BaseComposeFragment
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.mediators.CacheMediatorOwner
import com.norvevex.mcdonalds.user_ui.enrollment.commons.EnrollmentBaseDialogActions
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiAction
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiAction.ClearEcommerceProductAndCouponCache
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiAction.GoToCountries
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiAction.OnSelectedCountry
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiAction.ShowGenericError
import com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location.OnBoardingGeolocationContract.UiIntent

class OnBoardingGeolocationFragment : BaseComposeFragment() {

    private val viewModel: OnBoardingGeolocationViewModel by viewModels()
    private var actions: EnrollmentBaseDialogActions? = null
    /**
     * Until newInstance sets them, these callbacks are no-ops, so an action that arrives early
     * does nothing instead of failing.
     */
    private var onSelectedCountry: () -> Unit = emptyFunction()
    private var goToCountries: () -> Unit = emptyFunction()
    private var onBack: () -> Unit = emptyFunction()

    override val windowComposeBarConfig: WindowComposeBarConfig.NoBars = WindowComposeBarConfig.NoBars

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected from onCreate under a STARTED-bound job, so each one is handled by
        // handleMainAction.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleMainAction(it)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        val state = viewModel.state.collectAsState().value
        // Runs on every recomposition that reads the state, passing the current loading flag to
        // the dialog actions; a null actions skips it.
        actions?.isLoading(state.loading)
        OnBoardingGeolocationScreen(
            OnBoardingLocationCallback {
                viewModel.sendIntent(UiIntent.OnClick)
            }
        )
    }

    private fun handleMainAction(action: UiAction) {
        when (action) {
            is ShowGenericError -> {
                // When no ToastOwnerInApp is found, the error is dropped without a message.
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.info)
            }
            is ClearEcommerceProductAndCouponCache -> {
                val cacheMediatorOwner: CacheMediatorOwner? = findInHierarchy()
                // action.onAction runs only inside the completion callback, after the cache is
                // cleared; without a CacheMediatorOwner it never runs.
                cacheMediatorOwner?.clearEcommerceProductsAndCouponCache {
                    action.onAction()
                }
            }
            GoToCountries -> goToCountries()
            OnSelectedCountry -> onSelectedCountry()
        }
    }

    companion object {
        fun newInstance(
            actions: EnrollmentBaseDialogActions,
            goToCountries: () -> Unit,
            onSelectedCountry: () -> Unit,
            onBack: () -> Unit
        ) = OnBoardingGeolocationFragment().apply {
            this.actions = actions
            this.goToCountries = goToCountries
            this.onSelectedCountry = onSelectedCountry
            this.onBack = onBack
        }
    }
}

/**
 * Shared default for the callback fields.
 */
private fun emptyFunction(): () -> Unit = {}
