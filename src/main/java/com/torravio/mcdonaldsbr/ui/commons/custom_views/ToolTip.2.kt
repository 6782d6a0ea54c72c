package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.app_config.StyleFarRestaurantAlert
import com.skydoves.balloon.ArrowPositionRules

fun View.createToolTip(
    style: StyleFarRestaurantAlert?,
    init: ToolTip.Builder.() -> Unit,
): ToolTip {

    val builder = ToolTip.Builder(this)

    when (style) {
        StyleFarRestaurantAlert.LOYALTY_ICON -> {
            builder.setInformationIconResource(R.drawable.loyalty_icon_black)
            builder.setAutoDismissDuration(ToolTip.AutoDismissDuration.Never)
            builder.setShowCloseButton(true)
            builder.setIvCloseColor(R.color.color_primary_text)
        }

        StyleFarRestaurantAlert.TERMS_AND_CONDITIONS -> {
            builder.setIconHeight(0)
            builder.setIconWidth(0)
            builder.setAutoDismissDuration(ToolTip.AutoDismissDuration.LongDelay)
            builder.setShowHtmlTitle(true)
        }

        else -> {
            builder.setInformationIconResource(R.drawable.ic_warning_yellow)
            builder.setBackgroundColor(R.color.textPrimary)
            builder.setTextColor(R.color.white)
            builder.setAutoDismissDuration(ToolTip.AutoDismissDuration.Never)
            builder.setShowCloseButton(true)
            builder.setIvCloseColor(R.color.white)
            builder.setArrowPosition(0.07f)
            builder.setArrowPositionRules(ArrowPositionRules.ALIGN_BALLOON)
        }
    }
    // init runs after the style presets, so any setting the caller makes replaces the preset value
    // for that style.
    builder.init()
    return builder.build()


}

fun View.setWidthAndHeight(width: Int, height: Int) {
    // Throws if the view has no layout params yet, so call this only after the view is attached or
    // has params set.
    val mParams = layoutParams as ViewGroup.LayoutParams
    mParams.width = width.toPx(context)
    mParams.height = height.toPx(context)
    // Assigning the params back triggers a layout request, so the new size is applied.
    this.layoutParams = mParams
}

fun Int.toPx(context: Context): Int {
    val metrics: DisplayMetrics = context.resources.displayMetrics
    // Multiplies before dividing so integer division truncates only once. For example, 10 at 480
    // dpi gives 10 * 480 / 160 = 30.
    return this * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
}

fun Int.toDp(context: Context): Int =
    (this / context.resources.displayMetrics.density).toInt()

fun View.createToolTip(init: ToolTip.Builder.() -> Unit): ToolTip {
    val builder = ToolTip.Builder(this)
    builder.init()
    return builder.build()
}
