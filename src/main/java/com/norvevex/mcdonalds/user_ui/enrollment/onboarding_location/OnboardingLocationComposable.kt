/*
 * Builds the location-services onboarding screen as a scrollable column holding a title, a
 * subtitle, an illustration and a button whose click goes to the supplied callback's
 * onClickButton. BoxWithConstraints measures the viewport height, and the column is given at least
 * that height, so short content still fills the screen while tall content scrolls. Each element
 * carries a test tag from OnBoardingGeolocationTags, and a preview renders the screen inside
 * MainTheme.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.onboarding_location

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.setTag
import com.norvevex.mcdonalds.core_ui.compose.tag.OnBoardingGeolocationTags
import com.norvevex.mcdonalds.core_ui.compose.themes.MainTheme
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing40
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing80
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.widgets.buttons.YellowBorderButton
import com.norvevex.mcdonalds.user_ui.R

/**
 * The button is the screen's only interaction, so what happens next is decided entirely by whoever
 * builds the callback.
 */
@Composable
fun OnBoardingGeolocationScreen(actions: OnBoardingLocationCallback) {
    // Provides maxHeight, the height available to this screen, which the column below uses as its
    // height floor.
    BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
    // Modifier order matters here: verticalScroll gives the column unbounded height, and heightIn
    // after it raises the minimum to the viewport height. Content shorter than the screen still
    // fills it and the weighted Spacer gets the leftover space, while taller content scrolls
    // instead of being clipped.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = spacing16)
            .verticalScroll(rememberScrollState())
            .heightIn(min = maxHeight),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top padding of spacing80 places the title well below the top edge, and the tag lets
        // UI tests locate it.
        Text(
            text = stringResource(R.string.enroll_location_title),
            modifier = Modifier
                .padding(
                    top = spacing80, bottom = spacing16
                )
                .setTag(OnBoardingGeolocationTags.TEXT_TITLE),
            style = typoH1
        )

        Text(
            text = stringResource(R.string.enroll_location_subtitle),
            modifier = Modifier.setTag(OnBoardingGeolocationTags.TEXT_SUBTITLE),
            style = typoBodySecondary
        )

        // A null contentDescription marks the illustration as decorative for accessibility
        // services, and FillWidth scales it to the width left after the spacing40 side padding.
        Image(
            painter = painterResource(R.drawable.img_location_services_onboarding),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = spacing40,
                    top = spacing24,
                    end = spacing40,
                    bottom = 0.dp
                )
                .setTag(OnBoardingGeolocationTags.IMG_LOCATION_SERVICE),
            contentScale = ContentScale.FillWidth
        )

        // Pushes the button to the bottom of the screen
        Spacer(modifier = Modifier.weight(1f))

        // The lambda reads actions when the button is clicked and forwards the click to
        // onClickButton.
        YellowBorderButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = spacing16)
                .setTag(OnBoardingGeolocationTags.BTN_UNDERSTOOD),
            buttonText = stringResource(R.string.enroll_location_button),
            onClick = { actions.onClickButton() }
        )
    }
    }
}

/**
 * Uses a no-op callback, so clicking the button in the preview does nothing.
 */
@Preview()
@Composable
fun OnBoardingGeolocationScreenPreview() {
    MainTheme {
        OnBoardingGeolocationScreen(OnBoardingLocationCallback(onClickButton = {}))
    }
}
