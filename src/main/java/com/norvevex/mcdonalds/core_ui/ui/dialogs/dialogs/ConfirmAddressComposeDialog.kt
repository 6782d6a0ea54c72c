/*
 * Shows a full-screen address confirmation dialog: a translucent backdrop with a close cross at
 * the top, and a white card at the bottom listing the address lines and an optional complement,
 * followed by a back button and a continue button. newInstance builds the fragment by putting the
 * config into the arguments bundle and storing the three callbacks in fields. When ScreenContent
 * first composes, it reads the config back through the lazy property and hands it and the
 * callbacks to AlertBody. Each button runs its callback first and then dismisses the dialog, while
 * the cross calls dismiss directly.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.core.os.bundleOf

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.CloseIconState
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.CrossImage
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.extensions.parcelable

class ConfirmAddressComposeDialog : BaseDialogComposeFragment() {
    /**
     * Read from the arguments only once, under the Args key written by newInstance. It is null
     * when there are no arguments or nothing stored under that key, and in that case BodyContent
     * draws only the title.
     */
    private val configuration: ConfirmAddressDialogConfig? by lazy {
        arguments?.parcelable(Args, ConfirmAddressDialogConfig::class.java)
    }

    /**
     * Nullable so the back button can simply dismiss when no cancel action is given, while
     * onAccept defaults to a no-op lambda.
     */
    private var onCancel: (() -> Unit)? = null
    private var onAccept: () -> Unit = {}

    @Composable
    override fun ScreenContent() {
        AlertBody(configuration, onCancel, onAccept)
    }

    @Composable
    private fun AlertBody(
        config: ConfirmAddressDialogConfig?,
        onCancel: (() -> Unit)? = null,
        onAccept: () -> Unit
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(gray_850_soft_translucent),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Passes dismiss directly, so closing through the cross runs neither onCancel nor
            // onAccept.
            CrossImage(CloseIconState.WHITE_CROSS, ::dismiss)

            // The weighted spacer takes all leftover height, pushing the card and the button row
            // to the bottom of the screen.
            Spacer(modifier = Modifier.weight(1f))

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(white),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                BodyContent(config)
            }

            ButtonsRow(onCancel, onAccept)
        }
    }

    @Composable
    private fun BodyContent(config: ConfirmAddressDialogConfig?) {
        // Shared horizontal inset so the title and the address row line up on the same left and
        // right edges.
        val modifierSides = Modifier
            .padding(horizontal = dimen16)

        Text(
            text = stringResource(id = R.string.ecommerce_confirm_address_dialog_title),
            style = typoBody,
            modifier = Modifier
                .padding(top = spacing32, bottom = spacing16)
                .then(modifierSides)
        )


        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = spacing32)
                .then(modifierSides),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ){
            Image(
                painter = painterResource(R.drawable.ic_poi_alert),
                contentDescription = null,
                modifier = Modifier.padding(end = spacing8)
            )

            Column {
                // Each string becomes its own H3 line, so the preview's three strings give three
                // stacked lines. A null config or null texts falls back to an empty list and draws
                // nothing.
                config?.texts.orEmpty().forEach {
                    Text(
                        text = it,
                        style = typoH3
                    )
                }

                // Both a null complement and an empty string hide this caption. The same orEmpty
                // fallback supplies the text when it is shown.
                Visible( config?.complement.orEmpty().isNotEmpty() ) {
                    Text(
                        text = config?.complement.orEmpty(),
                        style = typoCaptionSmall,
                        modifier = Modifier.padding(top = spacing8)
                    )
                }
            }
        }
    }

    @Composable
    private fun ButtonsRow(onCancel: (() -> Unit)?, onAccept: () -> Unit) {
        // The shadow on the whole row sets the buttons apart from the white card above them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .shadow(dimen8),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // Equal 0.5 weights split the row width in half between the two buttons. A null
            // onCancel skips straight to dismiss.
            FlatButton(
                buttonText = stringResource(id = R.string.action_come_back_alternative),
                type = FlatButtonType.White,
                modifier = Modifier.weight(0.5f),
                onClick = {
                    onCancel?.invoke()
                    dismiss()
                }
            )

            // onAccept runs before dismiss, so the callback is invoked while the dialog is still
            // shown.
            FlatButton(
                buttonText = stringResource(id = R.string.action_continue),
                type = FlatButtonType.Yellow,
                modifier = Modifier.weight(0.5f),
                onClick = {
                    onAccept()
                    dismiss()
                }
            )
        }
    }

    /**
     * Renders AlertBody inside BaseScaffold with fixed sample address lines, a complement and
     * no-op callbacks.
     */
    @Composable
    private fun ScreenContentPreview() {
        BaseScaffold {
            AlertBody(
                ConfirmAddressDialogConfig(
                    texts = listOf(
                        "Rua Exemplo, 100",
                        "Cidade Exemplo",
                        "SC, Brasil"
                    ),
                    complement = "detrás del Zara"
                ),
                {},
                {}
            )
        }
    }

    companion object {
        /**
         * The same key is used for writing the config in newInstance and reading it in the
         * configuration property, so both must stay in sync.
         */
        private const val Args = "args"
        /**
         * Assigns the callbacks to fields and the config to the arguments bundle before the
         * fragment is returned. Only the config travels through the bundle.
         */
        fun newInstance(
            config: ConfirmAddressDialogConfig,
            onCancel: (() -> Unit)?,
            onAccept: () -> Unit,
            onDismiss: () -> Unit,
        ) = ConfirmAddressComposeDialog().apply {
            this.onDismiss = onDismiss
            this.onAccept = onAccept
            this.onCancel = onCancel
            arguments = bundleOf(
                Args to config
            )
        }
    }
}
