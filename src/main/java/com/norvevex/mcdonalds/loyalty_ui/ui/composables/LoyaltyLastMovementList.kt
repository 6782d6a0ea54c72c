/*
 * Renders the loyalty "last movements" section: a title followed by whatever
 * LastMovementsFactory.Create draws for the given list, plus a loading spinner card and a single
 * movement card. A movement card shows the date and a title picked from the movement's type and
 * action, and a rounded points chip at the end. Bonus additions get a gradient chip with white
 * text; other movements get a solid chip coloured by the sign of the points. Both chip kinds take
 * their text style from textConfiguration and their end icon from drawableConfiguration.
 */
package com.norvevex.mcdonalds.loyalty_ui.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp

import com.norvevex.mcdonalds.core_domain.domain.extensions.addSpaceBetweenSymbolAndText
import com.norvevex.mcdonalds.core_domain.domain.extensions.separateHundredsFromThousands
import com.norvevex.mcdonalds.core_ui.compose.commons.base.progress_bar.LoadingSpinner
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen10
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen2
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen8
import com.norvevex.mcdonalds.core_ui.compose.themes.loyalty_gradient
import com.norvevex.mcdonalds.core_ui.compose.themes.neutral_gray
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing1
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing18
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing5
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaption
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovement
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementAction
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementItem
import com.norvevex.mcdonalds.loyalty_domain.home_loyalty.LoyaltyLastMovementType
import com.norvevex.mcdonalds.loyalty_ui.R

/**
 * The caller's modifier goes to the inner Column rather than the outer Box, so any padding or
 * width it sets wraps the title and the factory output together.
 */
@Composable
fun LoyaltyLastMovementList(
    @PreviewParameter(LoyaltyLastMovementsPreviewParamProvider::class) lastMovements: List<LoyaltyLastMovementItem>,
    modifier: Modifier = Modifier
) {
    Box {
        Column(modifier = modifier) {
            Text(
                text = stringResource(id = R.string.loyalty_rewards_last_movement_title),
                modifier = Modifier
                    .padding(top = spacing18, bottom = spacing16),
                style = typoH2
            )

            LastMovementsFactory.Create(lastMovements)
        }
    }
}

@Composable
internal fun LoyaltyLoadingCard() {
    // Uses the same vertical padding as LoyaltyLastMovementCard, so a loading row keeps the
    // spacing of a movement row. isLoading is hard-wired to true, so the spinner shows whenever
    // this card is composed.
    Box(
        modifier = Modifier
            .padding(vertical = spacing5)
            .fillMaxWidth()
    ) {
        LoadingSpinner(modifier = Modifier.align(Alignment.Center), isLoading = true)
    }
}

@Composable
internal fun LoyaltyLastMovementCard(
    @PreviewParameter(LoyaltyLastMovementsPreviewParamProvider::class) movement: LoyaltyLastMovement
) {
    Card(
        modifier = Modifier
            .padding(vertical = spacing5)
            .fillMaxWidth()
            .shadow(dimen10, RoundedCornerShape(dimen8), true)
    ) {
        // IntrinsicSize.Min sizes the row to its children's minimum intrinsic height, and
        // CenterVertically then centres the chip against the two-line text column.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column all width left after the chip column is measured,
            // so the chip keeps its natural width and sits at the end.
            Column(modifier = Modifier
                .padding(horizontal = spacing16, vertical = spacing12)
                .weight(1f)) {
                Text(
                    text = movement.date,
                    style = typoCaption
                )
                Spacer(modifier = Modifier.height(spacing8))
                // The title is null for any action other than ADD or REDEEM. An empty string is
                // shown in that case, so the Spacer and the row height stay the same.
                val typeTitle = loyaltyLastMovementCardTypeTitle(movement)
                Text(
                    text = typeTitle?.let { stringResource(id = it) } ?: "",
                    style = typoCaptionBold
                )
            }

            Column(modifier = Modifier.padding(end = spacing16)) {
                // A negative balance is formatted and then spaced after its sign, and shown on
                // neutral gray. Zero or more gets a "+ " prefix and colorPrimary. For example, the
                // preview's 100000 takes the second branch, while -500 would take the first.
                val (priceText, priceTextColor) = if(movement.points < 0){
                    movement.points.separateHundredsFromThousands().addSpaceBetweenSymbolAndText() to neutral_gray
                }else{
                    "+ ${movement.points.separateHundredsFromThousands()}" to colorPrimary
                }

                // The bonus chip draws its own gradient background, so priceTextColor is only used
                // in the else branch.
                if(isAddBonusMovement(movement)){
                    AddBonusLoyaltyPriceChip(
                        price = priceText,
                        drawableSize = dimen24,
                        drawablePadding = spacing4,
                        paddingValues = PaddingValues(
                            start = spacing4,
                            top = spacing1,
                            end = spacing6 ,
                            bottom = spacing1
                        ),
                        fontWeight = LoyaltyPriceChipWeight.BOLD_MORE_SIZE
                    )
                }else{
                    LoyaltyPriceChip(
                        price = priceText,
                        backGroundColor = priceTextColor,
                        drawableSize = dimen24,
                        drawablePadding = spacing4,
                        paddingValues = PaddingValues(
                            start = spacing4,
                            top = spacing1,
                            end = spacing6 ,
                            bottom = spacing1
                        ),
                        fontWeight = LoyaltyPriceChipWeight.BOLD_MORE_SIZE
                    )
                }
            }
        }
    }
}

/**
 * Order matters here. A bonus addition also has action ADD, so the bonus check must come first or
 * it would get the plain add title.
 */
private fun loyaltyLastMovementCardTypeTitle(movement: LoyaltyLastMovement): Int? {
    return when {
        isAddBonusMovement(movement) -> R.string.loyalty_rewards_last_movement_action_add_bonus
        movement.action == LoyaltyLastMovementAction.ADD -> R.string.loyalty_rewards_last_movement_action_add
        movement.action == LoyaltyLastMovementAction.REDEEM -> R.string.loyalty_rewards_last_movement_action_exchange
        else -> null
    }
}

@Preview(
    name = "LoyaltyLastMovementCard"
)
@Composable
fun LoyaltyLastMovementCardPreview() {
    // Passes action ADD and 100000 points, so the preview shows the positive, primary-coloured
    // chip. Whether it shows the bonus look depends on the type default of LoyaltyLastMovement,
    // which is not set here.
    LoyaltyLastMovementCard(
        movement = LoyaltyLastMovement(
            date = "Hoy - 13:14",
            action = LoyaltyLastMovementAction.ADD,
            points = 100000
        )
    )
}

/*
* Se utiliza para renderizar las pastillas de información
* */
@Composable
fun LoyaltyPriceChip(
    price: String,
    backGroundColor: Color = colorPrimary,
    drawableSize: Dp? = null,
    drawablePadding: Dp = spacing1,
    paddingValues: PaddingValues = defaultPaddingValues(),
    @LoyaltyPriceChipTextWeight
    fontWeight: LoyaltyPriceChipWeight = LoyaltyPriceChipWeight.REGULAR,
) {
    // The Surface supplies the fill colour, the rounded clip and the dimen2 elevation. The Float
    // overload of RoundedCornerShape takes 50 as a corner size in pixels.
    Surface(
        modifier = Modifier.wrapContentSize(),
        shape = RoundedCornerShape(50f),
        color = backGroundColor,
        elevation = dimen2
    ) {
        // Padding is applied to the text inside the Surface, so the coloured background also
        // covers the padding area.
        DrawableText(
            modifier = Modifier.padding(paddingValues),
            text = price,
            textConfig = textConfiguration(fontWeight),
            drawableConfig = drawableConfiguration(drawableSize, drawablePadding)
        )
    }
}

/*
* Se utiliza para renderizar las pastillas de agregar bonus
* */

@Composable
fun AddBonusLoyaltyPriceChip(
    price: String,
    drawableSize: Dp? = null,
    drawablePadding: Dp = spacing1,
    paddingValues: PaddingValues = defaultPaddingValues(),
    @LoyaltyPriceChipTextWeight
    fontWeight: LoyaltyPriceChipWeight = LoyaltyPriceChipWeight.REGULAR,
) {
    // No Surface is used here, so this chip has no elevation. background comes before padding in
    // the chain, so the gradient fills the padded area too. The text style is replaced with white
    // typoCaptionSmallBold so the text stays readable on the gradient.
    DrawableText(
        text = price,
        modifier = Modifier
            .background(
                brush = Brush.horizontalGradient(colors = loyalty_gradient),
                shape = RoundedCornerShape(50f)
            )
            .padding(paddingValues),
        textConfig = textConfiguration(fontWeight)
            .copy(textStyle = { typoCaptionSmallBold.copy(color = Color.White) }),
        drawableConfig = drawableConfiguration(drawableSize, drawablePadding)
            .copy(setColorImage = true)
    )
}

/**
 * The end padding is wider than the start, which leaves room around the trailing icon that
 * drawableConfiguration adds.
 */
@Composable
fun defaultPaddingValues() = PaddingValues(
    start = spacing4,
    top = spacing4,
    end = spacing6,
    bottom = spacing4
)

/**
 * textStyle is wrapped in a lambda, so the when is evaluated each time DrawableText asks for the
 * style rather than once here. Each enum value maps to its own caption style; for example,
 * BOLD_MORE_SIZE, which the movement card uses, maps to typoCaptionBold.
 */
fun textConfiguration(
    @LoyaltyPriceChipTextWeight
    fontWeight: LoyaltyPriceChipWeight = LoyaltyPriceChipWeight.REGULAR
) = DrawableTextConfiguration.TextConfiguration(
    textStyle = {
        when(fontWeight){
            LoyaltyPriceChipWeight.REGULAR -> typoCaption
            LoyaltyPriceChipWeight.BOLD -> typoCaptionSmallBold
            LoyaltyPriceChipWeight.BOLD_MORE_SIZE -> typoCaptionBold
        }
    }
)

/**
 * Both chip kinds place the loyalty icon at the end of the text. drawablePadding and drawableSize
 * are captured in lambdas and passed through unchanged, including a null size.
 */
fun drawableConfiguration(drawableSize: Dp?, drawablePadding: Dp): DrawableTextConfiguration.DrawableConfiguration {
    return DrawableTextConfiguration.DrawableConfiguration(
        drawableEnd = R.drawable.loyalty_icon_black,
        drawablePadding = { drawablePadding },
        endDrawableSize = { drawableSize },
    )
}

/**
 * Both conditions are required. A BONUS movement with action REDEEM counts as a normal movement
 * and gets the exchange title and the solid chip.
 */
private fun isAddBonusMovement(movement: LoyaltyLastMovement): Boolean {
    return movement.type == LoyaltyLastMovementType.BONUS && movement.action == LoyaltyLastMovementAction.ADD
}
