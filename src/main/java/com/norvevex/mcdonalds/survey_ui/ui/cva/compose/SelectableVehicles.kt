/*
 * Shows a vertical list of vehicle options, each with its name and a round check toggle. Only one
 * option can be selected at a time. The selection is kept in local Compose state, starting from
 * selectedItem. Tapping a toggle stores that vehicle as the selection and passes it to
 * onSelectVehicle. Each row compares its vehicle against the stored selection to decide whether it
 * shows as checked, drops its outline and shows the check icon.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconToggleButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.torravio.mcdonaldsbr.compose.extensions.visible
import com.norvevex.mcdonalds.core_ui.compose.tag.ClubVipTags
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing2
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.textPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.transparent
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.survey_ui.ui.cva.VehicleClubVip
import com.norvevex.mcdonalds.survey_ui.ui.cva.VehicleClubVipList

@Composable
fun SelectableVehicles(
    selectedItem: VehicleClubVip? = null,
    onSelectVehicle: (VehicleClubVip) -> Unit,
) {
    // remember has no key, so selectedItem is read only on first composition; a later different
    // argument does not replace the user's choice. This single value is shared by every row, so
    // selecting one row unchecks the previous one on recomposition.
    var selectedValue by remember { mutableStateOf(selectedItem) }
    // Built anew on each recomposition rather than remembered; the rows appear in vehicleList
    // order, and the selection match relies on == between the stored item and these fresh entries.
    val list = VehicleClubVipList()
    Column(
        modifier =
            Modifier
                .padding(top = spacing20)
                .setTag(ClubVipTags.VEHICLES_OPTION_LIST),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        list.vehicleList.forEach { vip ->
            Row(
                modifier =
                    Modifier
                        .padding(vertical = 32.dp)
                        .setTag(ClubVipTags.VEHICLES_OPTION),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(id = vip.name),
                    modifier = Modifier.setTag(ClubVipTags.VEHICLES_OPTION_NAME),
                    style = typoBodyBold,
                )
                // The weighted spacer takes the remaining width, pushing the toggle to the end of
                // the row.
                Spacer(modifier = Modifier.weight(1f))
                // The handler ignores the new checked value, so tapping an already checked row
                // does not clear it; it reselects the same vehicle and calls onSelectVehicle
                // again.
                IconToggleButton(
                    checked = (selectedValue == vip),
                    onCheckedChange = {
                        selectedValue = vip
                        onSelectVehicle(vip)
                    },
                    modifier =
                        Modifier
                            .size(24.dp)
                            .setTag(ClubVipTags.VEHICLES_SELECT_OPTION),
                ) {
                    // The outline is used only while the row is unselected; once selected the
                    // border is removed and the primary-colored check circle takes its place.
                    val stroke = BorderStroke(1.dp, textPrimary)
                    Surface(
                        modifier = Modifier.size(dimen24),
                        shape = CircleShape,
                        color = transparent,
                        border = if (selectedValue == vip) null else stroke,
                    ) {
                        // The check icon is wrapped in visible with this row's selection flag; its
                        // circular primary background, padded by spacing2, fills the 24dp surface.
                        visible(
                            visible = selectedValue == vip,
                        ) {
                            Icon(
                                imageVector = Icons.Filled.Check,
                                contentDescription = "checkbox",
                                modifier =
                                    Modifier
                                        .background(color = colorPrimary, shape = CircleShape)
                                        .padding(spacing2),
                                tint = black,
                            )
                        }
                    }
                }
            }
        }
    }
}
