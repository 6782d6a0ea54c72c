/*
 * Draws the restaurant-selection dialog and the rows that list a user's latest restaurants and
 * addresses. SelectRestaurantDialogComposable turns the view contract's UiState into a
 * SearchBarConfiguration. It forwards the dialog's SearchBarDialogActions into SearchBarActions
 * and hands SearchBarRestaurantCompose a content block holding the latest-items list. The keyboard
 * state is read once and feeds three things: the bar's top padding, its keyboardHeight and
 * isKeyBoardOpen arguments, and whether the list is shown. LatestRestaurantItem and
 * LatestAddressItem share one row layout, and each row reports a tap by passing its own item back
 * through the callback. RestaurantInfoStatus and RestaurantDistance draw the status and distance
 * parts of those rows.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.ui.res.stringResource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_domain.domain.extensions.orFalse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.orElse
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.commons.utils.keyboard.keyboardVisibilityAndMeasureAsState
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionHint
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmall
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallBold
import com.norvevex.mcdonalds.home_ui.R
import com.norvevex.mcdonalds.home_ui.ui.compose.SearchBarActions
import com.norvevex.mcdonalds.home_ui.ui.compose.SearchBarConfiguration
import com.norvevex.mcdonalds.home_ui.ui.compose.SearchBarRestaurantCompose
import com.norvevex.mcdonalds.home_ui.ui.compose.tags.RestaurantItemTags
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestAddressUiItem
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.LatestRestaurantUiItem
import com.norvevex.mcdonalds.home_ui.ui.viewmodel.SearchRestaurantViewContract

@Composable
fun SelectRestaurantDialogComposable(
    state: SearchRestaurantViewContract.UiState,
    searchBarDialogActions: SearchBarDialogActions
) {
    // Read before the Column; inside it, the first element of the value is used as keyboard
    // visibility and the second as keyboard height.
    val keyboardVisibilityAndHeight = keyboardVisibilityAndMeasureAsState()
    Column(
        modifier = Modifier
            .background(
                color = white
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val isKeyboardVisible = keyboardVisibilityAndHeight.value.first
        val keyboardHeight = keyboardVisibilityAndHeight.value.second
        // Each field is copied one-to-one from UiState, with deliveryTypeName going into
        // deliveryTypeText.
        val configuration = SearchBarConfiguration(
            deliveryTypeText = state.deliveryTypeName,
            deliveryType = state.deliveryType,
            dlvActive = state.dlvActive,
            dlvHubActive = state.dlvHubActive,
            country = state.country,
            hasOnlyMop = state.hasOnlyMop,
            hasSelectedRestaurant = state.hasSelectedRestaurant
        )
        // Every action except onClickColombiaCity is passed through as the same function
        // reference; that one is wrapped in a lambda that forwards its argument. isKeyBoardOpen
        // gets the same flag that chooses the padding, so the bar and this dialog agree on the
        // keyboard state.
        SearchBarRestaurantCompose(
            config = configuration,
            modifier = Modifier.padding(
                // No top spacing while the keyboard is shown
                top = (if (isKeyboardVisible) null else spacing24).orElse { 0.dp }
            ),
            keyboardHeight = keyboardHeight,
            actions = SearchBarActions(
                onClickDeliveryType = searchBarDialogActions.selectDeliveryType,
                onClickHub = searchBarDialogActions.onClickHub,
                onClickMyLocation = searchBarDialogActions.onClickMyLocation,
                onClickColombiaCity = {
                    searchBarDialogActions.onClickColombiaCity(it)
                },
                onClickAddress = searchBarDialogActions.onClickAddress
            ),
            isKeyBoardOpen = isKeyboardVisible
        ) {
                // The latest-items content is gated by Visible on the keyboard being hidden, so
                // while the user types, only the search bar's own content is left.
                Visible(!isKeyboardVisible) {
                    selectRestaurantDialogContent(
                        state,
                        searchBarDialogActions = searchBarDialogActions
                    )
                }
            }
    }
}


@Composable
fun LatestRestaurantItem(
    item: LatestRestaurantUiItem,
    selectLatestRestaurant: (LatestRestaurantUiItem) -> Unit
) {
    // The outer Box takes colorPrimary when the item is selected. The inner Row is inset by dimen4
    // at the start before it paints its own background, so a selected row shows a dimen4-wide
    // primary strip on its leading edge. An unselected row is white throughout.
    val background =
        if (item.isSelected) {
            colorPrimary
        } else {
            white
        }
    Box(
        modifier = Modifier
            .background(background)
            .clickable {
                // The whole row is one click target and hands the tapped item back unchanged, so
                // the caller decides what selection means.
                selectLatestRestaurant(item)
            }
            .setTag(RestaurantItemTags.LAST_RESTAURANT_VIEW),
        contentAlignment = Alignment.TopStart
    ) {
        // Inner fill: gray_100 when selected, white otherwise. It is applied after padding(start =
        // dimen4) and before padding(spacing16). That order leaves the leading strip uncovered
        // while the gray still fills the spacing16 inner padding.
        val gray =
            if (item.isSelected) {
                gray_100
            } else {
                white
            }
        Row(
            modifier = Modifier
                .padding(start = dimen4)
                .fillMaxWidth()
                .background(gray)
                .padding(spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A favourite gets the small favourite icon and any other entry gets the latest-order
            // icon. Color.Unspecified draws the drawable in its own colours instead of tinting it.
            Icon(
                painter = painterResource(id = (if (item.isFavorite) R.drawable.ic_favorite_small else R.drawable.ic_latest_order)),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier
                    .width(spacing16)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = item.alias,
                    modifier = Modifier
                        .setTag(RestaurantItemTags.RESTAURANT_NAME_TEXT),
                    style = typoCaptionSmallBold
                )
                Spacer(
                    modifier = Modifier
                        .height(spacing4)
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // weight(1f) makes the address take all the width the distance leaves, which
                    // pushes the distance to the end of the row. The row's Bottom alignment keeps
                    // the distance level with the last line of a wrapped address.
                    Text(
                        text = item.address,
                        modifier = Modifier
                            .weight(1f)
                            .setTag(RestaurantItemTags.RESTAURANT_ADDRESS_TEXT),
                        style = typoCaptionSmall
                    )
                    // When distance is null, RestaurantDistance is not called at all, so the
                    // walking icon is left out too. The null check inside RestaurantDistance only
                    // guards its text.
                    if (item.distance != null) {
                        RestaurantDistance(item.distance)
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(spacing4)
                )
                // Sits under the address line after a spacing4 gap and shows whatever status and
                // schedule text the item carries.
                RestaurantInfoStatus(item)
            }
        }
    }
}

@Composable
fun LatestAddressItem(
    item: LatestAddressUiItem,
    selectLatestRestaurant: (LatestAddressUiItem) -> Unit,
) {
    val background =
        if (item.isSelected) {
            colorPrimary
        } else {
            white
        }
    // Same highlight, strip and click scheme as LatestRestaurantItem, tagged LAST_ADDRESS_VIEW.
    // The callback receives the LatestAddressUiItem.
    Box(
        modifier = Modifier
            .background(background)
            .clickable {
                selectLatestRestaurant(item)
            }
            .setTag(RestaurantItemTags.LAST_ADDRESS_VIEW),
        contentAlignment = Alignment.TopStart
    ) {
        val gray =
            if (item.isSelected) {
                gray_100
            } else {
                white
            }
        Row(
            modifier = Modifier
                .padding(start = dimen4)
                .fillMaxWidth()
                .background(gray)
                .padding(spacing16),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Icon(
                painter = painterResource(id = (if (item.isFavorite) R.drawable.ic_favorite_small else R.drawable.ic_latest_order)),
                contentDescription = null,
                tint = Color.Unspecified
            )
            Spacer(
                modifier = Modifier
                    .width(spacing16)
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Only favourite addresses show the alias line and the spacing4 gap after it, so a
                // non-favourite address starts directly with its address text.
                Visible(item.isFavorite) {
                    Text(
                        text = item.alias,
                        modifier = Modifier
                            .setTag(RestaurantItemTags.ADDRESS_ALIAS_TEXT),
                        style = typoCaptionSmallBold
                    )
                    Spacer(
                        modifier = Modifier
                            .height(spacing4)
                    )
                }
                Text(
                    text = item.address,
                    modifier = Modifier
                        .setTag(RestaurantItemTags.ADDRESS_TEXT),
                    style = typoCaptionSmall
                )
                // subAddress takes the weighted width, with the optional distance at the end,
                // bottom-aligned like the restaurant row.
                Row(
                    modifier = Modifier
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom
                ) {
                    Text(
                        text = item.subAddress,
                        modifier = Modifier
                            .weight(1f)
                            .setTag(RestaurantItemTags.ADDRESS_DETAIL_TEXT),
                        style = typoCaptionSmall
                    )
                    if (item.distance != null) {
                        RestaurantDistance(item.distance)
                    }
                }
                Spacer(
                    modifier = Modifier
                        .height(spacing4)
                )
                // The caption shows unless deliveryAvailable is true. orFalse turns a missing
                // value into false, so both a null and a false show the warning.
                Visible (!item.deliveryAvailable.orFalse()) {
                    deliveryUnavailableMessage()
                }
            }
        }
    }
}

@Composable
fun RestaurantInfoStatus(item: LatestRestaurantUiItem) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // A null infoStatus or a null message both become "", and isNotBlank also hides
        // whitespace-only text. In those cases the message Text is not composed. statusColor is
        // used as a colour resource id, and android.R.color.black is used when it is null.
        if ((item.infoStatus?.statusMessage ?: "").isNotBlank()) {
            Text(
                text = item.infoStatus?.statusMessage ?: "",
                color = colorResource(
                    id = item.infoStatus?.statusColor.orElse { android.R.color.black }
                ),
                style = typoCaptionSmallBold
            )
        }
        // The spacing8 gap is composed only together with the schedule. So with a blank status
        // message and a schedule of "9:00 - 22:00", the row starts with an 8dp gap and then the
        // schedule.
        if ((item.infoStatus?.infoSchedule ?: "").isNotBlank()) {
            Spacer(
                modifier = Modifier.width(
                    spacing8
                )
            )
            Text(
                text = item.infoStatus?.infoSchedule ?: "",
                style = typoCaptionSmall
            )
        }
    }
}

@Composable
fun RestaurantDistance(distance: String?) {
    Row(
        modifier = Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The walking icon is always drawn at dimen16, even if distance is null; only the text
        // depends on the value.
        Icon(
            painter = painterResource(id = R.drawable.ic_walking_black),
            contentDescription = null,
            modifier = Modifier
                .size(dimen16)
        )
        if (distance != null) {
            Text(
                text = distance,
                modifier = Modifier
                    .setTag(RestaurantItemTags.RESTAURANT_DISTANCE_TEXT),
                style = typoCaptionHint
            )
        }
    }
}

/**
 * The latest restaurants or addresses under the search bar, filling the rest of the dialog.
 */
@Composable
private fun ColumnScope.selectRestaurantDialogContent(
    state: SearchRestaurantViewContract.UiState,
    searchBarDialogActions: SearchBarDialogActions
) = SelectRestaurantColumnContent(this, state, searchBarDialogActions)()

/**
 * Red caption for a latest address that delivery does not reach.
 */
@Composable
private fun deliveryUnavailableMessage() {
    // The text comes from the ecommerce_address_no_delivery string resource, shown in Color.Red
    // with the small bold caption style.
    Text(
        text = stringResource(id = R.string.ecommerce_address_no_delivery),
        color = Color.Red,
        style = typoCaptionSmallBold
    )
}
