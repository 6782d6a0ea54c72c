/*
 * Draws a form header as a column with a large title, a fixed gap and a secondary-style subtitle,
 * and adds a preview of it.
 */
package com.norvevex.mcdonalds.survey_ui.ui.cva.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodySecondary
import com.norvevex.mcdonalds.core_ui.compose.themes.typoH1
import com.norvevex.mcdonalds.core_ui.compose.themes.white

/**
 * Holds no state; what it draws depends only on the title and subtitle of the given config.
 */
@Composable
fun ClubVipFormHeader(headerConfig: HeaderConfig) {
    // Padding comes after background, so the bottom spacing12 gap is painted with the background
    // colour too; the top and sides have zero padding.
    Column(
        modifier = Modifier
            .background(
                color = white
            )
            .padding(
                start = 0.dp,
                end = 0.dp,
                bottom = spacing12,
                top = 0.dp
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Text(headerConfig.title, style = typoH1)
        // The gap between title and subtitle stays spacing16 whatever the text lengths.
        Spacer(Modifier.height(spacing16))
        Text(headerConfig.subtitle, style = typoBodySecondary)
    }
}

@PreviewLightDark
@Composable
fun HeaderPreview(){
    ClubVipFormHeader(headerConfig = HeaderConfig(
        title = "",
        subtitle = ""
    ))
}
