/*
 * Renders a chat attachment image with Coil's AsyncImage and tints the placeholder until a load
 * succeeds. The plain overload only displays the image. The interactive overload hands off to it
 * when zoom, rotate and pan are all off. Otherwise it keeps scale, rotation and offset in
 * remembered Compose state, which double taps and multi-pointer gestures update. A graphicsLayer
 * draws those values, and each change is reported through onTransformChanged.
 */
package com.salesforce.android.smi.ui.internal.screens.chatfeed.component.common

import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.salesforce.android.smi.ui.internal.common.domain.extensions.detectMultiplePointerTransformGestures
import com.salesforce.android.smi.ui.internal.common.domain.imageLoader.getImageLoader
import com.salesforce.android.smi.ui.internal.theme.SMIIcons
import com.salesforce.android.smi.ui.internal.theme.branding

/**
 * Static preview with no gesture handling; a null attachment gives a null model, so no
 * ImageRequest is built.
 */
@Composable
internal fun AttachmentPreview(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.FillWidth,
    placeholder: Painter? = SMIIcons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null
) {
    // Set only from onSuccess and never reset, so the branding tint covers the placeholder and
    // error painters until the first successful load.
    val isImageLoaded = remember { mutableStateOf(false) }
    val currentContext = LocalContext.current
    val imageLoader = currentContext.getImageLoader()
    AsyncImage(
        model = attachment?.let { ImageRequest.Builder(currentContext).data(it).crossfade(true).build() },
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = modifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { isImageLoaded.value = true },
        contentScale = contentScale,
        colorFilter = if (isImageLoaded.value) null else ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
    )
}

@Composable
internal fun AttachmentPreview(
    modifier: Modifier = Modifier,
    attachment: Any?,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: Painter? = SMIIcons.placeholderImage,
    error: Painter? = placeholder,
    contentDescription: String? = null,
    enableZoom: Boolean,
    enableRotate: Boolean,
    enablePan: Boolean,
    containerConstraints: IntSize,
    onTransformChanged: ((Float, Offset, Float) -> Unit)? = null,
    onClick: () -> Unit = {},
    maxScale: Float = 4f
) {
    val interactionSource = remember { MutableInteractionSource() }
    val isImageLoaded = remember { mutableStateOf(false) }

    // With every transform disabled this returns before any transform state is remembered;
    // onClick, maxScale, containerConstraints and onTransformChanged have no effect on this path.
    if (!enableZoom && !enableRotate && !enablePan) {
        AttachmentPreview(
            modifier = modifier,
            attachment = attachment,
            contentScale = contentScale,
            placeholder = placeholder,
            error = error,
            contentDescription = contentDescription,
        )
        return
    }

    val currentContext = LocalContext.current
    val imageLoader = currentContext.getImageLoader()
    val containerWidth = containerConstraints.width
    val containerHeight = containerConstraints.height
    // Every write either sets 1 or clamps into [1, maxScale], so scale never drops below 1.
    val scale = remember { mutableFloatStateOf(1f) }
    val rotationState = remember { mutableFloatStateOf(0f) }
    val offset = remember { mutableStateOf(Offset.Zero) }
    // Filled by onSizeChanged; graphicsLayer does not change layout size, so this holds the
    // unscaled image size used by the pan bounds.
    val size = remember { mutableStateOf(IntSize.Zero) }

    val imageModifier = Modifier
        .fillMaxSize()
        .clipToBounds()
        .combinedClickable(
            interactionSource = interactionSource,
            indication = null,
            onDoubleClick = {
                if (scale.floatValue > 1f) {
                    // Resets offset and scale but leaves rotation as it is.
                    offset.value = Offset.Zero
                    scale.floatValue = 1f
                } else {
                    // Starting at 1 with the default maxScale 4 this gives 2, and the next double
                    // tap resets to 1, so double taps toggle between 1 and 2; with maxScale 1.5 it
                    // would give 1.5.
                    scale.floatValue = (scale.floatValue * 2).coerceIn(1f, maxScale)
                }
            },
            onClick = onClick,
        )
        .graphicsLayer(
            scaleX = scale.floatValue,
            scaleY = scale.floatValue,
            translationX = offset.value.x,
            translationY = offset.value.y,
            rotationZ = rotationState.floatValue
        )
        .pointerInput(Unit) {
            // The predicate is true only for events with exactly two pointer changes or while
            // scale is above 1.
            detectMultiplePointerTransformGestures(
                canPropagate = { event ->
                    // Only allow pinch or when zoomed
                    event.changes.size == 2 || scale.floatValue > 1f
                },
                consume = true
            ) { centroid, pan, zoom, rotationChange ->
                if (enableZoom) {
                    // The zoom factor multiplies the current scale, e.g. scale 3 with zoom 2 gives
                    // 6, which is clamped to 4.
                    scale.floatValue =
                        (scale.floatValue * zoom).coerceIn(1f, maxScale)
                }
                if (enableRotate) {
                    // Rotation accumulates in degrees (graphicsLayer rotationZ) with no bound.
                    rotationState.floatValue += rotationChange
                }
                if (enablePan) {
                    val newOffset = offset.value + pan * scale.floatValue
                    // Example: width 1000, container 1000, scale 2 gives (1000 - 0) * 1 / 2 = 500,
                    // so x stays within ±500; at scale 1 the bound is 0 and panning is locked.
                    val maxPanX =
                        ((size.value.width.toFloat() - (containerWidth.toFloat() - size.value.width.toFloat()) / 2f) * (scale.floatValue - 1) / 2f)
                    val maxPanY =
                        ((size.value.height.toFloat() - (containerHeight.toFloat() - size.value.height.toFloat()) / 2f) * (scale.floatValue - 1) / 2f)
                    // coerceAtMost and coerceAtLeast keep the range's minimum at or below its
                    // maximum when maxPan is negative (coerceIn would throw otherwise). E.g.
                    // maxPan -50 gives the range [0, 0].
                    offset.value = Offset(
                        newOffset.x.coerceIn((-maxPanX).coerceAtMost(0f), maxPanX.coerceAtLeast(0f)),
                        newOffset.y.coerceIn((-maxPanY).coerceAtMost(0f), maxPanY.coerceAtLeast(0f))
                    )
                }
            }
        }
        .onSizeChanged { size.value = it }

    // Keyed on all three values, so it relaunches after any change and also reports the initial
    // (1, Zero, 0) on first composition.
    LaunchedEffect(scale.floatValue, rotationState.floatValue, offset.value) {
        onTransformChanged?.invoke(scale.floatValue, offset.value, rotationState.floatValue)
    }

    // Same request and tint logic as the plain overload, but drawn with imageModifier so the
    // gestures and transforms apply.
    AsyncImage(
        model = attachment?.let { ImageRequest.Builder(currentContext).data(it).crossfade(true).build() },
        contentDescription = contentDescription,
        imageLoader = imageLoader,
        modifier = imageModifier,
        placeholder = placeholder,
        error = error,
        onSuccess = { isImageLoaded.value = true },
        contentScale = contentScale,
        colorFilter = if (isImageLoaded.value) null else ColorFilter.tint(MaterialTheme.branding.chatFeed.placeholderBackground)
    )
}
