/*
 * Renders a full-width white card with elevation and rounded corners, holding a key icon beside a
 * bold title stacked over a subtitle. The composable keeps no state: hasLoyalty only picks which
 * subtitle string resource is shown, and a tap on the card is forwarded to onClick for the caller
 * to handle.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_domain.domain.extensions.case
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen16
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen6
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing4
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white

@Composable
fun PersonalDataMissingBanner(
    hasLoyalty: Boolean,
    onClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .padding(horizontal = spacing16, vertical = spacing32)
            .fillMaxWidth()
            .clickable {
                onClick()
            },
        shape = RoundedCornerShape(dimen6),
        colors = CardDefaults.cardColors(white),
        elevation = CardDefaults.cardElevation(defaultElevation = dimen16)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = spacing16,
                    vertical = spacing8
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null contentDescription makes accessibility services skip the icon, so the title
            // and subtitle text carry the meaning on their own.
            Image(
                painter = painterResource(R.drawable.ic_key),
                contentDescription = null
            )
            // Inside the Row this spacer sets the horizontal gap between the icon and the text
            // column.
            Spacer(modifier = Modifier.size(spacing16))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.enroll_banner_title),
                    style = typoBodyBold
                )
                // Inside the Column this spacer sets the vertical gap between the title and the
                // subtitle.
                Spacer(modifier = Modifier.size(spacing4))
                // The resource id is chosen before stringResource resolves it: case receives the
                // loyalty subtitle as trueCase and the plain subtitle as falseCase, so with
                // hasLoyalty = true the loyalty id is passed in.
                Text(
                    text = stringResource(
                        hasLoyalty.case(
                            trueCase = { R.string.enroll_banner_subtitle_loyalty },
                            falseCase = { R.string.enroll_banner_subtitle }
                        )
                    ),
                    style = typoBody
                )
            }
        }
    }
}
