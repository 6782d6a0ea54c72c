/*
 * Runs a multi-step Club VIP form as a dialog. On creation it starts collecting one-shot actions
 * from the view model and sends a Load intent. The Compose UI renders the current form screen from
 * the view model's state and turns user input into intents sent back to it. Navigation moves
 * currentPositionPage up or down by one. Going back from page 0 closes the dialog. Actions either
 * report the form result to the caller and dismiss, or ask a NotificationMediatorOwner found in
 * the hierarchy to subscribe to Firebase topics.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva

import android.os.Bundle
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBarConfiguration
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.NotificationMediatorOwner
import com.norvevex.mcdonalds.survey_ui.R
import com.norvevex.mcdonalds.survey_ui.ui.cva.compose.FirstPageClubVip
import com.norvevex.mcdonalds.survey_ui.ui.cva.compose.FormClubVip
import com.norvevex.mcdonalds.survey_ui.ui.cva.compose.HeaderConfig
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser

class ClubVipAutomacDialog : BaseDialogComposeFragment() {

    companion object {
        const val CLUB_VIP_ADDITIONAL_INFO = "clubVipForm"
        /**
         * The callbacks are stored in fields, not in arguments, so an instance created without
         * this method keeps the empty defaults. The onDismiss property it sets is not declared in
         * this class.
         */
        fun newInstance(
            onFormDone: (Boolean) -> Unit = {},
            onDismiss: () -> Unit = {}
        ): ClubVipAutomacDialog {
            val fragment = ClubVipAutomacDialog()
            fragment.onFormDone = onFormDone
            fragment.onDismiss = onDismiss
            return fragment
        }
    }

    /**
     * Receives the hasErrors flag of the OnFormDone action just before the dialog dismisses
     * itself.
     */
    private var onFormDone: (Boolean) -> Unit = {}

    /**
     * Scoped to this fragment through viewModels, so the state and the pending page index live as
     * long as the fragment's view model store.
     */
    private val viewModel by viewModels<ClubVipAutomacViewModel>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected only while the lifecycle is at least STARTED, through
        // addRepeatingJob, and each is routed to handleAction.
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
        // Sent on every onCreate, so a recreated fragment asks for a fresh load.
        viewModel.sendIntent(ClubVipAutomacContract.UiIntent.Load)
    }

    private fun handleAction(uiAction: ClubVipAutomacContract.UiAction) {
        when(uiAction) {
            is ClubVipAutomacContract.UiAction.OnFormDone -> {
                // The caller's callback runs before dismiss, while the dialog is still attached.
                onFormDone(uiAction.hasErrors)
                dismiss()
            }
            ClubVipAutomacContract.UiAction.SubscribeFirebaseTopic -> {
                // The cast is to a nullable type, so when no owner is found the subscription is
                // skipped without error.
                val ownerCompose = findInHierarchy(NotificationMediatorOwner::class)
                val owner = ownerCompose as NotificationMediatorOwner?
                owner?.subscribeFirebaseTopics()
            }
        }
    }

    @Composable
    override fun ScreenContent() {
        // Until the state flow emits, the screen renders from a default UiState.
        val uiState by viewModel.state.collectAsState(ClubVipAutomacContract.UiState())
        // Re-run on each recomposition, so the loading indicator follows the current loading flag.
        loading(uiState.loading)
        Content(uiState)
    }

    @Composable
    private fun Content(uiState: ClubVipAutomacContract.UiState) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Back steps one page down, for example page 2 sends SetCurrentPage(1). On page 0
                // it dismisses the dialog instead.
                DismissButton(
                    screen = uiState.currentClubVipFormScreen,
                    onBackClick = {
                        if (uiState.currentPositionPage > 0) {
                            viewModel.sendIntent(
                                ClubVipAutomacContract.UiIntent.SetCurrentPage(
                                    uiState.currentPositionPage.minus(1)
                                )
                            )
                        } else {
                            dismiss()
                        }
                    }
                )
                // The screen drawn comes from currentClubVipFormScreen, while the navigation
                // arithmetic uses currentPositionPage. Both are read from the same state snapshot.
                when (uiState.currentClubVipFormScreen) {
                    ClubVipAutomacContract.ClubVipFormScreen.Welcome -> {
                        // The checkbox shows checkedMarketingNotifications, and each toggle is
                        // sent back as an OnClickCheckBox intent. Continue requests the next page
                        // index.
                        FirstPageClubVip(
                            checkedEmailNotifications = uiState.checkedMarketingNotifications,
                            onClickCheckbox = { viewModel.sendIntent(ClubVipAutomacContract.UiIntent.OnClickCheckBox(it)) },
                            onClickContinue = {
                                viewModel.sendIntent(
                                    ClubVipAutomacContract.UiIntent.SetCurrentPage(
                                        uiState.currentPositionPage.plus(1)
                                    )
                                )
                            },
                        )
                    }
                    ClubVipAutomacContract.ClubVipFormScreen.Done -> {
                        // This send runs once when the Done screen enters composition rather
                        // than from a click. Nothing is
                        // drawn below the app bar for this screen.
                        LaunchedEffect(Unit) {
                            viewModel.sendIntent(ClubVipAutomacContract.UiIntent.CheckIfActiveClubVipAutomac)
                        }
                    }
                    else -> {
                        // Every screen other than Welcome and Done uses this shared form, with the
                        // header picked by getHeaderConfig. A null birthdayDate is passed as an
                        // empty string.
                        FormClubVip(
                            headerConfig = getHeaderConfig(uiState.currentClubVipFormScreen),
                            products = uiState.products,
                            enabled = uiState.enableButton,
                            currentFormPage = uiState.currentClubVipFormScreen,
                            vehicleSelected = uiState.selectedVehicleUser,
                            birthdaySelected = uiState.birthdayDate.orEmpty(),
                            actions = object : ClubVipFormActions{
                                override fun onNextClicked() {
                                    viewModel.sendIntent(ClubVipAutomacContract.UiIntent.SetCurrentPage(
                                        uiState.currentPositionPage.plus(1)
                                    ))
                                }

                                override fun onBirthdayChanged(birthday: String) {
                                    viewModel.sendIntent(ClubVipAutomacContract.UiIntent.OnBirthdayChanged(birthday))
                                }

                                override fun onFavoriteProductClicked(code: Int){
                                    viewModel.sendIntent(ClubVipAutomacContract.UiIntent.OnFavoriteProductClicked(code))
                                }

                                override fun onSelectVehicle(item: VehicleUser) {
                                    viewModel.sendIntent(ClubVipAutomacContract.UiIntent.OnCheckVehicleClicked(item))
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    /**
     * Welcome gets a close icon on a white background tinted with the primary text color. Every
     * other screen gets a back arrow tinted white.
     */
    @Composable
    private fun DismissButton(
        screen: ClubVipAutomacContract.ClubVipFormScreen,
        onBackClick: () -> Unit = {}
    ) {
        TopSimpleDismissAppBar(
            iconConfiguration = when(screen) {
                ClubVipAutomacContract.ClubVipFormScreen.Welcome -> TopSimpleDismissAppBarConfiguration(
                    icon = R.drawable.n_ic_close,
                    backgroundColor = { white },
                    colorTint = { textPrimary },
                )
                else -> TopSimpleDismissAppBarConfiguration(
                    icon = R.drawable.ic_arrow_back_ios_black,
                    colorTint = { white },
                )
            },
            onBackClick = onBackClick,
        )
    }

    /**
     * Uses the fragment's getString, so it must run while the fragment is attached to a context.
     * Screens without a header, such as Welcome or Done, fall into the empty-title branch.
     */
    private fun getHeaderConfig(screen: ClubVipAutomacContract.ClubVipFormScreen) = when(screen) {
        ClubVipAutomacContract.ClubVipFormScreen.Vehicles -> HeaderConfig(
            title = getString(R.string.club_vip_automac_vehicle_title_text),
            subtitle = getString(R.string.club_vip_automac_vehicle_subtitle_text)
        )
        ClubVipAutomacContract.ClubVipFormScreen.Products -> HeaderConfig(
            title = getString(R.string.club_vip_automac_product_title_text),
            subtitle = getString(R.string.club_vip_automac_product_subtitle_text)
        )
        ClubVipAutomacContract.ClubVipFormScreen.Birthday -> HeaderConfig(
            title = getString(R.string.club_vip_automac_birthday_title_text),
            subtitle = getString(R.string.club_vip_automac_birthday_subtitle_text)
        )
        else -> HeaderConfig(
            title = emptyString(),
            subtitle = emptyString(),
        )
    }

    @Preview
    @Composable
    fun ScreenContentPreview() {
        // Renders Content with a default UiState. The view model is referenced only inside click
        // lambdas, so composing the preview does not touch it.
        Content(ClubVipAutomacContract.UiState())
    }

}
