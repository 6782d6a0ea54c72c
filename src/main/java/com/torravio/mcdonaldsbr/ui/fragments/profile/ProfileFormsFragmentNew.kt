/*
 * Renders the one profile form chosen by the view model's profileItemsArgs and forwards every edit
 * to ProfileFormViewModel as an intent, so the view model's state is what the form shows. Load is
 * sent in onCreate, actions are collected while the fragment is started, and the Compose content
 * redraws from the state flow. Saving sends SaveFormData. The success action shows a toast and
 * pops back, and the failure action shows only the toast. The QA data form has no save button.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

import android.os.Bundle
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.toolbar.ToolbarActions
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.ui.base.configuration.WindowComposeBarConfig
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastOwnerInApp
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.interfaces.LoadingOverlay
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfileBirthDatePicker
import com.norvevex.mcdonalds.user_ui.composables.profile.composables.ProfilePhoneRowValidationType
import com.norvevex.mcdonalds.user_ui.composables.profile.model.UserDataUi
import com.norvevex.mcdonalds.user_ui.profile.NewComposableProfileActions
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormDocument
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormHeader
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormNames
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormPassWords
import com.norvevex.mcdonalds.user_ui.profile.ProfileFormQaData
import com.norvevex.mcdonalds.user_ui.profile.ProfileVehicles
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract.UiAction
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewContract.UiIntent
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileFormViewModel
import com.norvevex.mcdonalds.user_ui.ui.personal_data.ProfileTypeItem
import com.norvevex.mcdonalds.user_ui.ui.personal_data.getProfileTexts
import dagger.hilt.android.AndroidEntryPoint

/**
 * One form of the profile (names, password, birth date, document, drive-thru vehicle, QA data),
 * opened from NewProfileFragment's rows with the ProfileTypeItem in "args"; its view model reads
 * and saves the user.
 */
@AndroidEntryPoint
class ProfileFormsFragmentNew : Hilt_ProfileFormsFragmentNew(), ToolbarActions, NewComposableProfileActions {

    private val viewModel by viewModels<ProfileFormViewModel>()

    /**
     * The fragment itself is the toolbar's actions, so the toolbar's back goes to onBackPressed.
     */
    override val windowComposeBarConfig: WindowComposeBarConfig.TopToolbar =
        WindowComposeBarConfig.TopToolbar(actions = this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addRepeatingJob(Lifecycle.State.STARTED) { viewModel.actions.collect(::handleAction) }
        // onCreate runs again for a recreated fragment, so Load is sent again to the same retained
        // view model.
        viewModel.sendIntent(UiIntent.Load)
    }

    @Composable
    override fun ScreenContent() {
        // Each new state triggers recomposition.
        val state by viewModel.state.collectAsState()
        // Runs after every successful composition, so the host's loading overlay follows
        // state.loading.
        SideEffect { findInHierarchy(LoadingOverlay::class)?.loading(state.loading) }
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(spacing16)
        ) {
            // The header texts depend only on the form type, so they show even before userData
            // loads.
            ProfileFormHeader(viewModel.profileItemsArgs.getProfileTexts())
            // No form fields until userData is non-null; the header and, for most forms, the save
            // button still show.
            state.userData?.let { userData -> ProfileForm(viewModel.profileItemsArgs, userData) }
            // QA data is only displayed, so it gets no save button; for the other forms,
            // state.isButtonEnabled decides whether the button can be tapped.
            if (viewModel.profileItemsArgs != ProfileTypeItem.QaData) {
                FlatButton(
                    buttonText = stringResource(R.string.action_save),
                    type = FlatButtonType.Yellow,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = state.isButtonEnabled,
                ) { viewModel.sendIntent(UiIntent.SaveFormData) }
            }
        }
    }

    @Composable
    private fun ProfileForm(item: ProfileTypeItem, userData: UserDataUi) {
        // Form types not listed here render nothing.
        when (item) {
            ProfileTypeItem.Name -> ProfileFormNames(userData = userData, actions = this)
            ProfileTypeItem.Password -> ProfileFormPassWords(userData = userData, actions = this)
            // The picker reports only the new date. It is merged into a copy of userData and sent
            // through onEditTextChanged like any other edit.
            ProfileTypeItem.Birthdate -> ProfileBirthDatePicker(item = userData.birthDate) {
                onEditTextChanged(userData.copy(birthDate = it))
            }
            ProfileTypeItem.Document -> ProfileFormDocument(userData = userData, actions = this)
            ProfileTypeItem.DriveThru -> ProfileVehicles(userData = userData, actions = this)
            ProfileTypeItem.QaData -> ProfileFormQaData(userData)
            else -> Unit
        }
    }

    /**
     * Pops this form off the back stack without saving.
     */
    override fun onBackPressed() {
        findNavController().popBackStack()
    }

    /**
     * Every edit sends the whole updated UserDataUi, not a single field.
     */
    override fun onEditTextChanged(userData: UserDataUi) {
        viewModel.sendIntent(UiIntent.DataChanged(userData))
    }

    override fun onDocumentTypeChanged(documentType: String) {
        viewModel.sendIntent(UiIntent.DocumentTypeChanged(documentType))
    }

    override fun onSelectVehicle(userData: UserDataUi) {
        viewModel.sendIntent(UiIntent.OnSelectVehicle(userData))
    }

    /**
     * Verification taps are ignored on these forms.
     */
    override fun onVerifyActionClicked(profilePhoneRowValidationType: ProfilePhoneRowValidationType) = Unit

    /**
     * A failed save keeps the user on the form with the entered data.
     */
    private fun handleAction(action: UiAction) {
        when (action) {
            is UiAction.ShowSavedToastAndNavigateToBack -> {
                // The toast is shown before popping, while this fragment can still find the toast
                // owner in its hierarchy.
                findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.data)
                findNavController().popBackStack()
            }
            is UiAction.ShowWrongSavedToast -> findInHierarchy(ToastOwnerInApp::class)?.showToastInApp(action.data)
        }
    }
}
