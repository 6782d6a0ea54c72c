/*
 * Holds fixed composable lambdas for the restaurant location search: a search icon, a grey
 * horizontal divider, two vertical spacers of different heights and two lambdas that draw nothing.
 * They are mutable internal vars, so code in the module can read them or replace them before they
 * are composed.
 */
package com.norvevex.mcdonalds.home_ui.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.norvevex.mcdonalds.core_ui.compose.themes.light_grey
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing16
import com.norvevex.mcdonalds.core_ui.compose.themes.spacing32
import com.norvevex.mcdonalds.home_ui.R

/**
 * Shared composable lambdas used by the restaurant location search screen.
 */
object ComposableSingletonsSearchLocationRestaurantComposableKt {

    /**
     * The content description is null, so accessibility services treat the icon as decorative and
     * skip it.
     */
    internal var lambda_1: @Composable () -> Unit = @Composable {
        Icon(
            painterResource(R.drawable.search_icon),
            contentDescription = null,
        )
    }

    /**
     * Emits no UI when invoked.
     */
    internal var lambda_2: @Composable () -> Unit = @Composable {}

    internal var lambda_3: @Composable () -> Unit = @Composable {
        // light_grey is painted behind the divider through background and is not passed as the
        // divider's line colour.
        HorizontalDivider(
            modifier = Modifier.background(light_grey),
        )
    }

    internal var lambda_4: @Composable () -> Unit = @Composable {
        Spacer(modifier = Modifier.height(spacing16))
    }

    /**
     * Same as lambda_4 but with spacing32 instead of spacing16, for a taller gap.
     */
    internal var lambda_5: @Composable () -> Unit = @Composable {
        Spacer(modifier = Modifier.height(spacing32))
    }

    internal var lambda_6: @Composable () -> Unit = @Composable {}
}
