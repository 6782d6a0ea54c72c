/*
 * Lists the vehicles from VehicleUserList as rows, each showing the vehicle's name beside a round
 * toggle, and lets one vehicle be chosen at a time. The choice is held in remembered local state
 * seeded from selectedItem. Each tap updates that state and also reports the vehicle through
 * onSelectVehicle, so the parent learns of the choice while this composable redraws its own check
 * marks.
 */
package com.norvevex.mcdonalds.user_ui.ui.personal_data.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.Visible
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.ClubVipTags
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUserList

/**
 * Composable lambda that draws a black check mark on a primary-coloured circle, padded by
 * spacing2.
 */
private val checkboxLambda: @Composable () -> Unit = {
    Icon(
        imageVector = Icons.Filled.Check,
        contentDescription = "checkbox",
        modifier = Modifier
            .background(colorPrimary, CircleShape)
            .padding(spacing2),
        tint = black,
    )
}

@Composable
fun SelectableVehicles(
    modifier: Modifier = Modifier,
    selectedItem: VehicleUser? = null,
    onSelectVehicle: (VehicleUser) -> Unit,
) {
    // A new VehicleUserList is built on each recomposition, and its vehicleList supplies the
    // options in its own order.
    val vehicleList = VehicleUserList().vehicleList
    // remember has no key, so selectedItem only seeds the state on first composition; a different
    // selectedItem passed later by the caller does not change the shown selection.
    val itemSelected = remember {
        mutableStateOf(selectedItem)
    }
    Column(
        modifier = modifier
            .setTag(ClubVipTags.VEHICLES_OPTION_LIST),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // Each option row gets 32.dp vertical padding and its own tags for the row, the name and
        // the toggle.
        vehicleList.forEach { item ->
            Row(
                modifier = Modifier
                    .padding(horizontal = 0.dp, vertical = 32.dp)
                    .setTag(ClubVipTags.VEHICLES_OPTION),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = stringResource(item.name),
                    style = typoBodyBold,
                    modifier = Modifier.setTag(ClubVipTags.VEHICLES_OPTION_NAME)
                )
                Spacer(modifier = Modifier.weight(1f))
                // Selection is matched by equals, so a vehicle equal to selectedItem counts as
                // selected even if it is a different instance.
                val isSelected = itemSelected.value == item
                // onCheckedChange ignores the new checked value. Tapping the vehicle that is
                // already selected keeps it selected and calls onSelectVehicle again, so the
                // control behaves like a radio button rather than a toggle.
                IconToggleButton(
                    checked = isSelected,
                    onCheckedChange = {
                        itemSelected.value = item
                        onSelectVehicle(item)
                    },
                    modifier = Modifier
                        .size(24.dp)
                        .setTag(ClubVipTags.VEHICLES_SELECT_OPTION)
                ) {
                    Surface(
                        modifier = Modifier.size(dimen24),
                        shape = CircleShape,
                        color = transparent,
                        border = if (itemSelected.value == item) null else BorderStroke(1.dp, textPrimary)
                    ) {
                        Visible(visible = itemSelected.value == item) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = null,
                                tint = textPrimary,
                                modifier = Modifier
                                    .size(14.dp)
                            )
                        }
                    }
                }
            }
        }
    }
}
