/*
 * Draws the pre-chat submit button, a full-width rounded Material button with a themed label,
 * which calls the caller's onClick when tapped and draws nothing while hidden.
 */
package com.salesforce.android.smi.ui.internal.screens.prechat.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMIDimens

/**
 * isVisible defaults to true, so callers only pass it to hide the button.
 */
@Composable
internal fun PreChatButton(
    isVisible: Boolean = true,
    onClick: () -> Unit
) {
    // When isVisible is false, nothing is composed, so no empty padded row takes up space.
    if (isVisible) {
        Row(
            modifier = Modifier.padding(SMIDimens.Padding.dp16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // fillMaxWidth stretches the button across the row, inside the row's 16dp padding.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(SMIDimens.Radius.dp4)
            ) {
                // The label adds its own 8dp padding inside the button.
                Text(
                    text = stringResource(R.string.smi_pre_chat_submit_button),
                    modifier = Modifier.padding(SMIDimens.Padding.dp8),
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}
