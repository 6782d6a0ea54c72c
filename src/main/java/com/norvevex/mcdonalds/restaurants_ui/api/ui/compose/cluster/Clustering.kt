package com.norvevex.mcdonalds.restaurants_ui.api.ui.compose.cluster

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.compose.GoogleMapComposable
import com.google.maps.android.compose.MapEffect
import com.google.maps.android.compose.MapsComposeExperimentalApi
import kotlinx.coroutines.awaitCancellation

/**
 * Groups the items on the enclosing GoogleMap with android-maps-utils' ClusterManager, which
 * re-clusters when the camera stops. The click lambdas go to the manager's listeners (a true
 * result consumes the tap). Clusters and items are drawn by the manager's DefaultClusterRenderer
 * (a count bubble and a marker); the content lambdas are accepted for the callers' shape only.
 */
@OptIn(MapsComposeExperimentalApi::class)
@Composable
@GoogleMapComposable
fun <T : ClusterItem> Clustering(
    items: Collection<T>,
    onClusterClick: (Cluster<T>) -> Boolean = { false },
    onClusterItemClick: (T) -> Boolean = { false },
    onClusterItemInfoWindowClick: (T) -> Unit = {},
    clusterContent: @Composable ((Cluster<T>) -> Unit)? = null,
    clusterItemContent: @Composable ((T) -> Unit)? = null,
) {
    val context = LocalContext.current
    var clusterManager by remember { mutableStateOf<ClusterManager<T>?>(null) }
    MapEffect(context) { map ->
        val manager = ClusterManager<T>(context, map)
        map.setOnCameraIdleListener(manager)
        map.setOnMarkerClickListener(manager)
        map.setOnInfoWindowClickListener(manager)
        clusterManager = manager
        try {
            awaitCancellation()
        } finally {
            map.setOnCameraIdleListener(null)
            map.setOnMarkerClickListener(null)
            map.setOnInfoWindowClickListener(null)
            manager.clearItems()
            manager.cluster()
        }
    }
    val manager = clusterManager ?: return
    SideEffect {
        manager.setOnClusterClickListener { onClusterClick(it) }
        manager.setOnClusterItemClickListener { onClusterItemClick(it) }
        manager.setOnClusterItemInfoWindowClickListener { onClusterItemInfoWindowClick(it) }
    }
    LaunchedEffect(manager, items) {
        manager.clearItems()
        manager.addItems(items)
        manager.cluster()
    }
}
