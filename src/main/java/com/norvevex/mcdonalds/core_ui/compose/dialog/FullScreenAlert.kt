/*
 * A full-screen alert dialog fragment, set up by Hilt, draws its content in Compose from a
 * parcelable config and wires its buttons to caller callbacks. newInstance puts a lite copy of the
 * args into the arguments bundle and keeps the three callbacks in plain fields, and the lazy
 * config reads that bundle back. onCreate starts collecting view-model actions and shows an
 * optional toast. The overridden ScreenContent then hands config and callbacks to the private
 * composable. The top modal's join button goes through the view model, and only its returned
 * action runs the yellow callback, loyalty sign-up and dismissal.
 */
package com.norvevex.mcdonalds.core_ui.compose.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle

import com.norvevex.mcdonalds.core_ui.extensions.addRepeatingJob
import com.norvevex.mcdonalds.core_ui.interfaces.LoyaltyOwner
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.CustomToastInfo
import com.norvevex.mcdonalds.core_ui.ui.hierarchy.findInHierarchy
import com.norvevex.mcdonalds.core_ui.utils.hasTiramisu33

import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.backgroundDialog
import com.norvevex.mcdonalds.core_ui.compose.themes.buttonDialogBorder
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing15
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH4LoyaltyGradient
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSubHeader
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.CrossImage
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton

@AndroidEntryPoint
open class FullScreenAlert : Hilt_FullScreenAlert() {

    companion object {
        /**
         * Builds the fragment from full args. Only the lite copy goes into the bundle. The
         * callbacks live in fields, so a fragment the system rebuilds from its arguments alone has
         * all three callbacks null.
         */
        fun newInstance(
            args: FullScreenAlertArgs
        ): FullScreenAlert {
            return FullScreenAlert().apply {
                // The key must match the literal read back in config; it is the same string as
                // PARCEL_KEY.
                arguments = bundleOf("dialogConfig" to args.toLite())
                yellowCallback = args.yellowCallback
                onDismissCallback = args.onDismissCallback
                whiteCallback = args.whiteCallback
            }
        }
    }

    private var onDismissCallback: (() -> Unit)? = null
    private var whiteCallback: (() -> Unit)? = null
    private var yellowCallback: (() -> Unit)? = null
    /**
     * Scoped to this fragment, so the view model and its actions flow last as long as the fragment
     * does.
     */
    private val viewModel by viewModels<FullScreenAlertViewModel>()

    /**
     * Evaluated on first access, which is in onCreate. It throws IllegalArgumentException when
     * arguments are null, the key is absent, or the stored parcelable is not a
     * FullScreenAlertArgsLite, because the older path's as? cast yields null in that case.
     */
    private val config by lazy {
        arguments?.let {
            // On API 33 and up the typed BundleCompat getter is used; older releases take the
            // deprecated untyped getter plus a safe cast.
            if (hasTiramisu33()) {
                BundleCompat.getParcelable(it, "dialogConfig", FullScreenAlertArgsLite::class.java)
            } else {
                @Suppress("DEPRECATION")
                it.getParcelable<Parcelable>("dialogConfig") as? FullScreenAlertArgsLite
            }
        } ?: throw IllegalArgumentException("Alert configuration is Mandatory")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Collection is registered with Lifecycle.State.STARTED, so actions are handled through
        // manageAction while the fragment is in that state.
        addRepeatingJob(Lifecycle.State.STARTED) {
            viewModel.actions.collect { action ->
                manageAction(action)
            }
        }

        // The toast runs on every onCreate when toastAlertConfig is set, so it appears again if
        // the fragment is recreated.
        config.toastAlertConfig?.let { toastAlertConfig ->
            with(toastAlertConfig) {
                showToast(
                    CustomToastInfo(
                        message = text,
                        icon = icon,
                        type = type
                    )
                )
            }
        }
    }

    /**
     * Only one action type exists, so the when has a single branch, and each emission leads to
     * onAnalyticsSent.
     */
    private fun manageAction(action: FullScreenAlertViewModel.UiAction) {

        when (action) {
            is FullScreenAlertViewModel.UiAction.OnSendOnWantToJoinAnalyticsSent -> {
                onAnalyticsSent()
            }
        }
    }

    /**
     * The order is the caller's yellow callback, then the sign-up request, then dismiss, which
     * ends in onDismiss and the dismiss callback.
     */
    private fun onAnalyticsSent() {
        yellowCallback?.invoke()
        // If no LoyaltyOwner is found in the hierarchy, sign-up is skipped and the dialog still
        // closes.
        findInHierarchy(LoyaltyOwner::class)?.showLoyaltySignUp()
        dismiss()
    }

    /**
     * onWantToJoin only sends an intent, so the yellow callback and sign-up for the join path wait
     * until the view model emits its analytics action.
     */
    @Composable
    override fun ScreenContent() = ScreenContent(
        lite = config,
        onClose = {
            dismiss()
        },
        yellowCallback = this.yellowCallback,
        whiteCallback = this.whiteCallback,
        onWantToJoin = {
            viewModel.sendIntent(FullScreenAlertViewModel.UiIntent.SendOnWantToJoinAnalytics)
        }
    )

    /**
     * The caller's dismiss callback runs before the base class handles the dismissal. It fires for
     * every dismissal, including after button taps.
     */
    override fun onDismiss(dialog: DialogInterface) {
        onDismissCallback?.invoke()
        super.onDismiss(dialog)
    }
}

private const val PARCEL_KEY = "dialogConfig"

/**
 * Full-screen alert content: optional close icon, optional top modal, icon, texts and buttons.
 */
@Composable
private fun ScreenContent(
    lite: FullScreenAlertArgsLite,
    onClose: () -> Unit,
    yellowCallback: (() -> Unit)?,
    whiteCallback: (() -> Unit)? = null,
    onWantToJoin: () -> Unit
) {
    // The three weighted spacers split the leftover height 1 : 0.4 : 0.4. With 180dp free, that
    // gives 100dp above the icon and 40dp each below the icon and below the description.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        /**
         * Close icon
         */
        Visible(visible = lite.isCloseIconVisible) {
            CrossImage(lite.closeIcon, onClose)
        }

        // The missing-points card is only drawn when topModalAlertArgs is non-null.
        lite.topModalAlertArgs?.let { alertArgs ->
            DisplayMissingPoints(
                title = alertArgs.title,
                description = alertArgs.description,
                buttonText = alertArgs.buttonText,
                icon = alertArgs.icon,
                onWantToJoin = onWantToJoin
            )
        }

        Spacer(modifier = Modifier.weight(1f))
        // iconSize is a dimension resource id; when it is null the image keeps its intrinsic size.
        Image(
            modifier = lite.iconSize?.let { size -> Modifier.size(dimensionResource(id = size)) } ?: Modifier,
            painter = painterResource(id = lite.icon),
            contentDescription = null
        )
        Spacer(modifier = Modifier.weight(0.4f))
        Text(
            modifier = Modifier.padding(horizontal = spacing32),
            text = stringResource(id = lite.title),
            style = typoH3,
            textAlign = TextAlign.Center
        )
        // Unlike the title, which is a string resource id, the description is a ready String shown
        // as given.
        Text(
            modifier = Modifier.padding(
                start = spacing32,
                end = spacing32,
                top = spacing16
            ),
            text = lite.description,

            style = typoSubHeader,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.weight(0.4f))

        /**
         * Yellow button
         */
        YellowBorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing16,
                    end = spacing16,
                    bottom = spacing4
                ),
            buttonText = stringResource(id = lite.yellowButtonText)
        ) {
            // The yellow button calls its callback directly and then closes. This differs from the
            // join button, which waits for the analytics round trip.
            yellowCallback?.invoke()
            onClose()
        }

        /**
         * White button
         */
        lite.whiteButtonText?.let { whiteButtonText ->
            WhiteBorderButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = spacing16,
                        end = spacing16,
                        bottom = spacing16
                    ),
                buttonText = stringResource(id = whiteButtonText),
                textStyle = typoBody
            ) {
                whiteCallback?.invoke()
                onClose()
            }
        }
    }
}

/**
 * Draws the rounded card with title, description, a join button on the left and an icon on the
 * right. A tap calls onWantToJoin unchanged.
 */
@Composable
fun DisplayMissingPoints(
    title: String,
    description: String,
    buttonText: String,
    icon: Int,
    onWantToJoin: () -> Unit
) {
    // Modifier order matters here. The outer 16dp side and 32dp top padding form a margin outside
    // the rounded background, and the later 16dp padding insets the content inside it.
    Column(
        Modifier
            .padding(horizontal = spacing16)
            .padding(top = spacing32)
            .background(
                color = backgroundDialog,
                shape = RoundedCornerShape(dimen10)
            )
            .padding(spacing16)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = title,
            style = typoH4LoyaltyGradient
        )
        Spacer(modifier = Modifier.size(spacing16))
        Text(
            text = description,
            style = typoBody
        )
        Spacer(modifier = Modifier.size(spacing16))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            OutlinedButton(
                onClick = onWantToJoin,
                shape = RoundedCornerShape(dimen4),
                border = BorderStroke(
                    dimen1,
                    buttonDialogBorder
                ),
                contentPadding = PaddingValues(
                    horizontal = spacing15,
                    vertical = spacing6
                )
            ) {
                Text(
                    text = buttonText,
                    style = typoCaption
                )
            }
            // This weighted spacer takes all remaining row width, pushing the icon to the far end.
            Spacer(modifier = Modifier.weight(1f))
            Image(
                painter = painterResource(id = icon),
                contentDescription = null
            )
        }
    }
}

/*CONTENT*/
@Composable
fun ContentPreview() = MainTheme {
}

@Composable
fun ContentMessagePreview() = MainTheme {
}

/**
 * Copies every display field into the parcelable lite form but leaves out the three callbacks,
 * which newInstance sets on the fragment instead.
 */
@Stable
fun FullScreenAlertArgs.toLite() = FullScreenAlertArgsLite(
    icon = this.icon,
    iconSize = this.iconSize,
    title = this.title,
    description = this.description,
    yellowButtonText = this.yellowButtonText,
    whiteButtonText = this.whiteButtonText,
    toastAlertConfig = this.toastAlertConfig,
    closeIcon = this.closeIcon,
    isCloseIconVisible = this.isCloseIconVisible,
    topModalAlertArgs = this.topModalAlertArgs
)
