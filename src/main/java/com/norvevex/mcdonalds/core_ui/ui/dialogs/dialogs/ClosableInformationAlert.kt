/*
 * Shows an information dialog built from an InformationAlert.Configuration. The dialog is anchored
 * to the bottom of a translucent full-screen backdrop that carries a close icon. newInstance puts
 * the configuration into the fragment arguments and stores the three callbacks on the instance.
 * The configuration is read back lazily from those arguments, first in onCreate to set
 * cancelability and then during composition. The close icon and each button run their callback
 * first and then dismiss the dialog.
 */
package com.norvevex.mcdonalds.core_ui.ui.dialogs.dialogs

import android.os.Bundle
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.os.bundleOf
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.dialog.BaseDialogComposeFragment
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing140
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing86
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.FlatButtonType
import com.norvevex.mcdonalds.core_ui.extensions.parcelable

/**
 * To use this dialog, build a configuration and pass it, together with the click listeners,
 * to the factory newInstance function.
 *
 * @see InformationAlert
 */
class ClosableInformationAlert : BaseDialogComposeFragment() {

    /**
     * The empty defaults keep the buttons working when newInstance is called without callbacks;
     * newInstance replaces them on the new instance.
     */
    private var onConfirm: () -> Unit = {}
    private var onCancel: () -> Unit = {}

    /**
     * Lazy, so the arguments bundle is read once, on first access; without arguments this yields
     * null, and every later read uses null-safe calls.
     */
    private val configuration: InformationAlert.Configuration? by lazy {
        arguments?.parcelable(Args, InformationAlert.Configuration::class.java)
    }

    @Composable
    override fun ScreenContent() {
        // Box layers its children, so the backdrop is painted first and the alert content is drawn
        // over it, pinned to the bottom edge.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.BottomCenter
        ) {
            BackgroundClosableComponent()
            Spacer(modifier = Modifier.height(spacing16))
            InfoContent(config = configuration)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Sets the DialogFragment cancelable flag that governs back press and outside touches; a
        // null configuration or flag goes through orFalse.
        isCancelable = configuration?.isCancelable.orFalse()
    }

    @Composable
    fun InfoContent(config: InformationAlert.Configuration?) {
        // An image adds room for itself: with one, the card starts spacing140 down and the title
        // sits spacing86 inside it; without one, the values are spacing0 and spacing32.
        val image = config?.image?.let { painterResource(it) }
        val contentTopSpacing = image?.let { spacing140 } ?: spacing0
        val contentVerticalSpacing = image?.let { spacing86 } ?: spacing32
        // Only a Show configuration gets a cancel button; its text falls back to the default label
        val cancelText = (config?.cancelConfig as? InformationAlert.CancelConfiguration.Show)?.let {
            it.text.orElse {
                getString(R.string.alert_dialog_button_cancel)
            }
        }

        Box(
            contentAlignment = Alignment.TopCenter
        ) {
            // Padding comes before background, so the top padding stays transparent above the
            // white card and leaves the space the image fills.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = contentTopSpacing)
                    .background(white),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Spacer(modifier = Modifier.height(contentVerticalSpacing))
                // Title, message and confirm text come from the configuration field rather than
                // the config parameter; missing values become empty strings.
                Text(
                    text = configuration?.title.orEmpty(),
                    modifier = Modifier
                        .padding(horizontal = spacing16),
                    style = typoH3
                )
                Spacer(modifier = Modifier.height(spacing16))
                Text(
                    text = configuration?.message.orEmpty(),
                    modifier = Modifier.padding(horizontal = spacing16),
                    textAlign = TextAlign.Center,
                    style = typoBody
                )
                Spacer(modifier = Modifier.height(spacing32))
                // Divider of height dimen1 in light grey that separates the message from the
                // button row.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(light_grey)
                        .height(dimen1)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(dimen64),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Both buttons use weight 1f, so when cancel is present they split the row
                    // equally; otherwise confirm alone fills the width.
                    cancelText?.let {
                        FlatButton(
                            buttonText = it,
                            type = FlatButtonType.White,
                            modifier = Modifier.weight(1f),
                            onClick = {
                                onCancel()
                                dismiss()
                            }
                        )
                    }
                    FlatButton(
                        buttonText = configuration?.confirmConfig?.text.orEmpty(),
                        type = FlatButtonType.Yellow,
                        modifier = Modifier.weight(1f),
                        onClick = {
                            onConfirm()
                            dismiss()
                        }
                    )
                }
            }
            // Declared after the Column, so it is drawn on top of the card, centred at the top
            // across the padded gap.
            image?.let {
                Image(
                    painter = it,
                    contentDescription = null
                )
            }
        }
    }

    @Composable
    fun BackgroundClosableComponent() {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gray_850_soft_translucent),
            contentAlignment = Alignment.TopStart
        ) {
            // Tapping the close icon runs onDismiss and then dismiss; the isCancelable flag does
            // not gate this tap.
            Image(
                painter = painterResource(id = R.drawable.n_ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .padding(horizontal = spacing16, vertical = spacing24)
                    .clickable {
                        onDismiss()
                        dismiss()
                    }
            )
        }
    }

    companion object {
        /**
         * Key under which newInstance stores the configuration and from which the lazy
         * configuration property reads it.
         */
        private const val Args = "args"

        /**
         * Only the configuration goes into the arguments bundle; the callbacks are plain fields
         * set on this instance.
         */
        fun newInstance(
            config: InformationAlert.Configuration,
            onConfirm: () -> Unit = {},
            onCancel: () -> Unit = {},
            onDismiss: () -> Unit = {}
        ): ClosableInformationAlert = ClosableInformationAlert().apply {
            this.onConfirm = onConfirm
            this.onCancel = onCancel
            this.onDismiss = onDismiss
            arguments = bundleOf(
                Args to config
            )
        }
    }


}
