package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.dialog

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner

/**
 * The content of ProductDetailDialog's loading view: a full-size spinner over the detail while the
 * dialog works (the dialog shows or hides the view itself).
 */
@Composable
fun McDiaToast(modifier: Modifier = Modifier) {
    LoadingSpinner(modifier = modifier, isLoading = true)
}
