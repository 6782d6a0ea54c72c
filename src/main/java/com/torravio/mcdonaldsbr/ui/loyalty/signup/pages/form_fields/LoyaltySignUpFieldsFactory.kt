/*
 * Renders one sign-up form field by choosing an input widget from the field's opt-in kind. The
 * companion's create wraps that widget in a Box with vertical spacing8 padding. It casts the field
 * to the subtype the widget needs and passes the caller's onItemChanged straight through, so edits
 * return to the caller.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.signup.pages.form_fields

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.loyalty_domain.config_loyalty.LoyaltyOptIn
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDateField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormDocumentField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormPhoneField
import com.norvevex.mcdonalds.loyalty_domain.form_loyalty.LoyaltyFormStandardField

class LoyaltySignUpFieldsFactory {

    companion object {

        @Composable
        fun create(
            item: LoyaltyFormField,
            onClickError: () -> Unit,
            onItemChanged: (LoyaltyFormField) -> Unit
        ) {
            Box(
                modifier = Modifier.padding(horizontal = 0.dp, vertical = spacing8),
                contentAlignment = Alignment.TopStart
            ) {
                // Dispatch is on item.loyaltyOptInField.name, not on the runtime type of item.
                // Each cast below assumes the field object matches its opt-in kind, and a mismatch
                // throws ClassCastException during composition.
                when (item.loyaltyOptInField.name) {
                    // None, and any kind not listed, renders an empty Box that still takes the
                    // vertical padding.
                    LoyaltyOptIn.None -> Unit
                    LoyaltyOptIn.Name -> LoyaltyFirstNameEditText(
                        item = item as LoyaltyFormStandardField,
                        onItemChanged = onItemChanged
                    )
                    LoyaltyOptIn.LastName -> LoyaltySurnameEditText(
                        item = item as LoyaltyFormStandardField,
                        onItemChanged = onItemChanged
                    )
                    // Only the document widget receives onClickError.
                    LoyaltyOptIn.Document -> LoyaltyDocumentEditText(
                        item = item as LoyaltyFormDocumentField,
                        onClickError = onClickError,
                        onItemChanged = onItemChanged
                    )
                    LoyaltyOptIn.BirthDate -> LoyaltyBirthDatePicker(
                        item = item as LoyaltyFormDateField,
                        onItemChanged = onItemChanged
                    )
                    LoyaltyOptIn.Phone -> LoyaltyPhoneEditTextRow(
                        item = item as LoyaltyFormPhoneField,
                        onItemChanged = onItemChanged
                    )
                    else -> Unit
                }
            }
        }
    }
}
