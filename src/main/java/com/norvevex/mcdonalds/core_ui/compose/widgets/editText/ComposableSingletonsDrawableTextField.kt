/*
 * Stores a single composable lambda, visible only inside this module, that renders a
 * DrawableTextField as a full-width white search box. Calling it needs an active composition,
 * because it reads theme values and a string resource.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.getWhite
import com.norvevex.mcdonalds.core_ui.compose.themes.getSpacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.getSpacing16

// Restaurant search field with a lens icon and a clear-text icon
internal val restaurantSearchFieldPreview =
    @Composable {
        // Background is applied before padding, so the white fill covers the full width including
        // the 16 start inset, while the field's content starts after that inset. The 12
        // prefixSpacing is a separate DrawableTextField argument, not part of this padding, and
        // KeyboardType.Text requests the standard text keyboard.
        DrawableTextField(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(getWhite())
                    .padding(start = getSpacing16()),
            hint = stringResource(id = R.string.edt_search_restaurant_delivery),
            drawableStart = R.drawable.ic_lens_search,
            drawableEnd = R.drawable.ic_clear_text,
            prefixSpacing = getSpacing12(),
            keyOptions = KeyboardOptions(keyboardType = KeyboardType.Text),
        )
    }
