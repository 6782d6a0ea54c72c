/*
 * Centres arbitrary content between two dividers that split the leftover row width evenly, with a
 * sample that fills the gap with fixed text.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal val pageBreakSample: @Composable () -> Unit = {
    PageBreak {
        Text(text = "Test Text")
    }
}

/**
 * Separates parts of the chat feed: [content] (a date, a notice) centred between two rules.
 */
@Composable
internal fun PageBreak(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Row(
        modifier = modifier.fillMaxWidth().padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both dividers carry weight 1f, so each takes half the width left after the Box; a 360dp
        // row with a 100dp Box gives 130dp per side.
        HorizontalDivider(modifier = Modifier.weight(1f))
        // The 8dp padding keeps the rules from touching the content.
        Box(modifier = Modifier.padding(horizontal = 8.dp)) { content() }
        HorizontalDivider(modifier = Modifier.weight(1f))
    }
}
