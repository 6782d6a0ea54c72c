/*
 * Supplies Compose UI code with sizes as Dp and text sizes as TextUnit, each through a
 * parameterless composable getter. Most getters read an Android dimension resource with
 * dimensionResource, so the value follows whichever resource set applies to the current
 * configuration. A few return fixed dp literals instead. The text-size getters pass a dimen id to
 * textUnitOf. The getters share no state and need no call order, but each is @Composable and so
 * can only be called during composition.
 */
package com.torravio.mcdonaldsbr.compose.themes

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.torravio.mcdonaldsbr.R

@Composable
fun getMinHeightView(): Dp {
    return dimensionResource(id = R.dimen.view_min_height)
}

@Composable
fun getWidthNavigationView(): Dp {
    return dimensionResource(id = R.dimen.width_navigation_view)
}

@Composable
fun getRoundSizeComponentsDefault(): Dp {
    return dimensionResource(id = R.dimen.default_round_size_components)
}

/**
 * Returns the literal 1.dp with no resource lookup, so no qualifier-specific resource folder can
 * change it. getDimen3, getDimen46 and getDimen56 work the same way, while their neighbours follow
 * their resources.
 */
@Composable
fun getDimen1(): Dp {
    return 1.dp
}

/**
 * The number in each dimenN getter's name matches the resource name, not necessarily the resource
 * value. The actual size comes from the dimen resource and may differ between configurations.
 */
@Composable
fun getDimen2(): Dp {
    return dimensionResource(id = R.dimen.dimen2)
}

@Composable
fun getDimen3(): Dp {
    return 3.dp
}

@Composable
fun getDimen4(): Dp {
    return dimensionResource(id = R.dimen.dimen4)
}

@Composable
fun getDimen5(): Dp {
    return dimensionResource(id = R.dimen.dimen5)
}

@Composable
fun getDimen6(): Dp {
    return dimensionResource(id = R.dimen.dimen6)
}

@Composable
fun getDimen7(): Dp {
    return dimensionResource(id = R.dimen.dimen7)
}

@Composable
fun getDimen8(): Dp {
    return dimensionResource(id = R.dimen.dimen8)
}

@Composable
fun getDimen10(): Dp {
    return dimensionResource(id = R.dimen.dimen10)
}

@Composable
fun getDimen12(): Dp {
    return dimensionResource(id = R.dimen.dimen12)
}

@Composable
fun getDimen14(): Dp {
    return dimensionResource(id = R.dimen.dimen14)
}

@Composable
fun getDimen15(): Dp {
    return dimensionResource(id = R.dimen.dimen15)
}

@Composable
fun getDimen16(): Dp {
    return dimensionResource(id = R.dimen.dimen16)
}

@Composable
fun getDimen18(): Dp {
    return dimensionResource(id = R.dimen.dimen18)
}

@Composable
fun getDimen20(): Dp {
    return dimensionResource(id = R.dimen.dimen20)
}

@Composable
fun getDimen22(): Dp {
    return dimensionResource(id = R.dimen.dimen22)
}

@Composable
fun getDimen24(): Dp {
    return dimensionResource(id = R.dimen.dimen24)
}

@Composable
fun getDimen25(): Dp {
    return dimensionResource(id = R.dimen.dimen25)
}

@Composable
fun getDimen26(): Dp {
    return dimensionResource(id = R.dimen.dimen26)
}

@Composable
fun getDimen30(): Dp {
    return dimensionResource(id = R.dimen.dimen30)
}

@Composable
fun getDimen32(): Dp {
    return dimensionResource(id = R.dimen.dimen32)
}

@Composable
fun getDimen36(): Dp {
    return dimensionResource(id = R.dimen.dimen36)
}

@Composable
fun getDimen40(): Dp {
    return dimensionResource(id = R.dimen.dimen40)
}

/**
 * Fixed at 46.dp in code, so editing a dimen46 resource would have no effect here. A change to
 * this size has to be made in the literal.
 */
@Composable
fun getDimen46(): Dp {
    return 46.dp
}

@Composable
fun getDimen47(): Dp {
    return dimensionResource(id = R.dimen.dimen47)
}

@Composable
fun getDimen48(): Dp {
    return dimensionResource(id = R.dimen.dimen48)
}

@Composable
fun getDimen50(): Dp {
    return dimensionResource(id = R.dimen.dimen50)
}

/**
 * Fixed at 56.dp in code, like getDimen46, so it ignores resource overrides for other screen sizes
 * or orientations.
 */
@Composable
fun getDimen56(): Dp {
    return 56.dp
}

@Composable
fun getDimen60(): Dp {
    return dimensionResource(id = R.dimen.dimen60)
}

@Composable
fun getDimen62(): Dp {
    return dimensionResource(id = R.dimen.dimen62)
}

@Composable
fun getDimen64(): Dp {
    return dimensionResource(id = R.dimen.dimen64)
}

@Composable
fun getDimen66(): Dp {
    return dimensionResource(id = R.dimen.dimen66)
}

@Composable
fun getDimen67(): Dp {
    return dimensionResource(id = R.dimen.dimen67)
}

@Composable
fun getDimen70(): Dp {
    return dimensionResource(id = R.dimen.dimen70)
}

@Composable
fun getDimen78(): Dp {
    return dimensionResource(id = R.dimen.dimen78)
}

@Composable
fun getDimen90(): Dp {
    return dimensionResource(id = R.dimen.dimen90)
}

@Composable
fun getDimen100(): Dp {
    return dimensionResource(id = R.dimen.dimen100)
}

@Composable
fun getDimen106(): Dp {
    return dimensionResource(id = R.dimen.dimen106)
}

@Composable
fun getDimen120(): Dp {
    return dimensionResource(id = R.dimen.dimen120)
}

@Composable
fun getDimen150(): Dp {
    return dimensionResource(id = R.dimen.dimen150)
}

@Composable
fun getDimen170(): Dp {
    return dimensionResource(id = R.dimen.dimen170)
}

@Composable
fun getDimen220(): Dp {
    return dimensionResource(id = R.dimen.dimen220)
}

/**
 * getDimen280 ends the dimenN series. The series has gaps (no 9, 11 or 13, for example), so a size
 * without a getter needs both a new resource and a new getter here.
 */
@Composable
fun getDimen280(): Dp {
    return dimensionResource(id = R.dimen.dimen280)
}

// Spacing

@Composable
fun getSpacing1(): Dp {
    // Spacing getters read their own spacing_ resources, separate from the dimenN ones. A spacing
    // and a dimen with the same number can therefore hold different values, and changing one
    // leaves the other untouched.
    return dimensionResource(id = R.dimen.spacing_1)
}

@Composable
fun getSpacing2(): Dp {
    return dimensionResource(id = R.dimen.spacing_2)
}

@Composable
fun getSpacing4(): Dp {
    return dimensionResource(id = R.dimen.spacing_4)
}

@Composable
fun getSpacing5(): Dp {
    return dimensionResource(id = R.dimen.spacing_5)
}

@Composable
fun getSpacing6(): Dp {
    return dimensionResource(id = R.dimen.spacing_6)
}

@Composable
fun getSpacing8(): Dp {
    return dimensionResource(id = R.dimen.spacing_8)
}

@Composable
fun getSpacing10(): Dp {
    return dimensionResource(id = R.dimen.spacing_10)
}

@Composable
fun getSpacing12(): Dp {
    return dimensionResource(id = R.dimen.spacing_12)
}

@Composable
fun getSpacing14(): Dp {
    return dimensionResource(id = R.dimen.spacing_14)
}

@Composable
fun getSpacing16(): Dp {
    return dimensionResource(id = R.dimen.spacing_16)
}

@Composable
fun getSpacing20(): Dp {
    return dimensionResource(id = R.dimen.spacing_20)
}

@Composable
fun getSpacing22(): Dp {
    return dimensionResource(id = R.dimen.spacing_22)
}

@Composable
fun getSpacing24(): Dp {
    return dimensionResource(id = R.dimen.spacing_24)
}

@Composable
fun getSpacing28(): Dp {
    return dimensionResource(id = R.dimen.spacing_28)
}

@Composable
fun getSpacing30(): Dp {
    return dimensionResource(id = R.dimen.spacing_30)
}

@Composable
fun getSpacing32(): Dp {
    return dimensionResource(id = R.dimen.spacing_32)
}

@Composable
fun getSpacing37(): Dp {
    return dimensionResource(id = R.dimen.spacing_37)
}

@Composable
fun getSpacing40(): Dp {
    return dimensionResource(id = R.dimen.spacing_40)
}

@Composable
fun getSpacing48(): Dp {
    return dimensionResource(id = R.dimen.spacing_48)
}

@Composable
fun getSpacing49(): Dp {
    return dimensionResource(id = R.dimen.spacing_49)
}

@Composable
fun getSpacing50(): Dp {
    return dimensionResource(id = R.dimen.spacing_50)
}

@Composable
fun getSpacing56(): Dp {
    return dimensionResource(id = R.dimen.spacing_56)
}

@Composable
fun getSpacing64(): Dp {
    return dimensionResource(id = R.dimen.spacing_64)
}

@Composable
fun getSpacing66(): Dp {
    return dimensionResource(id = R.dimen.spacing_66)
}

@Composable
fun getSpacing72(): Dp {
    return dimensionResource(id = R.dimen.spacing_72)
}

@Composable
fun getSpacing75(): Dp {
    return dimensionResource(id = R.dimen.spacing_75)
}

@Composable
fun getSpacing80(): Dp {
    return dimensionResource(id = R.dimen.spacing_80)
}

@Composable
fun getSpacing86(): Dp {
    return dimensionResource(id = R.dimen.spacing_86)
}

@Composable
fun getSpacing92(): Dp {
    return dimensionResource(id = R.dimen.spacing_92)
}

@Composable
fun getSpacing100(): Dp {
    return dimensionResource(id = R.dimen.spacing_100)
}

@Composable
fun getSpacing110(): Dp {
    return dimensionResource(id = R.dimen.spacing_110)
}

@Composable
fun getSpacing120(): Dp {
    return dimensionResource(id = R.dimen.spacing_120)
}

@Composable
fun getSpacing128(): Dp {
    return dimensionResource(id = R.dimen.spacing_128)
}

@Composable
fun getSpacing164(): Dp {
    return dimensionResource(id = R.dimen.spacing_164)
}

@Composable
fun getSpacing200(): Dp {
    return dimensionResource(id = R.dimen.spacing_200)
}

@Composable
fun getSpacing300(): Dp {
    return dimensionResource(id = R.dimen.spacing_300)
}

@Composable
fun getSpacing400(): Dp {
    return dimensionResource(id = R.dimen.spacing_400)
}

/**
 * Padding and radius for the page indicator are two separate resources, and nothing in this file
 * ties them together.
 */
@Composable
fun getPaddingPageIndicator(): Dp {
    return dimensionResource(id = R.dimen.padding_page_indicator)
}

@Composable
fun getRadiusPageIndicator(): Dp {
    return dimensionResource(id = R.dimen.radius_page_indicator)
}

/**
 * Text sizes go through textUnitOf with a dimen id rather than through dimensionResource, so
 * callers receive a TextUnit for text styles instead of a Dp. How the resource becomes a TextUnit
 * is decided entirely inside textUnitOf.
 */
@Composable
fun getTextSize5(): TextUnit {
    return textUnitOf(id = R.dimen.textSize5)
}

@Composable
fun getTextSize6(): TextUnit {
    return textUnitOf(id = R.dimen.textSize6)
}

@Composable
fun getTextSize7(): TextUnit {
    return textUnitOf(id = R.dimen.textSize7)
}

@Composable
fun getTextSize9(): TextUnit {
    return textUnitOf(id = R.dimen.textSize9)
}

@Composable
fun getTextSize10(): TextUnit {
    return textUnitOf(id = R.dimen.textSize10)
}

@Composable
fun getTextSize11(): TextUnit {
    return textUnitOf(id = R.dimen.textSize11)
}

@Composable
fun getTextSize12(): TextUnit {
    return textUnitOf(id = R.dimen.textSize12)
}

@Composable
fun getTextSize13(): TextUnit {
    return textUnitOf(id = R.dimen.textSize13)
}

@Composable
fun getTextSize14(): TextUnit {
    return textUnitOf(id = R.dimen.textSize14)
}

/**
 * This getter reads text_15, not a textSize-prefixed resource. getTextSize17, getTextSize21,
 * getTextSize24 and getTextSize32 also read text_ resources, so an edit or rename of a text size
 * must target whichever prefix that getter actually uses.
 */
@Composable
fun getTextSize15(): TextUnit {
    return textUnitOf(id = R.dimen.text_15)
}

@Composable
fun getTextSize16(): TextUnit {
    return textUnitOf(id = R.dimen.textSize16)
}

@Composable
fun getTextSize17(): TextUnit {
    return textUnitOf(id = R.dimen.text_17)
}

@Composable
fun getTextSize18(): TextUnit {
    return textUnitOf(id = R.dimen.textSize18)
}

@Composable
fun getTextSize19(): TextUnit {
    return textUnitOf(id = R.dimen.textSize19)
}

@Composable
fun getTextSize20(): TextUnit {
    return textUnitOf(id = R.dimen.textSize20)
}

@Composable
fun getTextSize21(): TextUnit {
    return textUnitOf(id = R.dimen.text_21)
}

@Composable
fun getTextSize22(): TextUnit {
    return textUnitOf(id = R.dimen.textSize22)
}

@Composable
fun getTextSize24(): TextUnit {
    return textUnitOf(id = R.dimen.text_24)
}

@Composable
fun getTextSize25(): TextUnit {
    return textUnitOf(id = R.dimen.textSize25)
}

@Composable
fun getTextSize30(): TextUnit {
    return textUnitOf(id = R.dimen.textSize30)
}

@Composable
fun getTextSize32(): TextUnit {
    return textUnitOf(id = R.dimen.text_32)
}

@Composable
fun getTextSize56(): TextUnit {
    return textUnitOf(id = R.dimen.textSize56)
}

/**
 * getTextSize90 is the largest text-size getter. Like the others, it passes its id straight to
 * textUnitOf and adds no scaling of its own.
 */
@Composable
fun getTextSize90(): TextUnit {
    return textUnitOf(id = R.dimen.textSize90)
}

/**
 * From here down, each getter reads one resource whose name describes a single screen element,
 * rather than a numbered size. Changing such a resource affects only the callers of that getter.
 */
@Composable
fun getRestaurantSelectionMapHeight(): Dp {
    return dimensionResource(id = R.dimen.restaurantSelectionMapHeight)
}

/**
 * The toggle's height and corner radius come from two independent resources. Nothing here keeps
 * them consistent, so a change to one may need a matching change to the other for the shape to
 * stay as intended.
 */
@Composable
fun getPickUpToggleHeight(): Dp {
    return dimensionResource(id = R.dimen.pickUpToggleHeight)
}

@Composable
fun getPickUpToggleRadius(): Dp {
    return dimensionResource(id = R.dimen.pickUpToggleRadius)
}

/**
 * The minimum tab width is a separate resource from the toggle height, so the two can be tuned
 * independently for each configuration.
 */
@Composable
fun getPickUpToggleTabMinWidth(): Dp {
    return dimensionResource(id = R.dimen.pickUpToggleTabMinWidth)
}

@Composable
fun getQuantitySelectorRadius(): Dp {
    return dimensionResource(id = R.dimen.quantitySelectorRadius)
}

/**
 * Returns a single Dp used as one size value. Any width-to-height relationship has to be applied
 * by the caller, since only one resource is read.
 */
@Composable
fun getProductDetailOptionSingleSize(): Dp {
    return dimensionResource(id = R.dimen.productDetailOptionSingleSize)
}

/**
 * Like every getter in this file, it performs the resource lookup on each call during composition
 * and caches nothing here. A caller that needs the value repeatedly in one composable can read it
 * once and reuse it.
 */
@Composable
fun getDimenSearchBar(): Dp {
    return dimensionResource(id = R.dimen.dimenSearchBar)
}
