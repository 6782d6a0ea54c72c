/*
 * Keeps one shared composable lambda that draws the no-delivery caption, so callers reuse a single
 * instance instead of building it again.
 */
package com.norvevex.mcdonalds.home_ui.ui.fragment

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.norvevex.mcdonalds.core_ui.compose.themes.typoCaptionSmallBold
import com.norvevex.mcdonalds.home_ui.R

public object `ComposableSingletons$SearchRestaurantComposablesKt` {
  // Red caption shown when the address has no delivery
  @Suppress("UNCHECKED_CAST")
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(132169484,
      false, @Composable {
    // The text is read from a string resource, so it follows the app's resources. Only its colour
    // and style are set here.
    Text(
      text = stringResource(id = R.string.ecommerce_address_no_delivery),
      color = Color.Red,
      style = typoCaptionSmallBold
    )
  }) as Function2<Composer, Int, Unit>
}
