/*
 * Defines a reusable single-line text input that sits in a full-width row with an optional start
 * icon and an optional clickable end icon, wrapped in a rounded border that can be hidden. The
 * text is owned by the caller: the field displays only the `text` argument and reports each edit
 * through onTextChanged, so the caller must pass the new value back in for typing to show up.
 * Keyboard actions and options are passed straight through to the underlying Material TextField.
 */
package com.norvevex.mcdonalds.core_ui.compose.widgets.editText

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.clearFocusOnKeyboardDismiss
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.conditional
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen0
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyHintLight

/**
 * Draw a Text field with an optional drawable at the start and an optional clickable drawable at the end
 */
@Composable
fun DrawableTextField(
    modifier: Modifier = Modifier,
    text: String = emptyString(),
    drawableEnd: Int? = null,
    drawableStart: Int? = null,
    placeholderText: String = emptyString(),
    placeholderTextStyle: TextStyle = typoBodyHintLight,
    onTextChanged: (String) -> Unit = { },
    onDrawableEndClick: () -> Unit = { },
    startDrawablePadding: Dp = spacing4,
    endDrawablePadding: Dp = spacing4,
    startDrawableSize: Dp? = null,
    endDrawableSize: Dp? = null,
    showEndDrawable: Boolean = true,
    showBorder: Boolean = true,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default
) {
    // The caller's modifier is chained after the built-in width, height and border modifiers, so
    // any padding it adds lands inside the border rather than around it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .border(
                border = if (showBorder) {
                    // When showBorder is false, a zero-width transparent stroke is used so the
                    // same border call and rounded shape stay in the chain, while nothing visible
                    // is drawn.
                    ButtonDefaults.outlinedBorder
                } else {
                    BorderStroke(
                        dimen0,
                        Color.Transparent
                    )
                },
                shape = RoundedCornerShape(dimen4)
            )
            .then(modifier)
    ) {
        // The start image is drawn only for a non-null resource id, and it has no content
        // description, so accessibility services treat it as decorative.
        drawableStart?.let { id ->
            Image(
                painter = painterResource(id = id),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = startDrawablePadding)
                    .conditional(startDrawableSize != null) {
                        // Falling back to `this` keeps the modifier unchanged when no size is
                        // given, so the image keeps its own intrinsic size.
                        startDrawableSize?.let { size(it) } ?: this
                    })
        }
        // The transparent indicator colours hide the Material underline in every state, and the
        // field's fill comes from the background modifier, which uses the theme background colour.
        TextField(
            value = text,
            modifier = Modifier
                .clearFocusOnKeyboardDismiss()
                .wrapContentHeight()
                .background(color = MaterialTheme.colors.background, shape = RectangleShape),
            colors = TextFieldDefaults.textFieldColors(
                cursorColor = textPrimary,
                backgroundColor = Color.Transparent,
                focusedIndicatorColor = Color.Transparent,
                unfocusedIndicatorColor = Color.Transparent,
                disabledIndicatorColor = Color.Transparent,
            ),
            textStyle = MaterialTheme.typography.subtitle1,
            placeholder = { Text(text = placeholderText, style = placeholderTextStyle) },
            onValueChange = onTextChanged,
            keyboardActions = keyboardActions,
            keyboardOptions = keyboardOptions,
            singleLine = true,
            maxLines = 1
        )

        // The end image needs both showEndDrawable to be true and a non-null drawableEnd, so
        // either one can hide it.
        if (showEndDrawable) {
            // Because clickable comes after padding in the chain, only the image area responds to
            // taps and the start padding does not.
            drawableEnd?.let { id ->
                Image(
                    painter = painterResource(id = id),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = endDrawablePadding)
                        .conditional(endDrawableSize != null) {
                            // As with the start image, the receiver is returned unchanged when
                            // endDrawableSize is null.
                            endDrawableSize?.let { size(it) } ?: this
                        }
                        .clickable { onDrawableEndClick() },
                )
            }
        }
    }
}

/**
 * This preview function is private and is only used by the IDE preview tooling.
 */
@Preview(showBackground = true)
@Composable
private fun DrawableTextFieldPreview() {
    // The preview draws under MainTheme so that the theme's colours and typography apply to what
    // it shows.
    MainTheme {

    }
}
