package com.salesforce.android.smi.ui.internal.screens.form.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R

/**
 * Label of the back button in the form section footer.
 */
internal val formMessageBackLabel: @Composable RowScope.() -> Unit =  @Composable {
    // No colour is set here, so the back label inherits the content colour of the button row it is
    // placed in.
    Text(text = stringResource(id = R.string.smi_form_message_footer_back))
}
