/*
 * Composable label lambda that reads its fields from the config on each invocation and forwards
 * them to EditTextLabel.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.runtime.Composable

internal class DefaultEditTextLabelLambda(
    private val config: DefaultEditTextConfig,
) : @Composable() () -> Unit {
    @Composable
    override operator fun invoke() = EditTextLabel(
        config.value,
        config.forceLabel,
        config.labelText,
        config.isFocused,
        config.enabled,
        config.error
    )
}
