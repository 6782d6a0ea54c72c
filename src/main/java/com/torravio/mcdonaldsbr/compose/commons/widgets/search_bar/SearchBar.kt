/*
 * Renders a search row framed by two dividers, holding a text field with search and clear icons
 * and an optional clickable image at its end. The typed text lives in remembered state inside the
 * composable. The field writes to that state, and a snapshot-flow collector reports each new value
 * to the caller, so callers observe the text but cannot set it. Focus changes and the clear icon
 * feed the focus callback, and both the clear icon and the keyboard's Done action hide the soft
 * keyboard.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.search_bar

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.DrawableTextField

/**
 * endImage is a drawable resource id, and when it is null no end image is drawn.
 * onFocusChangeListener receives real focus changes from the field and also a false whenever the
 * clear icon is tapped.
 */
@Composable
fun SearchBarCompose(
    placeholderText: String = emptyString(),
    endImage: Int? = null,
    onEndImageClick: () -> Unit = {},
    onSearchTextChanged: (String) -> Unit = {},
    onFocusChangeListener: (isFocused: Boolean) -> Unit = {},
) {
    // The state starts as an empty literal, so the bar always opens blank. It also starts blank
    // again after it leaves composition and returns.
    var searchText: String by remember { mutableStateOf("") }
    val keyboardController = LocalSoftwareKeyboardController.current

    // Forward every change of the search text to the caller
    LaunchedEffect(Unit) {
        // Keyed on Unit, this collector starts once per entry into composition. snapshotFlow emits
        // the current value first and afterwards only values that differ from the last one, so the
        // caller gets the initial text once and no repeats.
        snapshotFlow { searchText }
            .collect {
                onSearchTextChanged(it)
            }
    }

    Box(modifier = Modifier.wrapContentSize()) {
        Column(
            modifier = Modifier.wrapContentWidth()
        ) {
            Divider()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = white)
                    .padding(end = dimen8),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the field all the width the end image leaves. Each focus change
                // is reported with its isFocused flag.
                val focusModifier: Modifier = Modifier
                    .weight(1f)
                    .background(color = white)
                    .padding(start = spacing16)
                    .onFocusChanged { focusState ->
                        onFocusChangeListener(focusState.isFocused)
                    }
                // The clear icon is shown only while the text is non-empty. Tapping it resets the
                // text, reports focus as lost and hides the keyboard. keyboardController may be
                // null, so the calls on it are null-safe.
                DrawableTextField(
                    modifier = focusModifier.padding(top = spacing12),
                    text = searchText,
                    drawableEnd = R.drawable.ic_clear_text,
                    drawableStart = R.drawable.ic_lens_search,
                    placeholderText = placeholderText,
                    onTextChanged = { newSearchText ->
                        searchText = newSearchText
                    },
                    onDrawableEndClick = {
                        searchText = emptyString()
                        onFocusChangeListener(false)
                        keyboardController?.hide()
                    },
                    showEndDrawable = searchText.isNotEmpty(),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            keyboardController?.hide()
                        }
                    ),
                    keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text)
                )
                // resId goes straight to painterResource, so it must name a drawable that
                // painterResource can load. The null content description leaves the image
                // unlabeled for accessibility services.
                endImage?.let { resId ->
                    val modifier: Modifier = Modifier
                        .size(dimen24)
                        .clickable {
                            onEndImageClick()
                        }
                    Image(
                        painter = painterResource(id = resId),
                        contentDescription = null,
                        modifier = modifier
                    )
                }
            }
            Divider()
        }
    }
}

@Preview
@Composable
fun searchBarPreview() {
    MainTheme {
        // Only defaults are passed, so the preview shows no end image.
        SearchBarCompose()
    }
}
