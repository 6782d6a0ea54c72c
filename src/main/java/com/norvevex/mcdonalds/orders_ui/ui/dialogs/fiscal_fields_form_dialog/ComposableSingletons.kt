/*
 * Holds ready-built composable lambdas as singletons, so each `val` is created once and the same
 * lambda object is reused wherever it is referenced. Each lambda is wrapped by
 * `composableLambdaInstance` with a fixed integer key and tracking turned off, then cast to its
 * plain composable function type. The first lambda renders the fiscal header as a lazy-list item.
 * The other two supply a top bar and a padded body column that stacks the header, two form fields
 * filled with fixed data, the save-billing-data control and the confirm button. None of these
 * lambdas reads shared state, and every callback inside them is empty.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.fiscal_fields_form_dialog

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldCode
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFieldOptions
import com.norvevex.mcdonalds.configuration_domain.ecommerce_config.DynamicFiscalFields
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleDismissAppBar

object ComposableSingletons {
    object FiscalFieldsFormDialogKt {
        /**
         * The `LazyItemScope` receiver is ignored, so this lambda fits an item slot of a lazy list
         * while drawing only `FiscalFieldsHeader`.
         */
        internal val lambda_1: @Composable() (LazyItemScope.() -> Unit) =
            composableLambdaInstance(
                865_509_800,
                false,
                @Composable { _: LazyItemScope ->
                    FiscalFieldsHeader()
                },
            ) as @Composable LazyItemScope.() -> Unit
    }

    object FiscalFieldsComponentsKt {
        internal val lambda_1: @Composable() () -> Unit =
            composableLambdaInstance(
                1_546_308_796,
                false,
                @Composable {
                    // `onDismiss` is an empty lambda, so triggering dismiss from this bar does
                    // nothing.
                    TopSimpleDismissAppBar(
                        onDismiss = {},
                    )
                },
            ) as @Composable () -> Unit

        /**
         * Applies the `PaddingValues` given by the caller to a full-width column, so all stacked
         * content is inset by exactly that padding.
         */
        internal val lambda_2: @Composable() (PaddingValues) -> Unit =
            composableLambdaInstance(
                -44_681_803,
                false,
                @Composable { padding: PaddingValues ->
                    Column(
                        modifier =
                            Modifier
                                .fillMaxWidth()
                                .padding(padding),
                    ) {
                        FiscalFieldsHeader()
                        // This is a selector field with two options, CPF and CNPJ, each pairing a
                        // regex with a `#` mask of the same shape. For example, "123.456.789-01"
                        // matches the CPF pattern and the mask ###.###.###-##, while the CNPJ
                        // pattern expects a value like "12.345.678/0001-90". The shown value "CPF"
                        // equals the code of the first option, and `isValid` ignores both of its
                        // arguments.
                        FiscalFormField(
                            modifier = Modifier.fillMaxWidth(),
                            value = "CPF",
                            field =
                                DynamicFiscalFields(
                                    id = "Document type",
                                    code = DynamicFiscalFieldCode.Document,
                                    mask = null,
                                    isSelector = true,
                                    options =
                                        mutableListOf(
                                            DynamicFiscalFieldOptions(
                                                id = "01",
                                                description = "BRCPF",
                                                code = "CPF",
                                                pattern = "(^\\d{3}[.]\\d{3}[.]\\d{3}[-]\\d{2}$)",
                                                structure = "###.###.###-##",
                                            ),
                                            DynamicFiscalFieldOptions(
                                                id = "02",
                                                description = "BRCNPJ",
                                                code = "CNPJ",
                                                pattern = "(^\\d{2}[.]\\d{3}[.]\\d{3}\\/\\d{4}[-]\\d{2}$)",
                                                structure = "##.###.###/####-##",
                                            ),
                                        ),
                                    value = "",
                                    isSelected = true,
                                ),
                            isValid = { _, _ -> },
                        )
                        // This is a plain input field, with `isSelector` false and no options,
                        // displaying "1234567890". That ten-digit value has no dots or dash, so it
                        // would not match the CPF regex above.
                        FiscalFormField(
                            modifier = Modifier.fillMaxWidth(),
                            value = "1234567890",
                            field =
                                DynamicFiscalFields(
                                    id = "Document",
                                    code = DynamicFiscalFieldCode.Document,
                                    mask = null,
                                    isSelector = false,
                                    options = emptyList(),
                                    value = "###.###.###-##",
                                    isSelected = true,
                                ),
                            isValid = { _, _ -> },
                        )
                        // Saving is shown as enabled, and the trailing lambda is empty, so
                        // anything reported through it is discarded.
                        FiscalFieldSaveBillingData(isSavingEnabled = true) {}
                        // `validForm` is an empty lambda, so pressing confirm here performs no
                        // action.
                        FiscalFieldsConfirmButton(
                            validForm = {},
                        )
                    }
                },
            ) as @Composable (PaddingValues) -> Unit
    }
}
