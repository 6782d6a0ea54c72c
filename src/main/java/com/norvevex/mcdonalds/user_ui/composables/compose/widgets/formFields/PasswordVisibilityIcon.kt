/*
 * Draws the visibility icon from a shared MutableState, so reading it during composition makes the
 * image swap whenever the flag changes; the image has no content description.
 */
package com.norvevex.mcdonalds.user_ui.composables.compose.widgets.formFields

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_ui.R

@Composable
private fun PasswordVisibilityIcon(passwordVisible: MutableState<Boolean>) {
    // A true flag selects n_ic_password, and a false flag selects n_ic_password_hide.
    val imagePainter = painterResource(
        id = if (passwordVisible.value) R.drawable.n_ic_password else R.drawable.n_ic_password_hide
    )
    Image(imagePainter, null)
}
