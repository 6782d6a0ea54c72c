/*
 * Holds five Compose ConstraintLayout references, for an image, title text, customize button,
 * extra text and change button, passed together for constraining.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.constraintlayout.compose.ConstrainedLayoutReference

data class CustomizationCompleted(
    val image: ConstrainedLayoutReference,
    val titleText: ConstrainedLayoutReference,
    val customizeButton: ConstrainedLayoutReference,
    val extraText: ConstrainedLayoutReference,
    val changeButton: ConstrainedLayoutReference,
)
