package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.detail.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.products_selection.product_detail.OptionGroupCustomization
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing14
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold

/**
 * Row for an option group that has a selection: image, title, change button, customize link and
 * extras text.
 */
@Composable
fun DetailProductCustomizationCompleted(
    item: OptionGroupCustomization,
    isFlowA: Boolean,
    onCustomizeItem: (OptionGroupCustomization) -> Unit,
    onCustomizeSecondLevel: (OptionGroupCustomization) -> Unit
) {

    val extras = getStringExtras(item)
    // Blank extras (empty or whitespace only) count as none, which changes the title padding, its
    // bottom anchor and whether ingredients are shown.
    val isThereExtras = extras.isNotBlank()

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = spacing8)
    ) {
        // Each child is placed through these refs; the helpers below link to one another's refs,
        // so all five are created here once and shared.
        val (image, titleText, changeButton, customizeTextButton, ingredients) = createRefs()
        val refs = CustomizationCompleted(image, titleText, changeButton, customizeTextButton, ingredients)

        AsyncImage(
            model = item.image,
            contentDescription = null,
            modifier = Modifier
                .padding(end = spacing8)
                .size(dimen64)
                .constrainAs(image) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
        )
        DetailProductCustomizationCompletedTitle(refs, item, isThereExtras)
        DetailProductCustomizationCompletedButton(refs, item, isFlowA, onCustomizeItem)
        DetailProductCustomizationCompletedCustomize(refs, item, onCustomizeSecondLevel)
        DetailProductCustomizationCompletedIngredients(refs, isFlowA, isThereExtras, extras)
    }
}

@Composable
private fun ConstraintLayoutScope.DetailProductCustomizationCompletedTitle(
    refs: CustomizationCompleted,
    item: OptionGroupCustomization,
    hasMessage: Boolean
) {
    // More room above the title when the extras text is shown below it
    val topPadding = if (hasMessage) spacing14 else spacing8
    // Width fills the space between the image and whichever end anchor is chosen below, so the
    // constraints decide the title width, not its text length.
    val constrainTitle: ConstrainScope.() -> Unit = {
        width = Dimension.fillToConstraints
        top.linkTo(parent.top)
        start.linkTo(refs.image.end)
        if (item.showSelectionItemButton) {
            // Stop the title at the change button when that button is shown, so long titles wrap
            // instead of running under it.
            end.linkTo(refs.changeButton.start)
        } else {
            end.linkTo(parent.end)
        }
        if (!hasMessage) {
            // Without extras the title is also pinned to the parent bottom, so it sits vertically
            // centred beside the image; with extras it stays top-anchored so the ingredients text
            // can go below it.
            bottom.linkTo(parent.bottom)
        }
    }
    Text(
        item.selectedTitle,
        style = typoBodyBold,
        modifier = Modifier
            .padding(top = topPadding, end = spacing16)
            .constrainAs(refs.titleText, constrainTitle)
    )
}
