package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.compose.ui.tooling.preview.Preview

/**
 * Preview of a loyalty block on a phone-sized portrait surface with its background drawn.
 */
@Preview(name = "Vertical", widthDp = 360, heightDp = 640, showBackground = true)
annotation class PreviewBaseVertical
