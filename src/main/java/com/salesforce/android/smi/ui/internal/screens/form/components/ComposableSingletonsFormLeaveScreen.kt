package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.getBranding

/**
 * Label of the confirm button on the form leave screen.
 */
internal val formLeaveConfirmLabel: @Composable RowScope.() -> Unit =  @Composable {
    // Each button label takes its text colour from the branding's form settings, so confirm and
    // cancel can be styled apart from the default button content colour.
    Text(
        text = stringResource(id = R.string.smi_form_message_exit_screen_confirm),
        color = MaterialTheme.getBranding().form.formConfirmationButtonLeaveText,
    )
}

/**
 * Label of the cancel button on the form leave screen.
 */
internal val formLeaveCancelLabel: @Composable RowScope.() -> Unit =  @Composable {
    // Cancel uses its own branding colour instead of sharing the confirm colour, keeping the two
    // choices visually distinct.
    Text(
        text = stringResource(id = R.string.smi_form_message_exit_screen_cancel),
        color = MaterialTheme.getBranding().form.formConfirmationButtonCancelText,
    )
}


/**
 * Form leave screen with no-op callbacks.
 */
internal val formLeaveScreenPreview: @Composable () -> Unit = { FormLeaveScreen({}, {}) }
