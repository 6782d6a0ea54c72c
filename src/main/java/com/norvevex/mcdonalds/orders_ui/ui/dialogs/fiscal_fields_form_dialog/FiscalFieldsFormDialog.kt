package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import android.os.Bundle
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.material.snackbar.Snackbar
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBar
import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.orders_ui.R
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsViewContract.UiAction
import com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog.FiscalFieldsViewContract.UiIntent
import com.norvevex.mcdonalds.orders_ui.ui.model.FiscalField
import com.norvevex.mcdonalds.orders_ui.ui.model.anyFilled
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FiscalFieldsFormDialog : Hilt_FiscalFieldsFormDialog() {

    /**
     * Set only through newInstance and never saved to a Bundle, so a dialog rebuilt by the system
     * after process death or a config change has them unset; they are read only when initialized.
     */
    private lateinit var onAcceptCallback: (List<FiscalField>) -> Unit
    private lateinit var fiscalFieldsData: List<FiscalField>
    private lateinit var dynamicFiscalFields: List<DynamicFiscalFields>

    private val viewModel: FiscalFieldsFormViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Actions are collected only while at least STARTED, so a Dismiss or ShowError emitted
        // while the dialog is stopped is handled once it starts again, or lost, depending on how
        // actions buffers.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { handleAction(it) }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Setup is sent on every view creation of a dialog built by newInstance, so a recreated
        // view reseeds the view model from the data passed to it. A dialog rebuilt by the system
        // has no such data and keeps the view model's state.
        if (::fiscalFieldsData.isInitialized) viewModel.sendIntent(UiIntent.Setup(fiscalFieldsData, dynamicFiscalFields))
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, so returning to the dialog from another screen logs the screen
        // view again.
        viewModel.sendIntent(UiIntent.SendScreenViewEvent)
    }

    private fun handleAction(action: UiAction) {
        if (action is UiAction.Dismiss) fiscalDataSaved(action.fiscalFields)
        else if (action is UiAction.ShowError) showError()
    }

    /**
     * The callback runs before the isAdded check, so the caller gets the fields even when the
     * dialog is already detached and cannot be dismissed. A dialog rebuilt by the system has no
     * callback and only dismisses.
     */
    private fun fiscalDataSaved(fiscalFieldsData: List<FiscalField>) {
        if (::onAcceptCallback.isInitialized) onAcceptCallback(fiscalFieldsData)
        // dismiss() on a fragment that is no longer attached to a FragmentManager throws, so it is
        // guarded.
        if (isAdded) {
            dismiss()
        }
    }

    private fun showError() {
        Snackbar.make(binding.root, R.string.error_no_internet, Snackbar.LENGTH_LONG)
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.white))
            .show()
    }

    @Composable
    override fun ScreenContent() {
        val state by viewModel.state.collectAsState()

        Scaffold(
            modifier = Modifier
                .fillMaxSize()
                .background(white),
            topBar = {
                TopSimpleDismissAppBar {
                    // Closing from the app bar skips onAcceptCallback; only the dismiss listener
                    // given to newInstance sees it.
                    if (isAdded) {
                        dismiss()
                    }
                }
            }
        ) { innerPadding ->
            if (state.loading) LoadingSpinner()
            else
                FiscalFieldsFormContent(
                    modifier = Modifier
                        .padding(innerPadding)
                        .fillMaxSize(),
                    dynamicFiscalFields = state.dynamicFiscalFields,
                    fiscalFieldsData = state.fiscalFieldsData,
                    saveData = state.saveData,
                    onValueChanged = { field, value ->
                        viewModel.sendIntent(UiIntent.OnValueChanged(field, value))
                    },
                    onSaveDataChanged = { checked ->
                        viewModel.sendIntent(UiIntent.OnSaveDataChanged(checked))
                    }
                ) {
                    viewModel.sendIntent(UiIntent.OnConfirm)
                }
        }
    }

    @Composable
    fun FiscalFieldsFormContent(
        modifier: Modifier = Modifier,
        dynamicFiscalFields: List<DynamicFiscalFields>,
        fiscalFieldsData: List<FiscalField>? = emptyList(),
        saveData: Boolean,
        onValueChanged: (DynamicFiscalFields, value: String) -> Unit,
        onSaveDataChanged: (Boolean) -> Unit,
        onConfirm: () -> Unit
    ) {
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = dimen8)
                    .align(Alignment.TopStart),
                verticalArrangement = Arrangement.spacedBy(dimen8),
            ) {
                item("FiscalFieldsHeader", contentType = null) {
                    FiscalFieldsHeader()
                }
                // Keys are field codes, so two dynamic fields with the same code would give
                // duplicate keys, which LazyColumn rejects at runtime.
                items(
                    count = dynamicFiscalFields.count(),
                    key = {
                        dynamicFiscalFields[it].code
                    },
                    contentType = { null }
                ) { index ->
                    val fields = dynamicFiscalFields[index]
                    // Prefill with the stored value for the same field code, if any
                    val value = fiscalFieldsData?.find { it.code == fields.code }?.value ?: ""
                    // With no stored value for this code, the field shows an empty string.
                    FiscalFormField(
                        modifier = Modifier,
                        field = fields,
                        value = value,
                        onValueChanged = onValueChanged
                    )
                }
                item("FiscalFieldSaveBillingData") {
                    FiscalFieldSaveBillingData(saveData, onSaveDataChanged)
                }
            }
            // Placed in the Box outside the LazyColumn, so it stays pinned at the bottom over the
            // scrolling list.
            FiscalFieldsConfirmButton(
                modifier = Modifier
                    .align(Alignment.BottomStart),
                onConfirm = onConfirm,
                enabled = fiscalFieldsData?.anyFilled().orFalse()
            )
        }
    }

    /**
     * Use this instead of the constructor; the lateinit fields are set here before the dialog is
     * shown, since onViewCreated seeds the form from them.
     */
    companion object {
        fun newInstance(
            fiscalFieldsData: List<FiscalField>,
            dynamicFiscalFields: List<DynamicFiscalFields>,
            onAccept: (List<FiscalField>) -> Unit,
            onDismiss: () -> Unit
        ): FiscalFieldsFormDialog =
            FiscalFieldsFormDialog().apply {
                onAcceptCallback = onAccept
                setOnDismiss(onDismiss)
                this.fiscalFieldsData = fiscalFieldsData
                this.dynamicFiscalFields = dynamicFiscalFields
            }
    }

}
