/*
 * Shows a full-screen dialog form of fiscal fields and hands the entered values back to whoever
 * opened it. The caller's fields and values go to the viewmodel as a Setup intent. Each edit,
 * save-toggle and confirm is sent back as its own intent, and the viewmodel's state chooses
 * between a spinner and the form. Actions from the viewmodel either pass the final values to the
 * accept callback and close the dialog, or show an error snackbar. Only a dialog built through
 * newInstance has initial data and a callback.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.fragment.app.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.compose.commons.widgets.appbars.TopSimpleDismissAppBar
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.FiscalField
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.checkout.configurations.anyFilled
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiscalFieldsFormDialog : Hilt_FiscalFieldsFormDialog() {
    /**
     * Obtained with viewModels(), so it is scoped to this fragment and keeps its state across view
     * recreation.
     */
    private val viewModel: FiscalFieldsFormViewModel by viewModels()
    /**
     * Assigned in newInstance together with dynamicFiscalFields, which is why onViewCreated checks
     * only this field before reading both.
     */
    private lateinit var fiscalFieldsData: List<FiscalField>
    private lateinit var dynamicFiscalFields: List<DynamicFiscalFields>
    /**
     * Set only through newInstance; a dialog recreated by the system after process death has these
     * lateinit fields unset, and they are read only when initialized.
     */
    private lateinit var onAcceptCallback: (List<FiscalField>) -> Unit

    companion object {
        /**
         * Stores the data and callbacks as plain fields rather than in fragment arguments, so they
         * exist only on this instance and not on one the system recreates.
         */
        fun newInstance(
            fiscalFieldsData: List<FiscalField>,
            dynamicFiscalFields: List<DynamicFiscalFields>,
            onAccept: (List<FiscalField>) -> Unit,
            onDismiss: () -> Unit,
        ): FiscalFieldsFormDialog {
            val dialog = FiscalFieldsFormDialog()
            dialog.onAcceptCallback = onAccept
            dialog.setOnDismiss(onDismiss)
            dialog.fiscalFieldsData = fiscalFieldsData
            dialog.dynamicFiscalFields = dynamicFiscalFields
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Collection starts in onCreate, before any view exists, and sends every Dismiss and
        // ShowError action to handleAction for the lifetime that addRepeatingJob gives the STARTED
        // state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect(::handleAction)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup runs on every view creation of a dialog built by newInstance, so the viewmodel
        // receives the caller's initial data again each time the view is rebuilt. A dialog rebuilt
        // by the system has no such data and keeps the viewmodel's state.
        if (::fiscalFieldsData.isInitialized) viewModel.sendIntent(FiscalFieldsViewContract.UiIntent.Setup(fiscalFieldsData, dynamicFiscalFields))
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first, so returning to the dialog from the background
        // sends the screen view event again.
        viewModel.sendIntent(FiscalFieldsViewContract.UiIntent.SendScreenViewEvent)
    }

    /**
     * Covers the two actions handled here: Dismiss carries the final field list to the accept
     * path, and ShowError has no payload.
     */
    private fun handleAction(action: FiscalFieldsViewContract.UiAction) {
        when(action) {
            is FiscalFieldsViewContract.UiAction.Dismiss -> fiscalDataSaved(action.fiscalFields)
            is FiscalFieldsViewContract.UiAction.ShowError -> showError()
        }
    }

    /**
     * The accept callback runs before dismissing, and it runs even when the fragment is no longer
     * added; only dismiss is guarded by isAdded. A dialog rebuilt by the system has no callback and
     * only dismisses.
     */
    private fun fiscalDataSaved(fiscalFieldsData: List<FiscalField>) {
        if (::onAcceptCallback.isInitialized) onAcceptCallback(fiscalFieldsData)
        if (isAdded) dismiss()
    }

    /**
     * Always shows the no-internet message, whatever caused the error, anchored to the base
     * dialog's binding root.
     */
    private fun showError() {
        Snackbar.make(binding.root, R.string.error_no_internet, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white)).show()
    }

    @Composable
    override fun ScreenContent() {
        // The state is collected as Compose state, so any new state from the viewmodel recomposes
        // the scaffold and chooses between the spinner and the form again.
        val state by viewModel.state.collectAsState()
        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            topBar = {
                TopSimpleDismissAppBar { if (isAdded) dismiss() }
            }
        ) { paddingValues ->
            if (state.loading) {
                // While loading, the form and its confirm button are replaced entirely, so no
                // intents can be sent from the form.
                LoadingSpinner()
            } else {
                FiscalFieldsFormContent(
                    modifier = Modifier.padding(paddingValues).fillMaxSize(),
                    dynamicFiscalFields = state.dynamicFiscalFields,
                    data = state.fiscalFieldsData,
                    saveData = state.saveData,
                    onValueChanged = { field, value ->
                        viewModel.sendIntent(FiscalFieldsViewContract.UiIntent.OnValueChanged(field, value))
                    },
                    onSaveDataChanged = {
                        viewModel.sendIntent(FiscalFieldsViewContract.UiIntent.OnSaveDataChanged(it))
                    },
                    onConfirm = {
                        viewModel.sendIntent(FiscalFieldsViewContract.UiIntent.OnConfirm)
                    }
                )
            }
        }
    }

    /**
     * Builds one row per dynamic field definition, a save-billing-data checkbox and a confirm
     * button. It only reports user input through the callbacks and keeps no state of its own.
     */
    @Composable
    fun FiscalFieldsFormContent(
        modifier: Modifier = Modifier,
        dynamicFiscalFields: List<DynamicFiscalFields>,
        data: List<FiscalField>? = emptyList(),
        saveData: Boolean,
        onValueChanged: (DynamicFiscalFields, String) -> Unit,
        onSaveDataChanged: (Boolean) -> Unit,
        onConfirm: () -> Unit,
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxWidth().padding(vertical = dimen8).align(Alignment.TopStart),
                state = rememberLazyListState(),
                verticalArrangement = Arrangement.spacedBy(dimen8),
            ) {
                // This empty leading item has no content, but spacedBy still puts a dimen8 gap
                // after it, which adds extra space above the first field.
                item {}
                // Field codes are used as list keys, so they must be unique within
                // dynamicFiscalFields, because Compose rejects duplicate keys in a lazy list.
                items(dynamicFiscalFields, key = { it.code }) { fields ->
                    val value = data?.find { it.code == fields.code }?.value.orEmpty()
                    FiscalFormField(modifier = Modifier, field = fields, value = value, onValueChanged = onValueChanged)
                }
                item {
                    FiscalFieldSaveBillingData(checked = saveData, onSaveDataChanged = onSaveDataChanged)
                }
            }
            // Drawn in the Box after the list, so it sits over the bottom of the list. Its
            // anyFilled flag is false when data is null.
            FiscalFieldsConfirmButton(
                modifier = Modifier.align(Alignment.BottomStart),
                onConfirm = onConfirm,
                anyFilled = data?.anyFilled().orFalse()
            )
        }
    }

}
