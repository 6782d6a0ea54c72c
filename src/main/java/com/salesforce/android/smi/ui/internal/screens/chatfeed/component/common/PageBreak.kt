package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Sample wraps fixed text in PageBreak's trailing content lambda.
 */
internal val pageBreakSample: @Composable () -> Unit = {
    PageBreak {
        Text(text = "Test Text")
    }
}
