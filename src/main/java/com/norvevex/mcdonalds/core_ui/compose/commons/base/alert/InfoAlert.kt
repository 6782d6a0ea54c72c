/*
 * Renders an information alert from an InfoAlertConfig: a title, a message, an optional copyable
 * code card and a bottom row holding an optional hyperlink and an optional promotional image.
 * InfoAlertComposable reads the config and hands the code row to CodeCardComposable. Clicks are
 * not handled here but passed out through the onClickCode and onClickUrl lambdas.
 * InfoAlertComposablePreview renders two sample alerts, and CodeCarPreview rebuilds the code card
 * layout inline with fixed strings.
 */
package com.norvevex.mcdonalds.core_ui.compose.commons.base.alert

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen144
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen32
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen56
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen80
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen9
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHyperlink
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.DrawableConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration.TextConfiguration

/**
 * Lays out the alert top to bottom, and every optional part is chosen by null checks on the
 * config. The caller's modifier is appended with then after the built-in padding and background,
 * so it acts inside the gray rounded area rather than around it.
 */
@Composable
fun InfoAlertComposable(
    modifier: Modifier = Modifier,
    config: InfoAlertConfig,
    onClickCode: (String) -> Unit = {},
    onClickUrl: (String) -> Unit = {},
) {
    // Order matters: the first vertical padding sits outside the background and works as a margin,
    // while the second padding is inside it. Bottom inner padding is 0 because the link box and
    // the image add their own bottom spacing.
    Column(
        modifier = Modifier
            .padding(horizontal = 0.dp, vertical = spacing24)
            .background(
                color = gray_100,
                shape = RoundedCornerShape(dimen8)
            )
            .padding(start = spacing16, top = spacing16, end = spacing16, bottom = 0.dp)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = config.title,
            style = typoH3
        )
        // An empty Spacer with padding on all sides measures twice spacing8 in each direction, so
        // the vertical gap is 2 × spacing8.
        Spacer(modifier = Modifier.padding(spacing8))
        Text(
            text = config.message,
            style = typoBody
        )
        Spacer(modifier = Modifier.padding(spacing8))
        // The card appears only when code is non-null; a null codeText becomes an empty label, so
        // the code and its copy icon still show.
        config.code?.let { code ->
            CodeCardComposable(
                text = config.codeText ?: "",
                code = code,
                onClickCode = { onClickCode(it) },
            )
        }
        // fillMaxWidth lets the weighted link box take the leftover width, and Bottom alignment
        // lines up the bottoms of the link and the image.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Bottom
        ) {
            // A null, empty or whitespace-only linkText skips the link entirely. Without it the
            // image sits at the start of the row, because nothing takes the weight.
            config.linkText?.takeIf { it.isNotBlank() }?.let {
                // Weight 1f pushes the image to the row's end, and the box wraps a long link label
                // within the remaining width.
                Box(
                    modifier = Modifier
                        .weight(weight = 1f)
                        .padding(bottom = spacing16),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The click hands config.linkUrl to the caller, not the visible link text.
                    DrawableText(
                        text = it,
                        textConfig = TextConfiguration(
                            textStyle = { typoCaptionHyperlink }
                        ),
                        drawableConfig = DrawableConfiguration(
                            drawableEnd = R.drawable.arrow_right_basic,
                            drawablePadding = { spacing6 }
                        ),
                        onClick = { onClickUrl(config.linkUrl) }
                    )
                }
            }
            // A remote image takes precedence; the local resource is only shown without one
            config.imageUrl?.let {
                // Coil loads the URL asynchronously into a fixed 144 by 80 slot. FillHeight scales
                // the image to the slot's height while keeping its aspect ratio.
                AsyncImage(
                    model = it,
                    contentDescription = "Promotion Image",
                    modifier = Modifier
                        .width(dimen144)
                        .height(dimen80),
                    contentScale = ContentScale.FillHeight
                )
            }.orElse {
                // Runs in the fallback branch. A null imageRes draws nothing, and the local image
                // uses a smaller 56 by 32 slot with its own bottom padding.
                config.imageRes?.let {
                    Image(
                        painter = painterResource(id = it),
                        contentDescription = "Promotion Image",
                        modifier = Modifier
                            .padding(bottom = spacing8)
                            .width(dimen56)
                            .height(dimen32),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }
        }
    }
}

/**
 * Draws a bordered row with a label on the left and a code on the right, followed by a copy icon.
 * Tapping the code passes the code string itself, not the label, to onClickCode.
 */
@Composable
fun CodeCardComposable(
    text: String,
    code: String,
    onClickCode: (String) -> Unit,
) {
    // Padding comes before fillMaxWidth and the border, so the spacing5 vertical gap falls outside
    // the outline. clip comes after border and affects the card content drawn after it, not the
    // stroke.
    Card(
        modifier = Modifier
            .background(color = transparent)
            .padding(horizontal = 0.dp, vertical = spacing5)
            .fillMaxWidth()
            .border(
                BorderStroke(
                    width = dimen1,
                    color = textPrimary
                ), shape = RoundedCornerShape(dimen8)
            )
            .clip(RoundedCornerShape(dimen9)),
    ) {
        Row(
            modifier = Modifier
                .background(color = gray_100)
                .padding(horizontal = spacing16, vertical = spacing20),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The end padding keeps at least spacing24 between the label and the code, even when
            // the spacer collapses to zero.
            Text(
                text = text,
                modifier = Modifier.padding(end = spacing24),
                style = typoBody
            )
            // The weighted spacer takes all free width, pushing the code and its icon to the right
            // edge.
            Spacer(modifier = Modifier.weight(weight = 1f))
            DrawableText(
                text = code,
                textConfig = TextConfiguration(
                    textStyle = { typoH3 }
                ),
                drawableConfig = DrawableConfiguration(
                    drawableEnd = R.drawable.ic_icon_copy,
                    drawablePadding = { spacing10 }
                ),
                onClick = { onClickCode(code) }
            )
        }
    }
}

@Preview(
    showBackground = true,
    backgroundColor = 0xFFFFFFFF,
    showSystemUi = true,
)
@Composable
fun InfoAlertComposablePreview() {
    // linkUrl is empty and imageUrl is null, so the fallback branch shows the local gpay_icon
    // resource. code is not set here.
    val config = InfoAlertConfig(
        title = "Test texto alert",
        message = "Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum Lorem Ipsum",
        linkText = "Ver más",
        linkUrl = "",
        imageUrl = null,
        codeText = null,
        imageRes = R.drawable.gpay_icon,
    )

    MainTheme {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The first instance shows the alert without a code card.
            InfoAlertComposable(
                config = config,
                onClickUrl = {},
            )
            Spacer(modifier = Modifier.height(spacing10))
            // The copy adds a code and a code label, so the code card appears. It also uses a long
            // link label to check wrapping beside the image.
            InfoAlertComposable(
                config = config.copy(
                    linkText = "McDonalds Roblox Ver más test texto largo",
                    codeText = "Código Roblox",
                    code = "12345678910212ABC",
                ),
                onClickUrl = {},
            )
            Spacer(modifier = Modifier.height(spacing10))
        }
    }
}

/**
 * Repeats the CodeCardComposable layout with hard-coded label and code strings and a no-op click.
 */
@Composable
fun CodeCarPreview() {
    MainTheme {
        Card(
            modifier = Modifier
                .background(color = transparent)
                .padding(horizontal = 0.dp, vertical = spacing5)
                .fillMaxWidth()
                .border(
                    BorderStroke(
                        width = dimen1,
                        color = textPrimary
                    ), shape = RoundedCornerShape(dimen8)
                )
                .clip(RoundedCornerShape(dimen9)),
        ) {
            // Here the gray background is on a wrapping Column instead of on the Row, so it covers
            // the whole card content.
            Column(
                modifier = Modifier.background(color = gray_100),
                verticalArrangement = Arrangement.Center
            ) {
                Row(
                    modifier = Modifier
                        .padding(horizontal = spacing16, vertical = spacing20),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Código Roblox",
                        modifier = Modifier.padding(end = spacing24),
                        style = typoBody
                    )
                    Spacer(modifier = Modifier.weight(weight = 1f))
                    DrawableText(
                        text = "12345678910212ABC",
                        textConfig = TextConfiguration(
                            textStyle = { typoH3 }
                        ),
                        drawableConfig = DrawableConfiguration(
                            drawableEnd = R.drawable.ic_icon_copy,
                            drawablePadding = { spacing10 }
                        ),
                        onClick = {}
                    )
                }
            }
        }
    }
}
