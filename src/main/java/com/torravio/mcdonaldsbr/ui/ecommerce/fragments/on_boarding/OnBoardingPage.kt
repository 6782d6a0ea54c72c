/*
 * Shows onboarding as a dismissible pager whose pages come from OnBoardingItemFactory and whose
 * current position is held by OnBoardingPageViewModel. Swipes and page buttons are sent to the
 * view model as intents. It answers with UiState, drawn through Compose, and with UiAction events
 * collected in onCreate. Each navigation action first dismisses this screen and then calls the
 * matching callback passed to newInstance.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.on_boarding

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.compose.commons.widgets.pager.ViewPagerFullScreenWithIndicator
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OnBoardingPage : Hilt_OnBoardingPage() {
    /**
     * Set only by newInstance; when still null, navigation just dismisses.
     */
    private var navigateLogin: (() -> Unit)? = null
    private var navigateRegister: (() -> Unit)? = null

    private val viewModel by viewModels<OnBoardingPageViewModel>()

    /**
     * Built lazily once per instance; exit dismisses directly, while register and next go through
     * the view model so it decides the resulting action.
     */
    private val onBoardingItemFactory by lazy {
        OnBoardingItemFactory(
            object : ViewPagerAction {
                override fun exitClick() {
                    dismiss()
                }

                override fun registerClick() {
                    viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.OnRegisterClick)
                }

                override fun nextClick() {
                    viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.OnNextClick)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected here rather than inside composition, so each emitted action
        // reaches handleAction from one collector.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect {
                handleAction(it)
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // UiState() is shown until the view model's state flow emits.
        val state by viewModel.state.collectAsState(OnBoardingPageViewModel.UiState())
        ViewPager(state)
    }

    @Composable
    private fun ViewPager(state: OnBoardingPageViewModel.UiState) {
        ViewPagerFullScreenWithIndicator(
            count = onBoardingItemFactory.itemCount,
            currentPage = state.currentPosition,
            userScrollEnabled = true,
            changePage = {
                viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.OnPageSelected(it))
            },
            content = { page ->
                onBoardingItemFactory.createItem(page).ScreenContent()
                if (page == state.currentPosition) {
                    // Keyed on page and guarded by the current-position check, so the event fires
                    // once each time a page becomes current: swiping 0 to 1 sends 1, and swiping
                    // back sends 0 again.
                    LaunchedEffect(page) {
                        viewModel.sendIntent(OnBoardingPageViewModel.UiIntent.SendScreenViewEvent(page))
                    }
                }
            },
        )
    }

    private fun handleAction(action: OnBoardingPageViewModel.UiAction) {
        when (action) {
            OnBoardingPageViewModel.UiAction.NavigateLogin -> {
                // Dismissing before invoking means the callback's next screen opens after this one
                // is closed.
                dismiss()
                navigateLogin?.invoke()
            }
            OnBoardingPageViewModel.UiAction.NavigateRegister -> {
                dismiss()
                navigateRegister?.invoke()
            }
        }
    }

    companion object {

        fun newInstance(
            navigateLogin: () -> Unit,
            navigateRegister: () -> Unit
        ): OnBoardingPage {
            return OnBoardingPage().apply {
                this.navigateLogin = navigateLogin
                this.navigateRegister = navigateRegister
            }
        }
    }

    /**
     * Fixed positions 0, 1 and 2 show the pager on each of its first three pages.
     */
    @Preview
    @Composable
    private fun OnBoardingPagePreview0() {
        BaseScaffold { ViewPager(OnBoardingPageViewModel.UiState(0)) }
    }

    @Preview
    @Composable
    private fun OnBoardingPagePreview1() {
        BaseScaffold {
            ViewPager(OnBoardingPageViewModel.UiState(1))
        }
    }

    @Preview
    @Composable
    private fun OnBoardingPagePreview2() {
        BaseScaffold { ViewPager(OnBoardingPageViewModel.UiState(2)) }
    }
}
