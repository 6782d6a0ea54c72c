/*
 * Lays out one clickable, centered row per dealer in a plain Column, so every row is composed at
 * once, with no lazy loading. Each row picks a placeholder from the dealer's type and loads the
 * image with Coil, using that placeholder while loading and on failure. The name shows only for
 * EXTERN and NONE dealers. A tap calls onDealerClicked with that row's DealerItem.
 */
package com.norvevex.mcdonalds.hub_ui.hub

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.hub_domain.DealerItem
import com.norvevex.mcdonalds.hub_domain.DealerType

/**
 * The city's dealers, one row each: the dealer's image (its type's placeholder while loading or on
 * error) and, for external dealers, its name, as the hub's DealerItemViewHolder shows them.
 */
@Composable
fun DealersList(dealers: List<DealerItem>, onDealerClicked: (DealerItem) -> Unit) {
    Column(horizontalAlignment = Alignment.CenterHorizontally) {
        // key(dealer.listKey) ties each row's composition to the dealer rather than its position,
        // so reordering or removing dealers moves rows instead of recomposing them in place.
        dealers.forEach { dealer ->
            key(dealer.listKey) {
                // For example, an EXTERN or NONE dealer gets dealer_placeholder and a name line;
                // any other type gets delivery_placeholder and the image alone.
                val showName = dealer.type == DealerType.EXTERN || dealer.type == DealerType.NONE
                val placeholder = painterResource(
                    if (showName) R.drawable.dealer_placeholder else R.drawable.delivery_placeholder
                )
                // Modifier order matters: clickable comes after fillMaxWidth and before padding.
                // The tap target therefore spans the full width and includes the vertical spacing8
                // padding.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onDealerClicked(dealer) }
                        .padding(vertical = spacing8),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // contentDescription is the dealer's name even when the name is not drawn, so
                    // accessibility services read it for every row.
                    AsyncImage(
                        model = dealer.image,
                        contentDescription = dealer.name,
                        placeholder = placeholder,
                        error = placeholder
                    )
                    if (showName) Text(text = dealer.name, style = typoBody)
                }
            }
        }
    }
}
