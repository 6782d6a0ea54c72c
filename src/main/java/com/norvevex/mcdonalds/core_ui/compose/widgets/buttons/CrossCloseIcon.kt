/*
 * Draws an optional close or back icon pinned to the top start of a full-width row, picking its
 * drawable from a CloseIconState and sending taps to the caller's onClick.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.buttons

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8

@Composable
fun CrossImage(
    closeIcon: CloseIconState,
    onClick: () -> Unit
) {
    // The icon content is passed to Visible with a condition that is false only for NO_CLOSE_ICON.
    Visible(closeIcon != CloseIconState.NO_CLOSE_ICON) {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.TopStart
        ) {
            // Clickable comes before padding, so the 8-unit padding is part of the touch area.
            Image(
                painter = painterResource(id = getCloseIcon(closeIcon)),
                contentDescription = null,
                modifier = Modifier
                    .clickable(onClick = onClick)
                    .padding(spacing8)
            )
        }
    }
}

/**
 * The when has no else branch, so it must cover every CloseIconState constant and compiles only
 * while it does.
 */
private fun getCloseIcon(closeIcon: CloseIconState) =
    when (closeIcon) {
        CloseIconState.NO_CLOSE_ICON -> -1
        CloseIconState.BLACK_CROSS -> R.drawable.n_ic_close
        CloseIconState.WHITE_CROSS -> R.drawable.n_ic_close_white
        CloseIconState.BLACK_ARROW -> R.drawable.ic_arrow_back_ios_black
    }
