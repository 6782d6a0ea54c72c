/*
 * Renders one page of a step-by-step form: a header, a scrollable body picked by currentFormPage
 * (vehicle picker, favorite-product grid or birthday field) and a "next" button pinned to the
 * bottom. Each input forwards the user's choice to the matching method on actions, and the shown
 * values come back in as parameters. This composable never changes currentFormPage itself, so
 * moving between pages is up to the caller, typically after onNextClicked.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing20
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing48
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.BorderButtonConfiguration
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDatePickerEditTextConfig
import com.norvevex.mcdonalds.core_ui.compose.widgets.editText.SimpleDatePickerEditText
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipAutomacContract.ClubVipFormScreen
import com.norvevex.mcdonalds.survey_ui.ui.cva.ClubVipFormActions
import com.norvevex.mcdonalds.user_domain.FavoriteProduct
import com.norvevex.mcdonalds.user_ui.composables.profile.model.VehicleUser
import com.norvevex.mcdonalds.user_ui.ui.personal_data.composables.SelectableVehicles

/**
 * vehicleSelected defaults to null, so the vehicle list starts with nothing selected. products may
 * be null and is passed unchanged to FavoriteProductsFlowRow.
 */
@Composable
fun FormClubVip(
    headerConfig: HeaderConfig,
    enabled: Boolean,
    products: List<FavoriteProduct>?,
    currentFormPage: ClubVipFormScreen,
    birthdaySelected: String,
    vehicleSelected: VehicleUser? = null,
    actions: ClubVipFormActions,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = spacing16,
                vertical = spacing32
            )
    ) {
        ClubVipFormHeader(headerConfig = headerConfig)
        // A Box lets the form content align to the top while the button is placed at the bottom of
        // the same area.
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            // The bottom padding of spacing48 leaves a gap so the content stops above the bottom
            // edge, where the pinned button sits.
            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(bottom = spacing48),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Only this inner column scrolls, so the header and the next button stay in place
                // when a page's content is taller than the screen.
                Column(
                    modifier = Modifier.verticalScroll(rememberScrollState()),

                    ) {
                    // Any ClubVipFormScreen value other than these three falls into the else
                    // branch and shows an empty body, while the header and button are still drawn.
                    when (currentFormPage) {
                        ClubVipFormScreen.Vehicles -> {
                            SelectableVehicles(
                                modifier = Modifier
                                    .padding(
                                        top = spacing20
                                    ),
                                selectedItem = vehicleSelected,
                                onSelectVehicle = { actions.onSelectVehicle(it) }
                            )
                        }

                        ClubVipFormScreen.Products -> {
                            FavoriteProductsFlowRow(products) { actions.onFavoriteProductClicked(it) }
                        }

                        ClubVipFormScreen.Birthday -> {
                            // The field starts from birthdaySelected, and every edit is reported
                            // through onBirthdayChanged. The label and the hint use the same
                            // string resource.
                            SimpleDatePickerEditText(
                                modifier = Modifier.padding(top = spacing48),
                                config = SimpleDatePickerEditTextConfig(
                                    startValue = birthdaySelected,
                                    labelText = stringResource(R.string.register_text_birthdate),
                                    hintText = stringResource(R.string.register_text_birthdate)
                                ),
                                onValueChange = { actions.onBirthdayChanged(it) }
                            )
                        }

                        else -> {}
                    }
                }
            }
            // enabled reaches the button only through BorderButtonConfiguration. Each click calls
            // onNextClicked with no page data, since the values have already been sent through the
            // other callbacks.
            YellowBorderButton(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth(),
                buttonText = stringResource(R.string.club_vip_automac_button_next_text),
                buttonBorderConfiguration = BorderButtonConfiguration(enabled = enabled),
                onClick = {
                    actions.onNextClicked()
                }
            )
        }
    }
}
