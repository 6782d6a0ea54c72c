/*
 * Maps onboarding geolocation elements to fixed strings, each beginning with its constant's text,
 * img or btn prefix.
 */
package com.norvevex.mcdonalds.core_ui.compose.tag

import com.norvevex.mcdonalds.core_ui.compose.widgets.tags.ComposableTag

enum class OnBoardingGeolocationTags(override val tag: String) : ComposableTag {
    TEXT_TITLE("textTitle"),
    TEXT_SUBTITLE("textSubtitle"),
    IMG_LOCATION_SERVICE("imgLocationService"),
    BTN_UNDERSTOOD("btnUnderstood")
}
