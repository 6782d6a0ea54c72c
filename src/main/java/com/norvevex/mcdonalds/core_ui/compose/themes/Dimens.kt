/*
 * Exposes the design system's sizes as top-level Compose properties: view sizes, corner radii,
 * generic dimension steps, spacing steps, page-indicator metrics, text sizes and a few
 * screen-specific sizes. Each getter is @Composable, so it can only be read during composition.
 * None has a backing field, so every read computes the value again instead of using a stored copy.
 * Most getters call dimensionResource, which reads the dimension from the current resources and
 * converts it back to Dp with the screen density, so those values follow resource qualifiers. The
 * rest return fixed dp literals that no qualifier can change, and text sizes pass a dimension id
 * to textUnitOf.
 */
package com.norvevex.mcdonalds.core_ui.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.norvevex.mcdonalds.core_ui.R

/**
 * Because this reads a resource, an alternative values folder can give this minimum height a
 * different value per configuration without any change to this code.
 */
val minHeightView: Dp
    /**
     * dimensionResource divides the resource's pixel size by the current density. For example, an
     * 8dp resource on a 2.75 density screen is 22 px, and 22 / 2.75 returns 8.dp again.
     */
    @Composable get() = dimensionResource(R.dimen.view_min_height)

val widthNavigationView: Dp
    @Composable get() = dimensionResource(R.dimen.width_navigation_view)

val roundSizeComponentsDefault: Dp
    @Composable get() = dimensionResource(R.dimen.default_round_size_components)

// Dimen
val dimenMinus16: Dp
    /**
     * This is the only negative value here. Compose's padding modifier rejects negative values, so
     * this size suits offsets or placement math rather than padding.
     */
    @Composable get() = (-16).dp

val dimen0: Dp
    /**
     * This is a literal, so it stays 0.dp under every resource configuration.
     */
    @Composable get() = 0.dp

val dimen03: Dp
    /**
     * This is below one dp, so its pixel size depends on density. At density 3.0 it is 0.9 px, and
     * at density 1.0 it is 0.3 px.
     */
    @Composable get() = 0.3.dp

val dimen1: Dp
    @Composable get() = 1.dp

val dimen2: Dp
    /**
     * Unlike the literal dimen1 and dimen3 next to it, this comes from resources. A qualifier
     * override can therefore change it while its neighbours stay fixed.
     */
    @Composable get() = dimensionResource(R.dimen.dimen2)

val dimen3: Dp
    /**
     * This is a hard-coded literal in a run of resource-backed steps, so per-configuration
     * resource overrides never reach it.
     */
    @Composable get() = 3.dp

val dimen4: Dp
    @Composable get() = dimensionResource(R.dimen.dimen4)

val dimen5: Dp
    @Composable get() = dimensionResource(R.dimen.dimen5)

val dimen6: Dp
    @Composable get() = dimensionResource(R.dimen.dimen6)

val dimen7: Dp
    @Composable get() = dimensionResource(R.dimen.dimen7)

val dimen8: Dp
    @Composable get() = dimensionResource(R.dimen.dimen8)

val dimen9: Dp
    /**
     * This is also a fixed literal, so 9.dp holds on every screen configuration.
     */
    @Composable get() = 9.dp

val dimen10: Dp
    @Composable get() = dimensionResource(R.dimen.dimen10)

val dimen12: Dp
    @Composable get() = dimensionResource(R.dimen.dimen12)

val dimen13: Dp
    @Composable get() = dimensionResource(R.dimen.dimen13)

val dimen14: Dp
    @Composable get() = dimensionResource(R.dimen.dimen14)

val dimen15: Dp
    @Composable get() = dimensionResource(R.dimen.dimen15)

val dimen16: Dp
    @Composable get() = dimensionResource(R.dimen.dimen16)

val dimen18: Dp
    @Composable get() = dimensionResource(R.dimen.dimen18)

val dimen20: Dp
    @Composable get() = dimensionResource(R.dimen.dimen20)

val dimen22: Dp
    @Composable get() = dimensionResource(R.dimen.dimen22)

val dimen24: Dp
    @Composable get() = dimensionResource(R.dimen.dimen24)

val dimen25: Dp
    @Composable get() = dimensionResource(R.dimen.dimen25)

val dimen26: Dp
    @Composable get() = dimensionResource(R.dimen.dimen26)

val dimen27: Dp
    @Composable get() = dimensionResource(R.dimen.dimen27)

val dimen28: Dp
    @Composable get() = dimensionResource(R.dimen.dimen28)

val dimen29: Dp
    /**
     * This is a literal between the resource-backed dimen28 and dimen30. A tablet or landscape
     * override of the resources leaves this one unchanged.
     */
    @Composable get() = 29.dp

val dimen30: Dp
    @Composable get() = dimensionResource(R.dimen.dimen30)

val dimen32: Dp
    @Composable get() = dimensionResource(R.dimen.dimen32)

val dimen34: Dp
    @Composable get() = dimensionResource(R.dimen.dimen34)

val dimen36: Dp
    @Composable get() = dimensionResource(R.dimen.dimen36)

val dimen38: Dp
    @Composable get() = 38.dp

val dimen40: Dp
    @Composable get() = dimensionResource(R.dimen.dimen40)

val dimen44: Dp
    @Composable get() = 44.dp

val dimen46: Dp
    @Composable get() = 46.dp

val dimen47: Dp
    @Composable get() = dimensionResource(R.dimen.dimen47)

val dimen48: Dp
    @Composable get() = dimensionResource(R.dimen.dimen48)

val dimen50: Dp
    @Composable get() = dimensionResource(R.dimen.dimen50)

val dimen56: Dp
    /**
     * dimen56 and dimen58 are literals, while dimen60 onward reads resources again.
     */
    @Composable get() = 56.dp

val dimen58: Dp
    @Composable get() = 58.dp

val dimen60: Dp
    @Composable get() = dimensionResource(R.dimen.dimen60)

val dimen62: Dp
    @Composable get() = dimensionResource(R.dimen.dimen62)

val dimen64: Dp
    @Composable get() = dimensionResource(R.dimen.dimen64)

val dimen66: Dp
    @Composable get() = dimensionResource(R.dimen.dimen66)

val dimen67: Dp
    @Composable get() = dimensionResource(R.dimen.dimen67)

val dimen70: Dp
    @Composable get() = dimensionResource(R.dimen.dimen70)

val dimen78: Dp
    @Composable get() = dimensionResource(R.dimen.dimen78)

val dimen80: Dp
    /**
     * This is a fixed 80.dp, although the steps on both sides are read from resources.
     */
    @Composable get() = 80.dp

val dimen88: Dp
    @Composable get() = dimensionResource(R.dimen.dimen88)

val dimen90: Dp
    @Composable get() = dimensionResource(R.dimen.dimen90)

val dimen96: Dp
    @Composable get() = dimensionResource(R.dimen.dimen96)

val dimen100: Dp
    @Composable get() = dimensionResource(R.dimen.dimen100)

val dimen106: Dp
    @Composable get() = dimensionResource(R.dimen.dimen106)

val dimen115: Dp
    @Composable get() = dimensionResource(R.dimen.dimen115)

val dimen120: Dp
    @Composable get() = dimensionResource(R.dimen.dimen120)

val dimen132: Dp
    /**
     * dimen132 and dimen144 are both literals and ignore resource qualifiers.
     */
    @Composable get() = 132.dp

val dimen144: Dp
    @Composable get() = 144.dp

val dimen150: Dp
    @Composable get() = dimensionResource(R.dimen.dimen150)

val dimen170: Dp
    @Composable get() = dimensionResource(R.dimen.dimen170)

val dimen200: Dp
    @Composable get() = dimensionResource(R.dimen.dimen200)

val dimen220: Dp
    @Composable get() = dimensionResource(R.dimen.dimen220)

val dimen246: Dp
    @Composable get() = 246.dp

val dimen280: Dp
    @Composable get() = dimensionResource(R.dimen.dimen280)

val dimen380: Dp
    @Composable get() = dimensionResource(R.dimen.dimen380)

val dimen400: Dp
    /**
     * The largest generic step is a literal. Changing it means editing this line, not a resources
     * file.
     */
    @Composable get() = 400.dp

// Spacing
val spacing0: Dp
    /**
     * spacing0 reads resources, while dimen0 is a literal 0.dp. The two are equal only while the
     * resource holds zero.
     */
    @Composable get() = dimensionResource(R.dimen.spacing_0)

val spacing1: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_1)

val spacing2: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_2)

val spacing3: Dp
    /**
     * This is the only literal in the early spacing run. It matches dimen3, but both must be
     * edited to keep them in step.
     */
    @Composable get() = 3.dp

val spacing4: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_4)

val spacing5: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_5)

val spacing6: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_6)

val spacing8: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_8)

val spacing10: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_10)

val spacing12: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_12)

val spacing14: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_14)

val spacing15: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_15)

val spacing16: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_16)

val spacing18: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_18)

val spacing20: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_20)

val spacing22: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_22)

val spacing24: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_24)

val spacing25: Dp
    /**
     * spacing25 and spacing34 are literals among resource-backed spacings, so they do not scale
     * with resource qualifiers.
     */
    @Composable get() = 25.dp

val spacing28: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_28)

val spacing30: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_30)

val spacing32: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_32)

val spacing34: Dp
    @Composable get() = 34.dp

val spacing37: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_37)

val spacing40: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_40)

val spacing44: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_44)

val spacing48: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_48)

val spacing49: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_49)

val spacing50: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_50)

val spacing56: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_56)

val spacing64: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_64)

val spacing66: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_66)

val spacing72: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_72)

val spacing75: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_75)

val spacing80: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_80)

val spacing86: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_86)

val spacing92: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_92)

val spacing100: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_100)

val spacing110: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_110)

val spacing120: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_120)

val spacing128: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_128)

val spacing140: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_140)

val spacing156: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_156)

val spacing164: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_164)

val spacing180: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_180)

val spacing200: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_200)

val spacing300: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_300)

val spacing400: Dp
    @Composable get() = dimensionResource(R.dimen.spacing_400)

// Page indicator
val paddingPageIndicator: Dp
    /**
     * The page indicator's padding and corner radius come from separate resources, so each can be
     * tuned on its own per configuration.
     */
    @Composable get() = dimensionResource(R.dimen.padding_page_indicator)

val radiusPageIndicator: Dp
    @Composable get() = dimensionResource(R.dimen.radius_page_indicator)

// Sp
val textSize5: TextUnit
    /**
     * Each text size passes a dimension resource id to textUnitOf, and its result is returned as a
     * TextUnit. Most ids share the property's name.
     */
    @Composable get() = textUnitOf(R.dimen.textSize5)

val textSize6: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize6)

val textSize7: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize7)

val textSize8: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize8)

val textSize9: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize9)

val textSize10: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize10)

val textSize11: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize11)

val textSize12: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize12)

val textSize13: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize13)

val textSize14: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize14)

val textSize15: TextUnit
    /**
     * This property reads text_15, not a textSize15 resource. Renaming either side without the
     * other breaks the R reference at compile time.
     */
    @Composable get() = textUnitOf(R.dimen.text_15)

val textSize16: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize16)

val textSize17: TextUnit
    /**
     * This reads the text_17 resource, following the text_ naming rather than textSize.
     */
    @Composable get() = textUnitOf(R.dimen.text_17)

val textSize18: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize18)

val textSize19: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize19)

val textSize20: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize20)

val textSize21: TextUnit
    /**
     * This reads text_21, so the resource to edit for this size is named differently from the
     * property.
     */
    @Composable get() = textUnitOf(R.dimen.text_21)

val textSize22: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize22)

val textSize24: TextUnit
    /**
     * This reads text_24. To find the resource behind a size, search by the id used here, not by
     * the property name.
     */
    @Composable get() = textUnitOf(R.dimen.text_24)

val textSize25: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize25)

val textSize30: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize30)

val textSize32: TextUnit
    /**
     * This reads text_32, following the same text_ pattern as the 15, 17, 21 and 24 sizes.
     */
    @Composable get() = textUnitOf(R.dimen.text_32)

val textSize56: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize56)

val textSize90: TextUnit
    @Composable get() = textUnitOf(R.dimen.textSize90)

val textSize128: TextUnit
    /**
     * The largest text size reads textSize128 through the same textUnitOf path as the other sizes.
     */
    @Composable get() = textUnitOf(R.dimen.textSize128)

val restaurantSelectionMapHeight: Dp
    /**
     * The screen-specific sizes below also read resources, so each screen's metrics can be
     * overridden per configuration without touching the generic steps.
     */
    @Composable get() = dimensionResource(R.dimen.restaurantSelectionMapHeight)

val pickUpToggleHeight: Dp
    @Composable get() = dimensionResource(R.dimen.pickUpToggleHeight)

val pickUpToggleRadius: Dp
    /**
     * The toggle's height and corner radius come from separate resources, so changing the height
     * does not rescale the corners.
     */
    @Composable get() = dimensionResource(R.dimen.pickUpToggleRadius)

val pickUpToggleTabMinWidth: Dp
    @Composable get() = dimensionResource(R.dimen.pickUpToggleTabMinWidth)

val quantitySelectorRadius: Dp
    @Composable get() = dimensionResource(R.dimen.quantitySelectorRadius)

val productDetailOptionSingleSize: Dp
    /**
     * This is one resource-backed size; a single value may be applied to both axes of an option.
     */
    @Composable get() = dimensionResource(R.dimen.productDetailOptionSingleSize)

val dimenSearchBar: Dp
    /**
     * This is the last resource-backed size, read the same way as the others, with no literal
     * fallback.
     */
    @Composable get() = dimensionResource(R.dimen.dimenSearchBar)
