/*
 * Keeps two composable lambdas in mutable fields of an object, filled with fixed sample data and
 * empty callbacks. The first draws a dismiss top bar whose back action does nothing. The second
 * applies the PaddingValues it receives to a full-width, top-aligned column. It then stacks the
 * header, two form fields, the save-billing-data toggle and the confirm button, in that order. No
 * state is shared between the lambdas or the composables they call.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.torravio.mcdonaldsbr.compose.commons.widgets.appbars.TopSimpleDismissAppBar
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields

internal object `ComposableSingletons$FiscalFieldsComponentsKt` {

    /**
     * The back click is a no-op, so the bar renders with nothing to dismiss.
     */
    internal var lambda_1: @Composable (() -> Unit) = {
        TopSimpleDismissAppBar(
            onBackClicked = {}
        )
    }

    // Sample fiscal form with a document type selector, a document field, the save toggle and the confirm button
    internal var lambda_2: @Composable ((PaddingValues) -> Unit) = { innerPadding ->
        Column(modifier = Modifier.fillMaxWidth().padding(innerPadding), verticalArrangement = Arrangement.Top) {
            FiscalFieldsHeader()
            // Two options are passed, and each option's regex and mask describe the same layout;
            // for example, 123.456.789-09 fits the first option. The selectedValue "CPF" equals a
            // string held in the first option.
            FiscalFormField(
                modifier = Modifier.fillMaxWidth(),
                params = DynamicFiscalFields(
                    "Document type",
                    DynamicFiscalFieldCode.Document,
                    null,
                    true,
                    mutableListOf(
                        DynamicFiscalFieldOptions("01", "BRCPF", "CPF", "(^\\d{3}[.]\\d{3}[.]\\d{3}[-]\\d{2}$)", "###.###.###-##"),
                        DynamicFiscalFieldOptions("02", "BRCNPJ", "CNPJ", "(^\\d{2}[.]\\d{3}[.]\\d{3}\\/\\d{4}[-]\\d{2}$)", "##.###.###/####-##"),
                    ),
                    "",
                    isRequired = true
                ),
                selectedValue = "CPF",
                onOptionSelected = { _, _ ->
                }
            )
            // This field uses the same field code as the one above, but it has no options and
            // passes the mask string directly. Its sample value contains no mask characters.
            FiscalFormField(modifier = Modifier.fillMaxWidth(), params = DynamicFiscalFields(
                "Document",
                DynamicFiscalFieldCode.Document,
                null,
                false,
                emptyList<DynamicFiscalFieldOptions>(),
                "###.###.###-##",
                isRequired = true
            ), selectedValue = "1234567890", onOptionSelected = { _, _ -> })
            // The toggle and confirm lambdas are empty, so interacting with them changes nothing
            // here.
            FiscalFieldSaveBillingData(isEnabled = true, onCheckedChange = {})
            FiscalFieldsConfirmButton(onPost = {})
        }
    }
}
