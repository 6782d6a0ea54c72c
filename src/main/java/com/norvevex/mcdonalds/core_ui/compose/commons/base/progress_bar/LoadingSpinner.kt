/*
 * Shows a primary-colored circular progress indicator centered in all available space while
 * isLoading is true, and otherwise a zero-size box, so callers can leave it in place and just
 * toggle the flag.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary

@Composable
fun LoadingSpinner(modifier: Modifier = Modifier, isLoading:Boolean = true){
    if (isLoading){
        // The caller's modifier is chained after fillMaxSize and the click handler, so it adds to
        // those settings rather than replacing them.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .clickable(enabled = false) {

                }
                .then(modifier),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            CircularProgressIndicator(
                color = colorPrimary
            )
        }
    }else{
        // A zero-size box takes up no layout space when not loading.
        Box(modifier= Modifier.size(0.dp))
    }


}

@Preview
@Composable
private fun LoadingSpinnerPreview(){
    // Previews only the loading state.
    LoadingSpinner(isLoading = true)
}
