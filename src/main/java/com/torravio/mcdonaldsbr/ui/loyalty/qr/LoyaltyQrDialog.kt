/*
 * Shows the user's loyalty QR code in a full-screen dialog. Each time the dialog resumes it sends
 * a load intent to the view model. ScreenContent collects the view model's state and passes each
 * new snapshot through CreateContent to the layout pieces. The layout stacks a close icon, a
 * greeting row and a card holding the QR image above an ID strip, with the loading spinner drawn
 * over everything while the state reports loading. The showLoyaltyInfo flag picks between two
 * variants (points, icon and scan prompt, or a generic title with a description), and tapping the
 * close icon or the card dismisses the dialog.
 */
package com.torravio.mcdonaldsbr.ui.loyalty.qr

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Card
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
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.annotated.buildExclamationPartiallyPrefixBoldText
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoSubHeaderBoldWhite
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation lets Hilt supply the dependencies that viewModels() needs to build the view model
 * for this fragment.
 */
@AndroidEntryPoint
class LoyaltyQrDialog : BaseComposeDialog() {

  /**
   * viewModels() scopes the view model to this fragment, so its state outlives recompositions and
   * configuration changes of the dialog.
   */
  private val viewModel by viewModels<LoyaltyQRViewModel>()

  override fun onResume() {
    // The load is sent in onResume, so the QR is requested again every time the dialog comes back
    // to the foreground, not only on first creation.
    super.onResume()
    viewModel.sendIntent(LoyaltyQRViewModel.UiIntent.LoadQR)
  }

  @Composable
  override fun ScreenContent() {
    // collectAsState subscribes to the state stream while this composable is in composition; every
    // emitted UiState recomposes the tree with the new value.
    CreateContent(viewModel.state.collectAsState().value)
  }

  @Composable
  private fun CreateContent(state: LoyaltyQRViewModel.UiState) {
    Box(
      contentAlignment = Alignment.TopStart,
      modifier = Modifier
        .fillMaxSize()
        .background(color = gray_850_soft_translucent)
    ) {
      // The spinner is the later child of the Box, so it is drawn on top of the content instead of
      // replacing it, and the content stays visible underneath while loading.
      ContentScreen(state)
      LoadingSpinner(isVisible = state.isLoading)
    }

  }

  @Composable
  private fun ContentScreen(state: LoyaltyQRViewModel.UiState) {
    Column(
      Modifier.padding(horizontal = spacing16, vertical = spacing16),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start
    ) {
      CloseCross()
      Spacer(Modifier.height(dimen24))
      UserLoyaltyData(state.userLoyaltyQrData, state.showLoyaltyInfo)
      // CardInfo uses fillMaxSize, so in this Column it takes the height left after the close
      // icon, spacer and greeting row measured above it.
      CardInfo(state.userLoyaltyQrData, state.qrBitmap, state.showLoyaltyInfo)
    }
  }

  @Composable
  private fun CloseCross() {
    Box(
      Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart
    ) {
      // align(CenterEnd) overrides the Box's TopStart default, placing the icon at the right edge
      // of the full-width row.
      Image(
        painter = painterResource(R.drawable.n_ic_close_white),
        contentDescription = null,
        modifier = Modifier
          .align(Alignment.CenterEnd)
          .clickable { dismiss() }
      )
    }
  }

  @Composable
  private fun UserLoyaltyData(
    userLoyaltyQrData: UserLoyaltyQrData,
    showLoyaltyInfo: Boolean
  ) {
    Row(
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top,
    ) {
      // The user's name goes in as the prefix of the welcome string. weight(1f) gives the greeting
      // only the width left after the points badge, so the badge keeps its natural size.
      Text(
        text = buildExclamationPartiallyPrefixBoldText(
          mainContent = stringResource(id = R.string.loyalty_wellcome_text_qr),
          prefix = userLoyaltyQrData.name,
          color = white
        ),
        Modifier.weight(1f)
      )
      if (showLoyaltyInfo) {
        // points is passed as the format argument of the string resource.
        DrawableText(
          subtitle = stringResource(
            id = R.string.loyalty_points_and,
            userLoyaltyQrData.points
          ),
          drawableId = R.drawable.loyalty_icon,
          subtitleStyle = typoSubHeaderBoldWhite,
          drawablePadding = spacing16,
          drawableAtEnd = false,
          modifier = Modifier.padding(bottom = spacing8)
        )
      }
    }
  }

  @Composable
  private fun CardInfo(
    userLoyaltyQrData: UserLoyaltyQrData,
    qrBitmap: ImageBitmap?,
    showLoyaltyInfo: Boolean
  ) {
    // Tapping anywhere on the card dismisses the dialog, the same as the close icon.
    Card(
      onClick = { dismiss() },
      modifier = Modifier
        .fillMaxSize()
        .padding(vertical = spacing16),
      backgroundColor = white,
      elevation = dimen4
    ) {
      Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.Start
      ) {
        // weight(1f) gives the QR section all card height not taken by the ID strip, which keeps
        // the strip at the bottom of the card.
        QRContent(
          qrBitmap,
          Modifier.weight(1f),
          showLoyaltyInfo
        )
        McIdInfo(userLoyaltyQrData.mcId)
      }
    }
  }


  @Composable
  private fun QRContent(
    qrBitmap: ImageBitmap?,
    modifier: Modifier = Modifier,
    showLoyaltyInfo: Boolean
  ) {
    Column(
      modifier = modifier.padding(spacing32),
      verticalArrangement = Arrangement.Top,
      horizontalAlignment = Alignment.Start,
    ) {

      if (showLoyaltyInfo) {
        Image(
          painter = painterResource(R.drawable.mym_icon),
          contentDescription = null,
        )
      }

      Spacer(Modifier.height(dimen16))

      // With loyalty info the prompt asks the user to scan; without it a different title is shown,
      // followed by the description text below.
      Text(
        when (showLoyaltyInfo) {
          true -> stringResource(R.string.loyalty_qr_scan_to_identify)
          false -> stringResource(R.string.qr_user_to_identify_title)
        },
        style = typoH2
      )

      if (!showLoyaltyInfo) {
        Text(
          stringResource(R.string.qr_user_to_identify_description),
          Modifier.padding(top = spacing8),
          style = typoBody
        )
      }

      // This spacer and the one after the QR image share leftover height equally, centering the
      // image vertically. When qrBitmap is null only this spacer exists and it simply absorbs the
      // space.
      Spacer(Modifier.weight(1f))

      // No image and no second spacer are added while the state holds no bitmap.
      qrBitmap?.let {
        Box(
          modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
          contentAlignment = Alignment.TopStart
        ) {
          Image(
            bitmap = qrBitmap,
            contentDescription = null,
            modifier = Modifier
              .align(Alignment.Center)
              .fillMaxSize(),
            contentScale = ContentScale.FillWidth
          )
        }

        Spacer(Modifier.weight(1f))
      }
    }
  }

  @Composable
  private fun McIdInfo(mcId: String) {
    Box(
      Modifier
        .fillMaxWidth()
        .height(dimen32)
        .background(color = colorPrimary), contentAlignment = Alignment.TopStart
    ) {
      // The ID is shown after a fixed label with 2sp letter spacing, centered in a strip whose
      // height is fixed at dimen32.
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

  @Composable
  @Preview(showBackground = true)
  private fun ScreenContentPreview() {
    // Only userLoyaltyQrData is set, so the loading flag, bitmap and showLoyaltyInfo come from
    // UiState's defaults.
    CreateContent(
      LoyaltyQRViewModel.UiState(
        userLoyaltyQrData = UserLoyaltyQrData(
          name = "John",
          points = 1200,
          mcId = "ABCD12"
        )
      )
    )
  }

  companion object {

    /**
     * setOnDismiss is called on the new instance before it is returned, so callers receive a
     * dialog already given their dismiss callback.
     */
    fun newInstance(onDismiss: () -> Unit) =
      LoyaltyQrDialog().apply {
        setOnDismiss(onDismiss)
      }
  }
}
