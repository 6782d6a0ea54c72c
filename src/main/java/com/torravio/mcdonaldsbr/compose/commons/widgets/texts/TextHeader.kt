/*
 * Shows a header made of a title line with an optional body line below it, both aligned to the
 * start edge and padded at the sides, taking string resource ids. The body is skipped when its id
 * is left at the default of -1. The preview fills both slots with the same string.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.texts

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24 as Spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8 as Spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody as TypoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2 as TypoH2

@Composable
fun TextHeader(
    @StringRes title: Int = -1,
    @StringRes body: Int = -1,
) {
    // Takes the full width but only the height of its lines, stacking them from the top and
    // aligning them to the start edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Unlike the body, the title is always drawn and gets vertical padding as well as
        // horizontal. The body gets only horizontal padding, so it sits directly under the title.
        Text(
            text = stringResource(id = title),
            modifier = Modifier.padding(horizontal = Spacing24, vertical = Spacing8),
            style = TypoH2,
            textAlign = TextAlign.Start
        )
        // -1 means there is no body text to show
        if (body != -1) {
            Text(
                text = stringResource(id = body),
                modifier = Modifier.padding(horizontal = Spacing24),
                style = TypoBody,
                textAlign = TextAlign.Start
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun TextHeaderPreview() {
    TextHeader(
        title = R.string.ecommerce_payment_billing_title,
        body = R.string.ecommerce_payment_billing_title
    )
}
