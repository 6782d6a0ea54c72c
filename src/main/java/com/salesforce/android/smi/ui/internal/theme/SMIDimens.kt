package com.salesforce.android.smi.ui.internal.theme

import androidx.compose.ui.unit.dp

/**
 * The spacing and corner radii the chat screens share.
 */
internal object SMIDimens {
    object Padding {
        val dp4 = 4.dp
        val dp8 = 8.dp
        val dp16 = 16.dp
    }

    object Radius {
        val dp4 = 4.dp
    }
}
