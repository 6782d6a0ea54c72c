/*
 * Shows a full-size screen that asks the user to confirm leaving a form: a centered title and
 * subtitle fill the free space above two full-width stacked buttons. The composable holds no
 * state. Each button passes its click straight to the caller's lambda, so any navigation or
 * dismissal happens in the caller. Background and button colors come from the branding form values
 * returned by `MaterialTheme.getBranding()`, and the previews wrap the screen in SMITheme.
 */
package com.salesforce.android.smi.ui.internal.screens.form.components

import android.content.res.Configuration
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ElevatedButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.theme.SMITheme
import com.salesforce.android.smi.ui.internal.theme.getBranding

@Composable
internal fun FormLeaveScreen(
    onLeaveSelected: () -> Unit,
    onCancelSelected: () -> Unit,
) {
    // Padding comes before background in the modifier chain, so the 12dp outer margin is not
    // painted with the form background color. spacedBy puts a 12dp gap between the text area and
    // each button row.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .padding(12.dp)
            .background(color = MaterialTheme.getBranding().form.formBackground),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // weight(1f) lets the Column measure the two unweighted button rows first and then give
        // this row all the height that is left. That pushes the buttons to the bottom and centers
        // the title block vertically in the remaining space.
        Row(
            modifier = Modifier
                .fillMaxHeight()
                .fillMaxWidth()
                .weight(1f, fill = true),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The 16dp horizontal padding keeps wrapped, centered lines away from the screen
                // edges.
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_title),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.titleLarge
                )
                // Unlike the title, the subtitle has no explicit style, so it uses the default
                // text style.
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_subtitle),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    textAlign = TextAlign.Center,
                )
            }
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leave action comes first, above cancel, and uses the branding leave color as its
            // container color.
            ElevatedButton(
                onClick = onLeaveSelected,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.getBranding().form.formConfirmationButtonLeave
                ),
            ) {
                // maxLines 1 with an ellipsis truncates a long label, so the button keeps its
                // one-line height.
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_leave),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
        // This row lays out the same way as the leave row; only the color, label and callback
        // differ.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            ElevatedButton(
                onClick = onCancelSelected,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(4.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.getBranding().form.formConfirmationButtonCancel
                ),
            ) {
                Text(
                    text = stringResource(R.string.smi_form_message_exit_screen_cancel),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1
                )
            }
        }
    }
}

/**
 * Two previews render the screen on a white background and in night mode on a black background,
 * with no-op callbacks.
 */
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Preview(showBackground = true, backgroundColor = 0xFF000000, uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
private fun FormLeaveScreenPreview() {
    SMITheme {
        FormLeaveScreen(
            onLeaveSelected = {},
            onCancelSelected = {},
        )
    }
}
