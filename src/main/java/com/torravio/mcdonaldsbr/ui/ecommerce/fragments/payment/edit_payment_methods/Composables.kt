/*
 * Renders the saved payment methods screen with Jetpack Compose: a header, a lazy list of enrolled
 * cards or an empty placeholder, and an add-new-card button. CreateView reads everything from the
 * UiState and passes card taps, removals and add requests to the caller's lambdas. The only state
 * it holds itself is which card's trash icon has been hidden. EnrolledPaymentMethod draws one card
 * row: it dims expired cards and drops their row click, and marks the selected card with a gray
 * background and a colored bar.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.edit_payment_methods

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.ecommerce.fragments.payment.commons.BaseCheckoutViewModelWithActions
import com.norvevex.mcdonalds.core_domain.domain.extensions.emptyString
import com.norvevex.mcdonalds.core_domain.domain.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.base.BaseScaffold
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse as composableOrElse
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen25
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen30
import com.norvevex.mcdonalds.core_ui.compose.themes.errorColorText
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing64
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableText
import com.norvevex.mcdonalds.core_ui.compose.widgets.texts.DrawableTextConfiguration

/**
 * Duration in milliseconds for both the fade-in and the fade-out of a card's trash icon.
 */
private const val AnimationTimeMillis = 1000

private const val CardOffset = -68

/**
 * Height in dp shared by the add-new-card row, every card row and the selection bar, so the bar
 * always spans the full row.
 */
private const val RowHeight = 80

/**
 * Builds the whole screen from the given state. It records the token of the last card whose trash
 * icon was tapped, so that row's icon fades out while the removal is handled by the caller.
 */
@Composable
fun CreateView(
    state: BaseCheckoutViewModelWithActions.UiState,
    onClickCard: (EnrolledCardItem) -> Unit,
    onAddNewCard: () -> Unit,
    onRemoveCard: (EnrolledCardItem) -> Unit,
    onBackPressed: (() -> Unit)? = null
) {
    // Id of the card whose remove icon is hidden after being tapped
    val removeCardIdSelected = remember { mutableStateOf(emptyString())}
    // White full-screen column. The app bar, the info section and the add-card section stack from
    // the top.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The default null handler means no app bar is drawn at all, not an app bar with a dead
        // back button.
        onBackPressed?.let { back ->
            TopSimpleBackAppBar(
                onBackClick = back
            )
        }

        // When showInfoLayout is false, only the optional app bar is shown. The title, the list
        // and the add-new-card section are all skipped.
        if (state.showInfoLayout) {
            Text(
                text = stringResource(id = R.string.payment_saved_payment_methods_title),
                style = typoH2,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing16),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacing16),
            )
            // The end padding is four times the start padding, so this message wraps well before
            // the right edge.
            val maxMessage = stringResource(id = R.string.payment_max_limit_saved_cards_message)
            Text(
                text = maxMessage,
                style = typoBody,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = spacing16, end = spacing64),
            )
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacing32),
            )
            // The empty placeholder replaces only the list. The add-new-card section below is
            // still drawn.
            if (state.showEmptyView) {
                EmptyCardView()
            } else {
                LazyColumn {
                    // The key pairs the token with the selected flag. A card whose selection
                    // changes gets a new key, for example ("3", false) becoming ("3", true), so
                    // its row is treated as a new item. On removal, the card's token is stored
                    // before the callback runs, and a null token is stored as an empty string.
                    // Only one token is kept, so tapping a second card's trash brings back the
                    // first card's icon. Cards with a null token never hide their icon, because
                    // onRemoveState requires a non-null token.
                    items(
                        items = state.paymentMethods,
                        key = { item -> item.vaultedToken to item.selected },
                    ) { item ->
                        EnrolledPaymentMethod(
                            item = item,
                            onItemClick = { onClickCard(item) },
                            onRemoveCard = {
                                removeCardIdSelected.value = it.vaultedToken.orEmpty()
                                onRemoveCard(it) },
                            onRemoveState = item.vaultedToken != null && removeCardIdSelected.value == item.vaultedToken
                        )
                    }
                }
            }
            // The add-new-card section follows the list or the empty view, after a fixed gap.
            Spacer(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(spacing32),
            )
            addNewCardView(state, onAddNewCard)
        }
    }
}

/**
 * Gray section holding the add-new-card title and a button. The button is enabled only when
 * state.isNewCardEnabled is true.
 */
@Composable
private fun addNewCardView(
    state: BaseCheckoutViewModelWithActions.UiState,
    onAddNewCard: () -> Unit
) {
    Column(
        modifier = Modifier
            .background(gray_100)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(id = R.string.payment_add_new_card_title),
            style = typoH3,
            modifier = Modifier
                .fillMaxWidth()
                .padding(spacing16),
        )
        // The disabled background uses the same gray as the enabled one, so the button's look does
        // not show whether it is disabled. Only the content alpha below shows that.
        Button(
            onClick = onAddNewCard,
            enabled = state.isNewCardEnabled,
            elevation = ButtonDefaults.elevation(0.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = gray_100,
                disabledBackgroundColor = gray_100
            ),
        ) {
            // Half alpha when adding is disabled, for example 0.5f once isNewCardEnabled is false.
            // It is applied to both the icon and the label.
            val contentAlpha = if (state.isNewCardEnabled) {
                1f
            } else 0.5f
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(RowHeight.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_new_card_payment),
                    contentDescription = null,
                    modifier = Modifier.alpha(contentAlpha),
                )
                Text(
                    text = stringResource(id = R.string.payment_new_card_option),
                    style = typoBodyBold,
                    modifier = Modifier
                        .padding(horizontal = spacing16)
                        .alpha(contentAlpha),
                )
            }
        }
    }
}

/**
 * Placeholder shown instead of the list when state.showEmptyView is set: a centered illustration
 * above an explanatory message.
 */
@Composable
fun EmptyCardView() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = spacing64, bottom = spacing32),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(id = R.drawable.empty_card_yuno_payment),
            contentDescription = null,
            modifier = Modifier,
        )
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(spacing64),
        )
        Text(
            text = stringResource(id = R.string.payment_empty_enrolled_card_message),
            style = typoBody,
            modifier = Modifier.padding(horizontal = spacing16),
        )

    }
}

/**
 * One card row. Tapping the row calls onItemClick and tapping the trash icon calls onRemoveCard.
 * onRemoveState hides the trash icon with a fade.
 */
@Composable
fun EnrolledPaymentMethod(
    item: EnrolledCardItem,
    onItemClick: () -> Unit,
    onRemoveCard: (EnrolledCardItem) -> Unit,
    onRemoveState: Boolean
) {
    // Base modifier for the outer box: full width, fixed row height and a white background.
    val parent = Modifier
        .fillMaxWidth()
        .height(RowHeight.dp)
        .background(white)
    // Expired cards are not clickable
    val parentModifier = if (item.isExpired) parent
    else null.orElse {
        parent.clickable(onClick = onItemClick)
    }
    // The box aligns its children at the start, so the selection bar drawn later overlaps the
    // row's left edge.
    Box(
        modifier = parentModifier,
        contentAlignment = Alignment.CenterStart,
    ) {
        // The selected card stands out with the same gray used by the add-new-card section.
        val backgroundColor = if (item.selected) gray_100 else white
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(RowHeight.dp)
                .background(backgroundColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Expired cards get 0.5f, and other cards fall through to the orElse value of 1f. The
            // same alpha dims the icon and the name.
            val alpha = (if (item.isExpired) 0.5f else null).orElse { 1f }
            Image(
                painter = painterResource(item.iconId),
                contentDescription = null,
                alpha = alpha,
                modifier = Modifier
                    .padding(spacing16)
                    .size(dimen30),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = item.name.orEmpty(),
                    style = typoBodyBold,
                    modifier = Modifier.alpha(alpha),
                )
                // The expiration date is drawn in the error color with the expired-card icon
                // before it when the card is expired. Otherwise it uses the primary text color
                // with no icon.
                DrawableText(
                    text = item.expirationDate.orEmpty(),
                    textConfig = DrawableTextConfiguration.TextConfiguration(
                        textStyle = {
                            typoBody.copy(
                                color = (if (item.isExpired) errorColorText else null)
                                    .composableOrElse { textPrimary }
                            )
                        }
                    ),
                    drawableConfig = DrawableTextConfiguration.DrawableConfiguration(
                        drawableStart = if (item.isExpired) R.drawable.expired_card_icon
                        else null
                    )
                )
            }
            // The weighted spacer takes the free width, pushing the trash icon to the end of the
            // row.
            Spacer(
                modifier = Modifier
                    .weight(1f)
            )
            // The icon is visible while onRemoveState is false and fades out over
            // AnimationTimeMillis once it becomes true. It carries its own click handler, so
            // expired cards can still be removed even though the row itself is not clickable.
            AnimatedVisibility(
                visible = !onRemoveState,
                enter = fadeIn(
                    animationSpec = tween(AnimationTimeMillis)
                ),
                exit = fadeOut(
                    animationSpec = tween(AnimationTimeMillis)
                )
            ) {

                Image(
                    painter = painterResource(id = R.drawable.ic_trash_can_20),
                    contentDescription = null,
                    alignment = Alignment.CenterEnd,
                    modifier = Modifier
                        .clickable { onRemoveCard(item) }
                        .padding(spacing24)
                        .size(dimen25),
                    colorFilter = ColorFilter.tint(textPrimary)
                )
            }
        }
        // Drawn after the row so it paints on top of it: a thin bar in the primary color along the
        // left edge, only for the selected card.
        if (item.selected) {
            Box(
                modifier = Modifier
                    .width(spacing4)
                    .height(RowHeight.dp)
                    .background(colorPrimary)
            )
        }
    }
}

/**
 * Sample-data composable that wraps CreateView in BaseScaffold with five generated cards and no-op
 * callbacks.
 */
@Composable
private fun PreviewCreateView() {
    BaseScaffold {
        // Cards get tokens "1" to "5" and dates "Vence: 08/21" to "Vence: 08/25". The card with i
        // == 3 is selected and the one with i == 2 is expired, so one of each special state is
        // drawn. The other UiState fields keep their defaults.
        CreateView(
            state = BaseCheckoutViewModelWithActions.UiState(
                paymentMethods = (1..5).map { i ->
                    EnrolledCardItem(
                        vaultedToken = "$i",
                        name = "Test User $i",
                        expirationDate = "Vence: 08/2${i}",
                        iconId = R.drawable.ic_card_checkout,
                        selected = i == 3,
                        isExpired = i == 2
                    )
                }
            ),
            onClickCard = { },
            onAddNewCard = { },
            onRemoveCard = {},
            onBackPressed = { }
        )
    }
}
