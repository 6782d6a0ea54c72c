/*
 * Keeps one composable lambda, run with a LazyItemScope receiver, that renders only the fiscal
 * fields header as a lazy list item.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.fiscal_fields_form_dialog

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FiscalFieldsFormDialogKt` {

    internal var lambda_1: @Composable (LazyItemScope.() -> Unit) = {
        FiscalFieldsHeader()
    }

}
