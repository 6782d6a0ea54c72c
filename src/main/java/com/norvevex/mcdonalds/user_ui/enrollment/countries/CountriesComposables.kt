/*
 * Renders a country picker with a back app bar and a scrollable list of rows built from
 * state.countries. The title comes from an optional string resource. Selection is not stored here:
 * tapping a row only passes its UiCountry to onSelectedCountry. Each row's highlight follows that
 * country's own selected flag, so the caller must supply new state for the highlight to move.
 */
package com.norvevex.mcdonalds.user_ui.enrollment.countries

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource

import coil.compose.AsyncImage

import com.norvevex.mcdonalds.core_ui.compose.themes.colorPrimary
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen24
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen4
import com.norvevex.mcdonalds.core_ui.compose.themes.dimen48
import com.norvevex.mcdonalds.core_ui.compose.themes.gray_100
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing12
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing8
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBody
import com.norvevex.mcdonalds.core_ui.compose.themes.typoBodyBold
import com.norvevex.mcdonalds.core_ui.compose.themes.white
import com.norvevex.mcdonalds.core_ui.compose.widgets.appbar.TopSimpleBackAppBar

@Composable
fun CountriesScreen(
    state: CountriesViewContract.UiState,
    onSelectedCountry: (UiCountry) -> Unit,
    onBack: () -> Unit,
) {
    // A null title resource gives an empty app bar title. stringResource is resolved inside
    // composition, so it picks up the current locale on recomposition.
    val title = state.title?.let { stringResource(id = it) } ?: ""

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopSimpleBackAppBar(
            title = title,
            onBackClick = onBack
        )

        LazyColumn(
            contentPadding = PaddingValues(vertical = spacing32)
        ) {
            // No item key is given, so rows are tracked by position. The spacer follows every row,
            // including the last, which adds 8 to the 32 bottom padding.
            items(state.countries) { country ->
                CountryItem(
                    country = country,
                    onSelectedCountry = onSelectedCountry
                )
                Spacer(modifier = Modifier.height(spacing8))
            }
        }
    }
}

@Composable
fun CountryItem(country: UiCountry, onSelectedCountry: (UiCountry) -> Unit) {
    // One flag drives three styles. When true, the row gets a primary-colored bar, a gray_100
    // background and bold text. When false, the bar is white on a white row, so it stays invisible
    // but still takes up its width.
    val selected = country.selected
    val barColor = if (selected) colorPrimary else white
    val backgroundColor = if (selected) gray_100 else white
    val typography = if (selected) typoBodyBold else typoBody
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = backgroundColor)
            .clickable { onSelectedCountry(country) },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bar's fixed 48 height sets the row's height, and the flag and text are centered
        // against it.
        Box(
            modifier = Modifier
                .height(dimen48)
                .width(dimen4)
                .background(color = barColor, shape = RectangleShape)
        )

        Spacer(modifier = Modifier.width(spacing12))

        // Coil loads the flag asynchronously. The null description marks it as decorative, since
        // the name text beside it identifies the country.
        AsyncImage(
            model = country.flag,
            contentDescription = null,
            modifier = Modifier
                .size(dimen24)
        )

        Spacer(modifier = Modifier.width(spacing16))

        Text(
            text = country.name,
            style = typography
        )
    }
}
