/*
 * Shows the user's loyalty QR code on a full-screen translucent overlay. On every resume the
 * dialog asks the view model to load the QR, then renders whatever UiState the view model's state
 * currently holds. userLoyaltyQrData supplies the name, points, card image and ID. qrBitmap is
 * drawn only once it is non-null, and showLoyaltyInfo switches between a loyalty layout and a
 * plain identify layout. isLoading drives a spinner drawn over the content, a tap on the close
 * icon or the card dismisses the dialog, and newInstance builds the dialog with its onDismiss
 * callback attached.
 */
package com.norvevex.mcdonalds.loyalty_ui.qr

import androidx.annotation.DrawableRes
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.buildExclamationPartiallyPrefixBoldText
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSubHeaderBoldWhite
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.loyalty_ui.R

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class LoyaltyQrDialog : Hilt_LoyaltyQrDialog() {

    /**
     * viewModels() creates this lazily and scopes it to the fragment, so the same instance and its
     * state outlive recompositions and configuration changes.
     */
    private val viewModel: LoyaltyQRViewModel by viewModels()

    /**
     * LoadQR is sent here rather than once at creation, so the QR is requested again each time the
     * dialog comes back to the foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.sendIntent(LoyaltyQrViewContract.UiIntent.LoadQR)
    }

    @Composable
    override fun ScreenContent() {
        // collectAsState subscribes to the view model's state and recomposes on each new UiState;
        // .value reads the current snapshot.
        val state = viewModel.state.collectAsState().value
        CreateContent(state)
    }

    @Composable
    private fun CreateContent(state: LoyaltyQrViewContract.UiState) {
        // Box stacks its children in order, so the spinner added after ContentScreen is drawn
        // above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(gray_850_soft_translucent),
            contentAlignment = Alignment.TopStart
        ) {
            ContentScreen(state)
            LoadingSpinner(isLoading = state.isLoading)
        }
    }

    @Composable
    private fun ContentScreen(state: LoyaltyQrViewContract.UiState) {
        Column(
            modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing16),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            CloseCross()
            Spacer(modifier = Modifier.height(dimen24))
            // Both calls get the same showLoyaltyInfo flag, so the points badge in the header and
            // the card logo inside the card appear or hide together.
            UserLoyaltyData(state.userLoyaltyQrData, state.showLoyaltyInfo)
            // The card is the last child of the Column, so its fillMaxSize only takes the height
            // left below the cross and the header.
            CardInfo(state.userLoyaltyQrData, state.qrBitmap, state.showLoyaltyInfo)
        }
    }

    @Composable
    private fun CloseCross() {
        // The Box spans the full width so that CenterEnd pushes the icon against the right edge.
        Box(modifier = Modifier.fillMaxWidth()) {
            Image(
                painter = painterResource(id = R.drawable.n_ic_close_white),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // This is the same dismiss call that the card's onClick makes.
                        dismiss()
                    },
            )
        }
    }

    @Composable
    private fun UserLoyaltyData(
        userLoyaltyQrData: UserLoyaltyQrData,
        showLoyaltyInfo: Boolean
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1F) gives the welcome text all the width the points badge leaves, so the
            // badge keeps its natural size at the end of the row.
            Text(
                text = buildExclamationPartiallyPrefixBoldText(
                    stringResource(id = R.string.loyalty_wellcome_text_qr),
                    userLoyaltyQrData.name,
                    color = white
                ),
                modifier = Modifier.weight(1F)
            )
            // The badge is shown only in loyalty mode, and points fills the format argument of
            // loyalty_user_points, so 1200 is written into that string's placeholder.
            if (showLoyaltyInfo) DrawableText(
                modifier = Modifier.padding(bottom = spacing8),
                text = stringResource(id = R.string.loyalty_user_points, userLoyaltyQrData.points),
                textConfig = DrawableTextConfiguration.TextConfiguration(
                    textStyle = { typoSubHeaderBoldWhite }
                ),
                drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                    drawableStart = R.drawable.loyalty_icon,
                    drawablePadding = { spacing16 }
                )
            )
        }
    }

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    private fun CardInfo(
        userLoyaltyQrData: UserLoyaltyQrData,
        bitmap: ImageBitmap?,
        showLoyaltyInfo: Boolean
    ) {
        // Horizontal padding is 0 because the outer Column already pads both sides by spacing16.
        // The vertical spacing16 separates the card from the header and from the bottom edge.
        Card(
            onClick = { dismiss() },
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 0.dp, vertical = spacing16),
            backgroundColor = white,
            elevation = dimen4,
            content = {
                Column(
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.Start
                ) {
                    // weight(1F) gives the QR area all the card height that remains after
                    // McIdInfo's fixed dimen32 strip, which therefore stays at the bottom.
                    QRContent(
                        bitmap,
                        Modifier.weight(1F),
                        showLoyaltyInfo,
                        userLoyaltyQrData.cardImage
                    )
                    McIdInfo(userLoyaltyQrData.mcId)
                }
            }
        )
    }

    @Composable
    private fun QRContent(bitmap: ImageBitmap?, modifier: Modifier = Modifier, showLoyaltyInfo: Boolean, @DrawableRes cardImage: Int) {
        // The caller's modifier comes first, so the weight sizes the outer bounds and the
        // spacing32 padding is applied inside them.
        Column(
            modifier = Modifier
                .then(modifier)
                .padding(spacing32),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            if (showLoyaltyInfo) {
                Image(
                painter = painterResource(id = cardImage),
                contentDescription = null,
                modifier = Modifier.width(dimen64)
                )
            }
            Spacer(modifier = Modifier.height(dimen16))
            // In loyalty mode the title reads loyalty_qr_scan_to_identify. Otherwise it reads
            // qr_user_to_identify_title and is followed by a description line.
            Text(
                text = stringResource(
                    id = if (showLoyaltyInfo) R.string.loyalty_qr_scan_to_identify
                    else R.string.qr_user_to_identify_title
                ),
                style = typoH2
            )
            if (!showLoyaltyInfo) Text(
                text = stringResource(id = R.string.qr_user_to_identify_description),
                modifier = Modifier.padding(top = spacing8),
                style = typoBody
            )

            // This weighted spacer and the one inside the bitmap block split the leftover height
            // equally, which centres the QR vertically in the free area. While bitmap is null only
            // this spacer exists, so the texts stay at the top.
            Spacer(modifier = Modifier.weight(1F))

            bitmap?.let {
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // FillWidth scales the bitmap to the Box width while keeping its aspect ratio.
                    // With spacing32 padding on each side, the code therefore spans the card width
                    // minus twice spacing32.
                    Image(
                        bitmap = bitmap,
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.Center)
                            .fillMaxSize(),
                        contentScale = ContentScale.FillWidth
                    )
                }
                Spacer(modifier = Modifier.weight(1f))
            }
        }
    }

    @Composable
    private fun McIdInfo(mcId: String) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen32)
                .background(colorPrimary)
        ) {
            // mcId is appended after a fixed label, so an empty mcId leaves only the label. The
            // explicit letterSpacing takes precedence over the one in typoBody.
            Text(
                text = "MC. ID. $mcId",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing16, vertical = spacing2)
                    .align(Alignment.Center),
                letterSpacing = 2.sp,
                textAlign = TextAlign.Center,
                style = typoBody
            )
        }
    }

    /**
     * Only userLoyaltyQrData is passed, so qrBitmap, showLoyaltyInfo and isLoading take UiState's
     * defaults and the preview renders without a QR image.
     */
    @Preview
    @Composable
    private fun ScreenContentPreview() {
        CreateContent(
            LoyaltyQrViewContract.UiState(
                userLoyaltyQrData = UserLoyaltyQrData(
                    name = "John Salchichón",
                    points = 1200,
                    mcId = "ABCD12",
                    cardImage = R.drawable.my_mcdonalds_br
                )
            )
        )
    }

    companion object {
        /**
         * apply stores the callback in the inherited onDismiss property before the instance is
         * returned, so the callback is set before the dialog is shown.
         */
        fun newInstance(
            onDismiss: () -> Unit
        ): LoyaltyQrDialog =
            LoyaltyQrDialog().apply {
                this.onDismiss = onDismiss
            }
    }
}
