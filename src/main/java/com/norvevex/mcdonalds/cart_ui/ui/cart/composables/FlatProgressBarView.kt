/*
 * Draws a horizontal progress bar toward free shipping, with a caption under its end and a stars
 * animation when the bar fills. FlatProgressBar takes a percentage, turns it into a 0 to 1 target
 * and animates the bar toward it. When that animation settles at or above 1, the stars play and
 * the caption stays hidden until they finish. FlatProgressBarView hosts the composable inside
 * classic View layouts and feeds it through two observable properties. FreeShippingReachedRow and
 * its styling helper render the caption, and a preview drives the bar with clamped buttons.
 */
package com.norvevex.mcdonalds.cart_ui.ui.cart.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.norvevex.mcdonalds.cart_ui.R
import com.norvevex.mcdonalds.catalog_domain.model.priceZero
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.getTwoColorsAnnotatedString
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.negative
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.blue
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen12
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen20
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen22
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen5
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen80
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_600
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing10
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing34
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.textSize10
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.white

class FlatProgressBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    /**
     * ```
     * @see FlatProgressBar
     * ```
     */
    var progress: Int by mutableStateOf(0)
    /**
     * Like progress, this is Compose state, so setting it from View code recomposes Content. It
     * starts as the formatted zero price.
     */
    var amount: String by mutableStateOf(priceZero().formatted)

    @Composable
    override fun Content() {
        MainTheme {
            FlatProgressBar(
                progress = progress,
                amount = amount
            )
        }
    }
}

/**
 * progress is a percentage, and any value of 100 or more counts as complete: 100 gives a target of
 * 1.0 and 120 gives 1.2. amount is the format argument of the caption string.
 */
@Composable
fun FlatProgressBar(
    progress: Int,
    amount: String
) {
    val defaultHeight = dimen80
    // The target fraction is set only by the LaunchedEffect below, and it starts at 0, so the bar
    // animates up from empty when first shown.
    var internalProgress by remember { mutableStateOf(0F) }
    // True from the moment the bar animation settles at or above 1 until the stars report
    // completion.
    var showAnimation by remember { mutableStateOf(false) }
    // Animates toward internalProgress over 500 ms. The listener runs when an animation settles,
    // so going from 80 to 100 turns the stars on, while settling at 90 turns them off.
    val progressAnimation by animateFloatAsState(
        targetValue = internalProgress,
        animationSpec = tween(durationMillis = 500, easing = FastOutSlowInEasing),
        finishedListener = { value -> showAnimation = value >= 1F }
    )

    // Reads the target rather than the animated value, so the caption and icon switch as soon as
    // progress reaches 100, before the bar stops moving.
    val isBarComplete = internalProgress >= 1F
    // A plain local that is recomputed on every recomposition. The text is hidden only while the
    // stars are playing.
    var hasToShowText = !showAnimation

    // The stars are given this same height, and the bar is centred vertically within it.
    ConstraintLayout(modifier = Modifier.height(defaultHeight)) {
        val (bar, stars, text) = createRefs()

        LinearProgressIndicator(
            progress = progressAnimation,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimen5)
                .clip(RoundedCornerShape(dimen20))
                .constrainAs(bar) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
            color = blue,
            backgroundColor = light_grey
        )

        Box(
            modifier = Modifier.constrainAs(text) {
                end.linkTo(parent.end)
                top.linkTo(bar.bottom)
            },
            contentAlignment = Alignment.TopStart
        ) {
            Visible(hasToShowText) {
                FreeShippingReachedRow(
                    text = stringResource(
                        if (isBarComplete) {
                            R.string.ecommerce_cart_free_shipping_alert_and
                        } else {
                            R.string.ecommerce_cart_free_shipping_amount_left_alert_and
                        },
                        amount
                    ),
                    showSuccess = isBarComplete
                )
            }
        }

        // Everything remembered in this branch leaves composition when showAnimation turns false,
        // so each new fill starts the stars afresh.
        if (showAnimation) {
            val composition by rememberLottieComposition(
                LottieCompositionSpec.Asset("stars.json")
            )

            // By default this plays the composition once and reports progress from 0 to 1;
            // reaching 1 ends the effect below.
            val progressFinished by animateLottieCompositionAsState(
                composition = composition
            )

            // The negative end margin lets the stars extend past the bar's end edge.
            val negativeEndPadding = spacing34.negative()

            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .background(transparent)
                    .constrainAs(stars) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = negativeEndPadding)
                        height = Dimension.value(defaultHeight)
                    },
                restartOnPlay = true,
            )

            // When the stars finish, clearing showAnimation triggers a recomposition without this
            // branch. In that pass hasToShowText is recomputed as true, which brings the caption
            // back.
            if (progressFinished == 1F) {
                showAnimation = false
                hasToShowText = true
            }
        }
    }

    // Keyed on progress, so each new value restarts the effect and sets a new target. For example,
    // 80 becomes 0.8 and the bar animates there from its current position.
    LaunchedEffect(progress) {
        internalProgress = progress / 100F
    }
}

@Composable
internal fun FreeShippingReachedRow(text: String, showSuccess: Boolean) {
    Row(
        modifier = Modifier
            .height(dimen22)
            .padding(top = spacing10),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // The weighted spacer takes the leftover width, which pushes the optional icon and the
        // text to the end. The icon appears only when showSuccess is true.
        Spacer(modifier = Modifier.weight(1f))
        if (showSuccess) {
            // contentDescription is null, so accessibility services skip the icon and read only
            // the text.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_payment_done_yuno_blue
                ),
                contentDescription = null,
                modifier = Modifier.size(dimen12)
            )
        }
        Text(
            text = getFreeShippingAnnotatedString(text),
            modifier = Modifier.padding(start = spacing4)
        )
    }
}

@Composable
private fun getFreeShippingAnnotatedString(text: String): AnnotatedString {
    val firstStyle = SpanStyle(
        color = gray_600,
        fontSize = textSize10,
        fontWeight = FontWeight.Bold
    )
    val secondStyle = SpanStyle(
        color = blue,
        fontSize = textSize10,
        fontWeight = FontWeight.Bold
    )
    return text.getTwoColorsAnnotatedString(
        firstStyle,
        secondStyle
    )
}

/**
 * Starts at 80 percent, so one +20 press reaches 100 and plays the stars. Both buttons clamp to 0
 * to 100: 90 plus 20 gives 100, and 5 minus 10 gives 0.
 */
@Preview(showBackground = true)
@Composable
private fun FlatProgressBarPreview() {
    var progress by remember { mutableStateOf(80) }
    MainTheme {
        Column(
            modifier = Modifier.background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Box(
                modifier = Modifier.padding(
                    horizontal = spacing24,
                    vertical = spacing24
                ),
                contentAlignment = Alignment.TopStart
            ) {
                FlatProgressBar(progress = progress, amount = "0$")
            }
            Button(
                onClick = { progress = (progress + 20).run { if (this >= 100) 100 else this } },
                content = {
                    Text(text = "Progress +20%")
                }
            )
            Button(
                onClick = { progress = (progress - 10).run { if (this <= 0) 0 else this } },
                content = {
                    Text(text = "Progress -10%")
                }
            )
        }
    }
}
