package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.CustomizeState
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen90
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionGray
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.WhiteBorderButton

@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedButton(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    isFlowA: Boolean,
    onCustomizeItem: (OptionGroupCustomization) -> Unit
) {
    // Keyed on isFlowA so the constraint lambda is rebuilt only when the flow changes.
    val constrainButton = remember(isFlowA) {
        { constrainScope: ConstrainScope ->
            with(constrainScope) {
                top.linkTo(parent.top)
                end.linkTo(parent.end)
                // Outside flow A the button is also pinned to the bottom of the parent
                if (!isFlowA) {
                    bottom.linkTo(parent.bottom)
                }
            }
        }
    }

    // The label reads as "change option" only for RequiredChanged; every other state shows the
    // customize label.
    val text = stringResource(
        if (item.customizeState == CustomizeState.RequiredChanged) {
            R.string.ecommerce_product_change_option_button
        } else {
            R.string.ecommerce_product_customize_button
        }
    )

    // Nothing is laid out when the flag is off, so anything linked to changeButton is placed as if
    // the button were gone.
    if (item.showSelectionItemButton) {
        WhiteBorderButton(
            modifier = constrainAs(
                Modifier.defaultMinSize(dimen90, dimen24),
                refs.changeButton,
                constrainButton
            ),
            text = text,
            configuration = BorderButtonConfiguration(
                textStyle = { typoCaptionGray },
                minHeight = { dimen24 },
                horizontalPadding = { spacing8 }
            ),
            onClick = { onCustomizeItem(item) }
        )
    }
}

@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedCustomize(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    onCustomizeSecondLevel: (OptionGroupCustomization) -> Unit
) {
    // Only drawn when the item allows a second level of customization.
    if (item.showCustomizeSecondLevelButton) {
        val modifier = Modifier
            .clickable {
                onCustomizeSecondLevel(item)
            }
            .padding(top = spacing6)
        Text(
            text = stringResource(id = R.string.ecommerce_product_customize_button),
            modifier = constrainAs(modifier, refs.customizeButton) {
                top.linkTo(refs.titleText.bottom)
                start.linkTo(refs.image.end)
            },
            style = typoCaptionGray.copy(textDecoration = TextDecoration.Underline)
        )
    }
}

@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedIngredients(
    refs: CustomizationCompleted,
    isFlowA: Boolean,
    hasMessage: Boolean,
    message: AnnotatedString
) {
    val spacer = spacing8

    // The lambda is remembered per refs, flow and spacing, so the same constraint block is reused
    // until one of them changes; the flow check is read when the lambda was built.
    val constrainExtraText = remember(refs, isFlowA, spacer) {
        { constrainScope: ConstrainScope ->
            with(constrainScope) {
                width = Dimension.fillToConstraints
                start.linkTo(refs.image.end)
                if (isFlowA) {
                    // In flow A the text sits under the customize button with spacer as both
                    // margin and gone-margin, so the gap stays when that button is not shown.
                    top.linkTo(refs.customizeButton.bottom, spacer, spacer)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                } else {
                    // Outside flow A the text goes under the title and ends before the change
                    // button, leaving room for the button on the right.
                    top.linkTo(refs.titleText.bottom, spacer)
                    end.linkTo(refs.changeButton.start, spacer)
                }
            }
        }
    }

    // With no message the extra text is not laid out at all.
    if (hasMessage) {
        Text(
            text = message,
            modifier = constrainAs(Modifier, refs.extraText, constrainExtraText),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = typoCaptionHint
        )
    }
}

/**
 * Builds the caption under an option group: a fixed prompt while the required choice is still in
 * its initial state, otherwise the text from calculateExtraString.
 */
@Composable
fun getStringExtras(
    item: OptionGroupCustomization
): AnnotatedString {
    val message = buildAnnotatedString {
        if (item.customizeState == CustomizeState.RequiredInitilized) {
            append(stringResource(id = R.string.ecommerce_product_choice_option_label))
        } else {
            calculateExtraString(item)
        }
    }

    return message
}
