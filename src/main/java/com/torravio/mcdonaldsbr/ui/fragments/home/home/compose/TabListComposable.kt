/*
 * Shows a horizontally scrolling row of category tiles built from loader items, and passes the
 * title of a tapped tile to a callback. Items without a title get no tile, and titles and images
 * are taken from the same filtered items so that one index reaches both. Whether any item has an
 * image sets the layout of every tile: a fixed-size tile with image and text, or a text-only tile
 * with even vertical padding.
 */
package com.torravio.mcdonaldsbr.ui.fragments.home.home.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil.compose.rememberAsyncImagePainter
import com.torravio.mcdonaldsbr.ui.fragments.home.home.loader.HomeLoader
import com.torravio.mcdonaldsbr.ui.fragments.home.tags.TabListTags
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen106
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing0
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySmall

/**
 * An empty list, or one where every title is null, gives a row with no tiles, and onClick is then
 * never called.
 */
@Composable
fun TabListComposable(tabsList: List<HomeLoader.CategoryItem>, onClick: (name: String) -> Unit) {
    // The remember is keyed on tabsList, so the flag is computed again when a new list arrives.
    val hasImage = remember(tabsList) {
        // The check covers every item, titled or not, so an image on an untitled item alone still
        // switches all tiles to the image layout.
        mutableStateOf(tabsList.any { it.image != null })
    }
    // Nulls are dropped but empty strings are kept; for titles [A, null, B] this gives [A, B], so
    // two tiles.
    val names = tabsList.mapNotNull { it.title }
    // Both lists keep only items with a title, so the same index refers to the same item.
    val images = tabsList.filter { it.title != null }.map { it.image }

    // LazyRow composes only the tiles in view, so each tile's state, such as its interaction
    // source, lives only while that tile is composed.
    LazyRow(
        modifier = Modifier
            .wrapContentSize()
            .setTag(TabListTags.CATEGORIES_LIST),
        horizontalArrangement = Arrangement.spacedBy(spacing8),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The count comes from names, so index always stays within names and images, which have
        // the same size.
        items(names.size) { index ->
            Column(
                modifier = Modifier
                    .then(if (hasImage.value) Modifier.size(dimen106) else Modifier)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = ripple(
                            color = gray_700
                        ),
                        onClick = { names.getOrNull(index)?.let { onClick.invoke(it) } }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // With hasImage true, a tile whose item has no image shows just the text
                // at the fixed 106 size.
                Visible(hasImage.value) {
                    // A null image for this index shows nothing here, and the Column keeps its
                    // fixed size from the modifier above.
                    images.getOrNull(index)?.let {
                        // The image has no content description because the text below already
                        // names the category, and padding after size shrinks the drawn image
                        // inside its 64 box.
                        Image(
                            painter = rememberAsyncImagePainter(model = it),
                            contentDescription = null,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .size(dimen64)
                                .padding(spacing8)
                                .setTag(TabListTags.CATEGORY_IMAGE),
                        )
                    }
                }
                // The text comes from names, so the shown text matches the name sent on click.
                names.getOrNull(index)?.let {
                    // With images, the text sits right under the picture with bottom padding only;
                    // without them, top and bottom padding are equal, and more than two lines end
                    // in an ellipsis.
                    Text(
                        text = it,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .setTag(TabListTags.CATEGORY_NAME)
                            .padding(
                                start = spacing8,
                                top = if (hasImage.value) spacing0 else spacing18,
                                end = spacing8,
                                bottom = if (hasImage.value) spacing8 else spacing18
                            ),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = typoBodySmall
                    )
                }
            }
        }
    }
}
