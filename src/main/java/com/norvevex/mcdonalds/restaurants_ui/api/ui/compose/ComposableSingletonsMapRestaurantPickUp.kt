/*
 * Composable renderers for the clustering map. One draws a cluster as a red circle showing its
 * item count with grouping separators, for example 1234 as "1,234" in an English locale. The other
 * draws one ClusterPoi as a marker image.
 */
package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

import com.google.maps.android.clustering.Cluster
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.restaurants_ui.R

// Red circle showing how many restaurants the cluster holds
internal val clusterContent: @Composable (Cluster<ClusterPoi>) -> Unit =
    { cluster ->
        val size = dimen40
        CircleContent(
            Color.Red,
            String.format("%,d", cluster.size),
            Modifier.size(size)
        )
    }

/**
 * Draws a single unclustered restaurant as a marker with no content description.
 */
internal val clusterItemContent: @Composable (ClusterPoi) -> Unit =
    {
        val markerIdRes = remember {
            // remember has no key, so the drawable is picked once and kept while this composable
            // stays in the composition.
            if (it.isSelected) R.drawable.ic_marker_mc else R.drawable.ic_marker
        }
        val markerPainter: Painter = painterResource(markerIdRes)
        Image(painter = markerPainter, contentDescription = null)
    }
