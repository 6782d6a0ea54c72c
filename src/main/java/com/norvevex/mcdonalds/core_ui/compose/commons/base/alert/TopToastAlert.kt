/*
 * Renders a toast banner from a TopToastAlertConfig: the config's type picks an accent color, and
 * its icon drawable and text fill one row. The accent color fills a rounded outer box, and an
 * inner row painted with textPrimary covers all but a narrow left strip, so the type shows as a
 * colored edge. The caller's modifier is applied after wrapContentWidth and before the background,
 * so any size or padding it sets also shapes the colored area. A preview renders one Warning toast
 * inside BaseScaffold.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.themes.blue_light
import com.norvevex.mcdonalds.core_ui.compose.themes.colorAccessibleAccent
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen14
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.green_200
import com.norvevex.mcdonalds.core_ui.compose.themes.orange_500
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.ui.dialogs.commons.interfaces.ToastType

@Composable
fun TopToast(
    modifier: Modifier = Modifier,
    alertConfig: TopToastAlertConfig
) {
    val alertType = alertConfig.type

    // This when is used as an expression, so it must cover every ToastType; adding a type means
    // adding a color branch here or the code will not compile.
    val color = when (alertType) {
        ToastType.Success -> green_200
        ToastType.Warning -> colorPrimary
        ToastType.WarningError -> orange_500
        ToastType.Error -> colorAccessibleAccent
        ToastType.Info -> blue_light
    }

    // Modifier order matters: wrapContentWidth comes first, then the caller's modifier, then the
    // background, so the accent fill is drawn over whatever bounds the caller sets.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = Modifier
            .wrapContentWidth()
            .then(modifier)
            .background(color = color, shape = RoundedCornerShape(dimen8))
    ) {
        // The start inset leaves a stripe of the type color visible at the left edge
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = spacing6)
                .background(
                    color = textPrimary,
                    shape = RoundedCornerShape(
                        topEnd = dimen8,
                        bottomEnd = dimen8
                    )
                )
                .fillMaxWidth()
                .padding(top = spacing24, end = spacing16, start = spacing8, bottom = spacing24)
        ) {
            // Together with the row's start padding of spacing8, this puts spacing8 plus spacing18
            // of dark space between the colored strip and the icon.
            Spacer(modifier = Modifier.width(spacing18))

            // The icon is decorative, so contentDescription is null and accessibility services
            // read only the text.
            Image(
                painter = painterResource(id = alertConfig.icon),
                contentDescription = null,
                modifier = Modifier.size(dimen14)
            )

            // Keeps a fixed gap between the icon and the message text.
            Spacer(modifier = Modifier.width(spacing10))

            // The text is white so it stays readable on the textPrimary background of the row.
            Text(
                text = alertConfig.text,
                style = typoBody.copy(color = white)
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun YunoPaymentAlertPreview() {
    // BaseScaffold gives the preview the same container that real screens use.
    BaseScaffold {
        TopToast(alertConfig = TopToastAlertConfig(
            type = ToastType.Warning,
            icon = R.drawable.ic_toast_alert,
            text = "Opción no disponible, múltiplesrnpo"

        )
        )
    }
}
