/*
 * Renders one pager page as a remote photo that Coil loads asynchronously and stretches across the
 * full available width.
 */
package com.torravio.mcdonaldsbr.compose.commons.widgets.pager

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import com.torravio.mcdonaldsbr.R

internal object SampleFoodImagePage {

  @Composable
  operator fun invoke(index: Int) {
    // The same bundled drawable is shown while the request loads and again if it fails, so the
    // page keeps its placeholder look in both cases.
    val placeholderPainter = painterResource(R.drawable.placeholder_mcd2)
    val errorsReplacementPainter = painterResource(R.drawable.placeholder_mcd2)
    // ContentScale.FillBounds scales the image to fill the bounds exactly and does not keep the
    // aspect ratio, so the photo may appear distorted.
    AsyncImage(
      "https://cdn.pixabay.com/photo/2014/05/22/22/30/food-351543_960_720.jpg",
      contentDescription = "",
      modifier = Modifier
        .fillMaxWidth(),
      placeholder = placeholderPainter,
      error = errorsReplacementPainter,
      contentScale = ContentScale.FillBounds
    )
  }
}
