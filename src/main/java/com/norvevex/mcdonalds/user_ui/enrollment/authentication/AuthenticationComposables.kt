/*
 * Renders the sign-in entry screen from a UiState and sends every tap to a lambda in the
 * AuthenticationActions bundle. Apart from the scroll position, these composables keep no state of
 * their own. AuthenticationScreen stacks an optional country chip, a header image, welcome texts,
 * three bordered buttons built by AuthenticationSocialButton and a guest link, while
 * RoundedSelectorCountry draws the chip. The caller decides what each action does and supplies the
 * new UiState, and recomposition with that state is what changes the view.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.authentication

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import coil.compose.AsyncImage
import com.norvevex.mcdonalds.core_ui.compose.themes.black
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen1
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen64
import com.norvevex.mcdonalds.core_ui.compose.themes.grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing24
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing64
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionBold
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH2
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH3Thin
import com.norvevex.mcdonalds.user_ui.R

@Composable
fun AuthenticationScreen(
    state: AuthenticationContract.UiState,
    actions: Models.AuthenticationActions
) {
    // verticalScroll lets the content run taller than the screen, and rememberScrollState keeps
    // the scroll offset across recompositions.
    Column(
        modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The chip and its top spacer appear only when showCountrySelector is true; when it is
        // false nothing takes their place.
        if (state.showCountrySelector) {
            Spacer(modifier = Modifier.height(spacing24))
            RoundedSelectorCountry(state.selectedCountry, actions.onChangeCountry)
        }
        Spacer(modifier = Modifier.weight(1.0f))
        Image(
            painter = painterResource(R.drawable.image_all_products_authentication),
            contentDescription = null,
            Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(spacing24))
        // The inner column is padded by spacing16 on both sides and aligns its children to the
        // start, overriding the outer column's centring for everything below the image.
        Column(
            modifier = Modifier.padding(horizontal = spacing16),
            horizontalAlignment = Alignment.Start
        ) {
            // brandName is formatted into the title string resource, and the end padding of
            // spacing64 keeps the title from reaching the right edge.
            Text(
                stringResource(R.string.enroll_welcome_title, state.brandName),
                modifier = Modifier.padding(end = spacing64),
                style = typoH1
            )
            Spacer(modifier = Modifier.height(spacing24))
            Text(
                stringResource(R.string.enroll_welcome_init_session),
                style = typoH2
            )
            Text(
                stringResource(R.string.enroll_welcome_enjoy),
                style = typoH3Thin
            )
            Spacer(modifier = Modifier.height(spacing24))
            // Each button is handed the action lambda itself, so a tap calls that action with no
            // arguments and the button never learns which login it starts.
            AuthenticationSocialButton(
                R.drawable.ic_facebook,
                stringResource(R.string.enroll_welcome_button_facebook),
                actions.onSocialLoginFb
            )
            Spacer(modifier = Modifier.height(spacing16))
            AuthenticationSocialButton(
                R.drawable.ic_google,
                stringResource(R.string.enroll_welcome_button_google),
                actions.onSocialLoginGoogle
            )
            Spacer(modifier = Modifier.height(spacing16))
            AuthenticationSocialButton(
                R.drawable.ic_email,
                stringResource(R.string.enroll_welcome_button_mail),
                actions.onMailAuthentication
            )
            Spacer(modifier = Modifier.height(spacing6))
            // clickable is first in the modifier chain, so the tap area covers the full width and
            // the spacing16 padding around the text, not just the glyphs.
            Text(
                modifier = Modifier.clickable(onClick = { actions.onGuestLogin() }).fillMaxWidth().padding(spacing16),
                textAlign = TextAlign.Center,
                text = stringResource(R.string.enroll_welcome_button_guest),
                style = typoBody
            )
            Spacer(modifier = Modifier.height(spacing16))
        }
    }
}

/**
 * A null state still draws the chip: AsyncImage gets a null model and the name falls back to an
 * empty string through orEmpty.
 */
@Composable
fun RoundedSelectorCountry(state: Models.CountryFlagState?, onChangeCountry: () -> Unit) {
    // Because clickable comes before border and padding, the whole rounded outline reacts to taps.
    // Padding comes after border, so the flag, name and chevron sit inset inside the outline.
    Row(
        modifier = Modifier.clickable(onClick = { onChangeCountry() })
            .border(dimen1, black, RoundedCornerShape(dimen64))
            .padding(horizontal = spacing16, vertical = spacing8),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        AsyncImage(state?.image, contentDescription = null, modifier = Modifier.size(spacing32))
        Spacer(modifier = Modifier.width(spacing24))
        Text(state?.name.orEmpty(), style = typoCaptionBold)
        Spacer(modifier = Modifier.width(spacing8))
        Image(painter = painterResource(R.drawable.chevron), contentDescription = null)
    }
}

/**
 * image is a drawable resource id passed straight to painterResource, and text arrives already
 * resolved, so the caller does any string lookup.
 */
@Composable
fun AuthenticationSocialButton(image: Int, text: String, onClick: () -> Unit) {
    // The same modifier order as the chip applies here: the tap area is the full-width bordered
    // box, and the content is inset by spacing16 horizontally and spacing4 vertically.
    Row(
        modifier = Modifier.clickable(onClick = { onClick() }).fillMaxWidth()
            .border(dimen1, grey, RoundedCornerShape(dimen4))
            .padding(horizontal = spacing16, vertical = spacing4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(painter = painterResource(image), contentDescription = null)
        Spacer(modifier = Modifier.width(spacing16))
        Text(text, style = typoBodyBold)
    }
}

@Preview
@Composable
private fun AuthenticationPreview() {
    // The preview builds a fixed UiState and five empty lambdas, so taps in the preview do
    // nothing.
    AuthenticationScreen(
        state = AuthenticationContract.UiState(
            false,
            Models.CountryFlagState("https://flags.example/flag/cl", "Chile")
        ),
        actions = Models.AuthenticationActions({}, {}, {}, {}, {})
    )
}
