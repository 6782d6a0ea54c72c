/*
 * Shows a full-screen translucent overlay with a white spinner, and below it a pending-payment
 * title and description once the view model's flag turns true while loading is still requested.
 * The composable passes isLoading to PaymentLoadingViewModel through a LaunchedEffect and reads
 * back the view model's textState flow. As a result, the text appears only after the view model's
 * delay has finished.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_850_soft_translucent
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing56
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun PaymentLoading(
    isLoading: Boolean = true,
    viewModel: PaymentLoadingViewModel = hiltViewModel()
) {
    // This is called only when isLoading changes, so with isLoading true the text turns on about
    // 3000 ms after that call.
    LaunchedEffect(isLoading) {
        viewModel.initAnimationVisibility(isLoading)
    }
    // The false initial value keeps the text hidden on first composition until the flow emits.
    val state by viewModel.textState.collectAsState(initial = false)
     // The clickable modifier makes the overlay consume taps even though its handler has no
     // effect, so the screen content underneath cannot be pressed while the overlay is shown.
     Box(
        modifier = Modifier
            .fillMaxSize()
            .background(gray_850_soft_translucent)
            .clickable { false },
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(color = white)
            // Both flags are checked because textState can still be true just after isLoading
            // turns false, until the launched coroutine resets it. Checking isLoading hides the
            // text on that same recomposition.
            if (state && isLoading) {
                Text(
                    text = stringResource(id = R.string.yuno_payment_successful_pending_title),
                    modifier = Modifier.padding(top = spacing56, bottom = spacing16),
                    style = typoH3.copy(
                        color = white
                    )
                )

                Text(
                    text = stringResource(id = R.string.yuno_payment_successful_pending_description),
                    style = typoBody.copy(
                        color = white
                    )
                )
            }
        }
    }
}

@Preview
@Composable
private fun LoadingSpinnerPreview() {
    PaymentLoading(isLoading = true)
}
