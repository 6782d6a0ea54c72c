/*
 * Renders one row of the enrolled-card list. Each row is a fixed-height box with a trash icon at
 * its right end, covered by a DraggableCard that holds the card's EnrolledPaymentMethod. All rows
 * share removeCardIdSelected, which holds the vaulted token of the card that is swiped open.
 * Swiping a row writes its token there, and restoring the row clears it. The list calls invoke
 * from a LazyItemScope, passing an index into items.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen25
import com.norvevex.mcdonalds.core_ui.compose.themes.draggableRowBackground
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24

internal class EnrolledCardItemContent(
    private val items: List<EnrolledCardItem>,
    private val onRemoveCard: (EnrolledCardItem) -> Unit,
    private val removeCardIdSelected: MutableState<String>,
    private val onClickCard: (EnrolledCardItem) -> Unit
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope, index: Int) {
        // The index must lie within items, or this lookup throws.
        val item = items[index]
        // The receiver is needed because animateItemPlacement is only available on LazyItemScope.
        with(lazyItemScope) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .height(80.dp)
                    .background(draggableRowBackground)
                    .animateItemPlacement(),
                contentAlignment = Alignment.CenterEnd
            ) {
                // This is keyed on both the callback and the item, so the click always removes the
                // card currently shown in this row.
                val onRemoveCardClick = remember(onRemoveCard, item) { { onRemoveCard(item) } }
                // The icon is declared before DraggableCard, so the card is drawn on top and hides
                // the icon until it is swiped aside.
                Image(
                    painter = painterResource(id = R.drawable.ic_trash_can_20),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = onRemoveCardClick)
                        .padding(spacing24)
                        .size(dimen25),
                    colorFilter = ColorFilter.tint(Color.White)
                )
                // Cards without a vaulted token never show as swiped.
                val swipedX = item.vaultedToken != null && removeCardIdSelected.value == item.vaultedToken
                // This negative offset is converted to pixels; at density 2.0, -68dp becomes
                // -136f.
                val contentWidthPx = with(LocalDensity.current) { (-68).dp.toPx() }
                val onContentSwiped =
                    remember(item) { { removeCardIdSelected.value = item.vaultedToken.orEmpty() } }
                // It has no keys because it only clears the shared state that this instance holds.
                val onContentSwipedRestored = remember { { removeCardIdSelected.value = emptyString() } }
                DraggableCard(
                    80.dp,
                    swipedX,
                    contentWidthPx,
                    onContentSwiped,
                    onContentSwipedRestored
                ) {
                    // A tap while a card is swiped open only closes it
                    val onClick =
                        remember(onClickCard, item) {
                            {
                                // This checks for any open card, not just this one, so tapping a
                                // different row also only closes the open card.
                                if (removeCardIdSelected.value.isNotEmpty()) removeCardIdSelected.value =
                                    emptyString()
                                else onClickCard(item)
                            }
                        }
                    // The trash icon gets onRemoveCard directly, and the selection flag repeats
                    // the swipedX test.
                    EnrolledPaymentMethod(
                        item = item,
                        onClick = onClick,
                        onTrashIconClick = onRemoveCard,
                        isRemoveCardIdSelected = item.vaultedToken != null && removeCardIdSelected.value == item.vaultedToken
                    )
                }
            }
        }
    }
}
