/*
 * Draws a horizontal, scrollable row of category tabs whose selection and click handling belong to
 * the caller. CategoriesTabList decides once per category list whether any section has an image,
 * and that one flag sets both the row height and each tab's top padding so all tabs line up. Each
 * CategoryTab stacks an optional image, its title and an animated underline, and the title's
 * measured width sizes the underline drawn by CustomShapeSelector. Clicks report the item's
 * position through onClick, and the caller must pass the new selectedIndex back in for the bold
 * style and underline to move. The previews at the end render single tabs and the underline on its
 * own.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandHorizontally
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import coil.compose.rememberAsyncImagePainter

import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.category.CategoryMenuUI
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_700
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen40
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen50
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen80
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing18
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold

@Composable
fun CategoriesTabList(
    selectedIndex: Int,
    menuCategories: List<CategoryMenuUI>,
    sectionsListState: LazyListState,
    modifier: Modifier = Modifier,
    onClick: (position: Int) -> Unit
) {
    // Keyed on Unit, so this runs only when the list first enters composition and later
    // selectedIndex changes never scroll the row. With selectedIndex 3 at that moment, the row
    // animates until item 3 is the first visible item. A negative index skips the scroll.
    LaunchedEffect(Unit) {
        if (selectedIndex >= 0) sectionsListState.animateScrollToItem(index = selectedIndex)
    }
    // Keyed on menuCategories, so the image flag and row height are recomputed whenever the list
    // is replaced.
    val hasImage = remember(menuCategories) { mutableStateOf(value = menuCategories.any { it.section.image.isNullOrEmpty().not() }) }
    // With five sections where only one has a non-empty image string, every tab gets dimen80 row
    // height and spacing8 top padding. If all images are null or empty, the row uses dimen50 and
    // spacing18 instead.
    val height = if (hasImage.value) dimen80 else dimen50

    LazyRow(
        modifier = modifier.height(height = height),
        state = sectionsListState
    ) {
        // Compose requires each key to be unique, so section ids must not repeat within
        // menuCategories. The key keeps each item's remembered state, such as its interaction
        // source and measured text width, with its category when the list is reordered.
        itemsIndexed(
            items = menuCategories,
            key = { _, category -> category.section.id }
        ) { position, ui ->
            val spacing8OrSpacing18 = if (hasImage.value) spacing8 else spacing18
            // Remembered inside the item scope, so each tab keeps one interaction source across
            // recompositions for its ripple.
            val source = remember { MutableInteractionSource() }
            // position is the index in menuCategories. The same value is sent to onClick and
            // compared with selectedIndex, so both must refer to the same list order.
            CategoryTab(
                modifier = Modifier
                    .padding(
                        start = spacing12,
                        top = spacing8OrSpacing18,
                        end = spacing12
                    )
                    .clickable(
                        interactionSource = source,
                        indication = ripple(
                            color = gray_700
                        ),
                        onClick = { onClick(position) }
                    ),
                text = ui.section.title,
                image = ui.section.image,
                hasImage = hasImage.value,
                isSelected = selectedIndex == position
            )
        }
    }
}

@Composable
fun CategoryTab(
    modifier: Modifier = Modifier,
    text: String,
    image: String?,
    hasImage: Boolean,
    isSelected: Boolean
) {
    // Starts at 0.dp and is filled only after the Text is laid out. Writing it from
    // onGloballyPositioned recomposes the tab so the underline takes the measured width.
    val textWidth = remember { mutableStateOf(value = 0.dp) }
    val density = LocalDensity.current

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Visible(visible = hasImage) {
            // hasImage is the row-wide flag, while image belongs to this tab. In an image row, a
            // tab whose own image is null emits no Image.
            if (image != null) {
                Image(
                    painter = rememberAsyncImagePainter(model = image),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .size(dimen40)
                        .padding(bottom = spacing8)
                )
            }
        }
        Text(
            text = text,
            modifier = Modifier.onGloballyPositioned {
                // Converts the layout width from pixels to dp using the current density. For
                // example, 240 px at density 3.0 gives 80.dp.
                textWidth.value = with(density) {
                    it.size.width.toDp()
                }
            },
            style = if (isSelected) typoBodyBold else typoBody
        )
        // On selection the underline grows sideways while fading in. When isSelected turns false,
        // it shrinks and fades out before it is removed.
        AnimatedVisibility(
            visible = isSelected,
            enter = expandHorizontally().plus(fadeIn()),
            exit = shrinkHorizontally().plus(fadeOut())
        ) {
            CustomShapeSelector(textWidth.value)
        }
    }
}

/**
 * Draws a bar dimen4 tall at the given width, rounding only the top-start and bottom-end corners.
 */
@Composable
private fun CustomShapeSelector(textWidth: Dp) {
    Box(
        modifier = Modifier
            .width(textWidth)
            .height(dimen4)
            .background(
                color = colorPrimary,
                shape = RoundedCornerShape(
                    topStart = dimen12,
                    bottomEnd = dimen12
                )
            )
    )
}

/**
 * Shows a selected tab with hasImage true but a null image, so only the bold title and the
 * underline appear.
 */
@Preview
@Composable
private fun tabPreview() {
    val source = remember { MutableInteractionSource() }
    CategoryTab(
        modifier = Modifier
            .padding(
                start = spacing12,
                top = spacing18,
                end = spacing12
            )
            .clickable(
                interactionSource = source,
                indication = ripple(
                    color = gray_700
                ),
                onClick = { }
            ),
        text = "McOfertas",
        image = null,
        hasImage = true,
        isSelected = true
    )
}

/**
 * Same setup as the previous preview, but with a remote image loaded through the Coil async
 * painter above the title.
 */
@Preview
@Composable
private fun tabImagePreview() {
    val source = remember { MutableInteractionSource() }
    CategoryTab(
        modifier = Modifier
            .padding(
                start = spacing12,
                top = spacing18,
                end = spacing12
            )
            .clickable(
                interactionSource = source,
                indication = ripple(
                    color = gray_700
                ),
                onClick = { }
            ),
        text = "Cajita Feliz",
        image = "https://upload.wikimedia.org/wikipedia/commons/6/63/ESET_antivir_7_logo.png",
        hasImage = true,
        isSelected = true
    )
}

@Preview
@Composable
private fun customShapePreview() {
    // Shows the underline alone on white at a fixed dimen24 width, independent of any text
    // measurement.
    Box(modifier = Modifier.background(color = white), contentAlignment = Alignment.TopStart) {
        CustomShapeSelector(textWidth = dimen24)
    }
}
