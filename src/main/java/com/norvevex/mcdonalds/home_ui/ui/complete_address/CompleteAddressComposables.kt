/*
 * Renders a stateless address-completion form: a read-only city and state header, an editable
 * address field, a complement field shown only for home delivery, and a continue button pinned to
 * the bottom. Every value comes from the passed UiState and every edit or tap goes out through the
 * callbacks, so the caller must feed updated state back for typed text to appear.
 */
package com.norvevex.mcdonalds.home_ui.ui.complete_address

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallSecondary
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleEditText
import com.norvevex.mcdonalds.home_ui.R
import com.norvevex.mcdonalds.user_domain.ecommerce.DeliveryType

/**
 * Holds no state of its own; null city, state, address or complement values render as empty text,
 * so a default UiState draws an empty form.
 */
@Composable
fun CompleteAddressScreen(state: CompleteAddressContract.UiState, onAddressChanged: (String) -> Unit, onComplementChanged: (String) -> Unit, onContinue: () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        // The column is anchored top-center while the button box is anchored bottom-center of the
        // same full-size Box, keeping the button at the screen bottom however short the form is.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = spacing16, vertical = 0.dp)
                .align(Alignment.TopCenter)
        ) {
            // The Spacer gets its size only from padding on all sides, so its height is twice the
            // spacing value, e.g. spacing16 top and bottom.
            Spacer(Modifier.padding(spacing16))

            Text(text = stringResource(R.string.mcentrega_address_field_city), style = typoCaptionSmallSecondary)

            Spacer(Modifier.padding(spacing8))

            Text(text = state.city ?: "", style = typoBody)

            Spacer(Modifier.padding(spacing2))

            Text(text = state.state ?: "", style = typoCaptionSmall)

            Spacer(Modifier.padding(spacing16))

            // Edits go only to onAddressChanged; the field keeps showing state.address until the
            // caller supplies new state.
            SimpleEditText(value = state.address ?: "", hintText = stringResource(id = R.string.mcentrega_address_field_address), onValueChange = onAddressChanged)

            Spacer(Modifier.padding(spacing16))

            // The complement field is only offered for home delivery
            Visible(state.deliveryState == DeliveryType.Delivery) {
                SimpleEditText(value = state.complement ?: "", hintText = stringResource(id = R.string.edt_optional_add_co), onValueChange = onComplementChanged)
            }
        }

        Box(Modifier.fillMaxWidth().align(Alignment.BottomCenter)){
            // Enablement is read straight from state.isEnabledConfirmButton; this screen does no
            // validation itself.
            FlatButton(buttonText = stringResource(R.string.action_continue), type = FlatButtonType.Yellow, enabled = state.isEnabledConfirmButton, onClick = onContinue)
        }
    }
}

//region preview
@Preview(showSystemUi = true)
@Composable
fun CompleteAddressScreenPreview() {
    MainTheme {
        // Preview uses a default UiState with no-op callbacks inside MainTheme so themed spacing
        // and typography apply.
        CompleteAddressScreen(
            state = CompleteAddressContract.UiState(),
            onAddressChanged = {},
            onComplementChanged = {},
            onContinue = {}
        )
    }
}
//endregion
