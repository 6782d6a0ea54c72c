package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupSize
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionState
import com.norvevex.mcdonalds.core_ui.compose.themes.getColorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.getDimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.getGrey
import com.norvevex.mcdonalds.core_ui.compose.themes.getSpacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.getSpacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.getSpacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.getTypoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.getTypoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.getTypoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.getTypoH3Thin
import com.norvevex.mcdonalds.core_ui.compose.themes.getWhite

private val optionGroupSizeDp = 62.dp
private val optionGroupBorderSelected = 4.dp
private val optionGroupBorderUnselected = 2.dp

// Removed options are rendered struck through, added ones as plain text.
@Composable
private fun <R> factoryExtraStringStyle(
    builder: AnnotatedString.Builder,
    state: OptionState,
    function: AnnotatedString.Builder.() -> R
): R {
    // Every OptionState is covered here, so a new state will not compile until it is given a
    // style.
    return when (state) {
        OptionState.REMOVED -> {
            // The style span wraps only what the callback appends, so the strike-through ends
            // before the separator that follows.
            builder.withStyle(
                SpanStyle(
                    textDecoration = TextDecoration.LineThrough
                )
            ) {
                function(builder)
            }
        }
        OptionState.ADDED -> function(builder)
    }
}

@Composable
private fun calculateExtraString(
    builder: AnnotatedString.Builder,
    customization: OptionGroupCustomization
) {
    // " Extra: " goes before the first added option, if any.
    val indexExtra = customization.optionsString.indexOfFirst {
        it.first == OptionState.ADDED
    }.takeIf { it >= 0 }

    customization.optionsString.forEachIndexed { index, pair ->
        if (indexExtra == index) {
            // The label is written once, before the first added option only; later added options
            // follow after ", " alone.
            builder.append(" Extra: ")
        }

        factoryExtraStringStyle(builder, pair.first) {
            append(pair.second)
        }

        // The last pair gets no separator, so the text never ends with ", "; with three options
        // the result is "a, b, c".
        if (index < customization.optionsString.size - 1) {
            builder.append(", ")
        }
    }
}

@Composable
fun ProductDetailOptionGroup(
    item: OptionGroupSize,
    onClickOptionGroupSize: (OptionGroupSize) -> Unit
) {
    val borderDp = if (item.isSelected) optionGroupBorderSelected else optionGroupBorderUnselected

    Column(
        modifier = Modifier
            .padding(
                vertical = 0.dp,
                horizontal = getSpacing16()
            )
            .clickable {
                onClickOptionGroupSize(item)
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            // The outer circle is drawn first and the inner white one over it, so this order is
            // what leaves a coloured ring.
            Box(
                modifier = Modifier
                    .size(optionGroupSizeDp)
                    .clip(CircleShape)
                    .background(if (item.isSelected) getColorPrimary() else getGrey())
                    .align(Alignment.Center)
            )

            // Inner white circle; the visible ring width is the border size.
            Box(
                modifier = Modifier
                    .size(optionGroupSizeDp - borderDp)
                    .clip(CircleShape)
                    .background(getWhite())
                    .align(Alignment.Center)
            )

            Text(
                text = item.type,
                modifier = Modifier.align(Alignment.Center),
                style = if (item.isSelected) getTypoH3() else getTypoH3Thin()
            )

            // The check mark sits in the top-end corner and is drawn last, so it stays on top of
            // the ring.
            if (item.isSelected) {
                Image(
                    painter = painterResource(id = R.drawable.ic_delivery_check),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(getSpacing4())
                        .size(getDimen12())
                        .align(Alignment.TopEnd)
                )
            }
        }

        Text(
            text = item.text,
            modifier = Modifier.padding(
                top = getSpacing8()
            ),
            style = if (item.isSelected) getTypoBodyBold() else getTypoBody()
        )
    }
}
