/*
 * Draws rows for a menu list. MenuMoreItem renders one selectable entry from a MenuItemUi and
 * reports its BackendAppMenuItem through onClick. DeveloperPreferences renders a fixed row with a
 * warning icon and a label, and calls a callback that takes no arguments. In MenuMoreItem, the
 * single isSelected flag controls the background colour, the leading mark image, the text's start
 * padding and its bold weight together.
 */
package com.norvevex.mcdonalds.menu_ui.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.base.text.AsyncImageText
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.very_light_pink
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.menu_domain.items.BackendAppMenuItem
import com.norvevex.mcdonalds.menu_domain.items.MenuItemUi

/**
 * The callback receives ui.menuItem rather than the MenuItemUi wrapper, so the caller gets the
 * backend item without its selection state.
 */
@Composable
fun MenuMoreItem(
    ui: MenuItemUi?,
    rippleColor: Color = very_light_pink,
    onClick: (BackendAppMenuItem) -> Unit
) {
    // When ui is null nothing is emitted, so callers can pass a missing item without checking for
    // it first.
    if (ui != null) {
        // The remembered MutableInteractionSource stays the same across recompositions, so a
        // ripple in progress is not reset. Selected rows get a gray_100 background, and all other
        // rows get white.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = if (ui.isSelected) gray_100 else white)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(color = rippleColor),
                    onClick = { onClick(ui.menuItem) },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The mark image takes up leading space, which is why the text below uses a smaller
            // start padding when selected. For example, an unselected row puts spacing16 before
            // the icon, while a selected row puts the mark image plus spacing12 before it.
            if (ui.isSelected) {
                Image(painter = painterResource(id = R.drawable.mark_menu_ic), contentDescription = "")
            }
            // The icon loaded from urlIcon is drawn at dimen20, with spacing12 between it and the
            // name.
            AsyncImageText(
                text = ui.menuItem.name,
                startUrlImage = ui.menuItem.urlIcon,
                modifier = Modifier.padding(
                    start = if (ui.isSelected) spacing12 else spacing16,
                    top = spacing16,
                    bottom = spacing16,
                ),
                textStyle = (if (ui.isSelected) typoBodyBold else typoBody).copy(color = textPrimary),
                drawablePadding = spacing12,
                startDrawableSize = dimen20,
            )
        }
    }
}

@Composable
fun DeveloperPreferences(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // Because clickable comes before padding, the click and ripple area covers the padded edges of
    // the row as well as its content.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(spacing16),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null contentDescription marks the icon as decorative, so accessibility services skip
        // it and read only the text.
        Icon(
            painter = painterResource(id = R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier
                .size(dimen20),
        )
        Text(
            text = "Developer Preferences",
            modifier = Modifier
                .padding(start = spacing12),
        )
    }
}

@Preview
@Composable
private fun MenuMoreItemPreview() = MainTheme {

}
