/*
 * Builds and shows a tooltip anchored to a view, using the Balloon library. Builder collects the
 * settings, and build() creates a ToolTip, which inflates its layout as soon as it is constructed.
 * The first show() builds the Balloon from those settings, fills the layout, and shows it aligned
 * to the anchor by gravity; later calls reuse that balloon, and hide() dismisses it. The
 * createToolTip extensions apply presets for a StyleFarRestaurantAlert and then run the caller's
 * init block. The remaining helpers convert dp values to pixels for the icon size.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.configuration_domain.app_config.StyleFarRestaurantAlert
import com.torravio.mcdonaldsbr.databinding.TooltipLayoutBinding
import com.torravio.mcdonalds.ui.extensions.pxToDp
import com.norvevex.mcdonalds.core_ui.extensions.dimen
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.torravio.mcdonaldsbr.extensions.setImageTint
import com.torravio.mcdonaldsbr.extensions.setResourceOrGone
import com.norvevex.mcdonalds.core_ui.extensions.setTextOrGone
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

/**
 * The constructor is private, so instances come only from Builder.build() and share that builder's
 * settings for their whole life.
 */
class ToolTip private constructor(private val builder: Builder) {

    /**
     * Stays null until the first show(). After that the same balloon is reused, so builder changes
     * made later alter only the alignment chosen in show(balloon).
     */
    private var currentTooltip: Balloon? = null
    private val context: Context = builder.anchor.context

    /**
     * Inflated eagerly with no parent, so callers can reach the views through binding before
     * show() runs.
     */
    val binding: TooltipLayoutBinding =
        TooltipLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    class Builder(val anchor: View) {
        var title: String? = null
        var lifecycleOwner: LifecycleOwner? = null
        var showHtmlTitle: Boolean = false
        var showCloseButton: Boolean = false
        var gravity: Int = Gravity.TOP
        var onShow: () -> Unit = {}
        var onHide: () -> Unit = {}
        // The default is InMillis with 2500 ms.
        var autoDismissDuration: AutoDismissDuration = AutoDismissDuration.InMillis()
        var informationIconResource = R.drawable.info_outline
        var backgroundColor = R.color.gray_200
        var textColor = R.color.color_primary_text
        var buttonText: String? = null
        var ivCloseColor = R.color.white
        var onShowRestaurantsClick: () -> Unit = {}
        // Icon width and height are in dp and are converted by setWidthAndHeight; a value of 0
        // collapses the icon.
        var iconWidth = 24
        var iconHeight = 24
        // Ratio along the balloon edge used by setArrowPosition; 0.5 centres the arrow.
        var arrowPosition = 0.5f
        var arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        var onToolTipClick: () -> Unit = {}

        fun build() = ToolTip(this)
    }

    sealed class AutoDismissDuration {
        class InMillis(val millis: Long = DefaultAutoDismissDurationMs) : AutoDismissDuration() {
            companion object {
                private const val DefaultAutoDismissDurationMs: Long = 2500
            }
        }
        data object LongDelay : AutoDismissDuration()
        data object Never : AutoDismissDuration()
    }

    fun show() {

        if (currentTooltip == null) {
            // Closing by tap is turned off when a close button is shown, so only the close icon or
            // the auto-dismiss ends it. Never maps to -1L, LongDelay to LONG_DELAY (5000 ms) and
            // InMillis to its own millis. A lifecycle owner is attached only when one is set.
            val balloon = Balloon.Builder(context)
                .setLayout(binding)
                .setHeight(BalloonSizeSpec.WRAP)
                .setWidthRatio(1.0f)
                .setBackgroundColorResource(builder.backgroundColor)
                .setMarginLeft(context.dimen(R.dimen.spacing_6))
                .setMarginRight(context.dimen(R.dimen.spacing_6))
                .setArrowSize(ArrowSizeDp)
                .setMarginTop(context.resources.pxToDp(-6))
                .setArrowTopPadding(ArrowPaddingTopDp)
                .setCornerRadiusResource(R.dimen.spacing_8)
                .setDismissWhenClicked(builder.showCloseButton.not())
                .setDismissWhenShowAgain(true)
                .setDismissWhenTouchOutside(false)
                .setArrowOrientation(
                    // The arrow sits on the side facing the anchor
                    when (builder.gravity) {
                        // Unknown gravities get a TOP arrow, which matches show(balloon) placing
                        // them below the anchor.
                        Gravity.TOP -> ArrowOrientation.BOTTOM
                        Gravity.START -> ArrowOrientation.END
                        Gravity.END -> ArrowOrientation.START
                        Gravity.BOTTOM -> ArrowOrientation.TOP
                        else -> ArrowOrientation.TOP
                    }
                )
                .setArrowPositionRules(builder.arrowPositionRules)
                .setArrowPosition(builder.arrowPosition)
                .setArrowOrientationRules(ArrowOrientationRules.ALIGN_FIXED)
                .setOnBalloonInitializedListener { builder.onShow() }
                .setOnBalloonDismissListener { builder.onHide() }
                .setBalloonAnimation(BalloonAnimation.FADE)
                .setAutoDismissDuration(
                    when (val duration = builder.autoDismissDuration) {
                        is AutoDismissDuration.Never -> -1L
                        is AutoDismissDuration.LongDelay -> LONG_DELAY
                        is AutoDismissDuration.InMillis -> duration.millis
                    }
                )
                .apply { builder.lifecycleOwner?.let(::setLifecycleOwner) }
                .build()

            // The views are filled after the balloon is built and before it is first shown.
            binding.apply {
                // A null title becomes an empty string before HTML parsing, and only HTML titles
                // forward taps to onToolTipClick.
                if (builder.showHtmlTitle) {
                    tvTitle.setText(
                        HtmlCompat.fromHtml(builder.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        TextView.BufferType.SPANNABLE
                    )
                    tvTitle.onSingleClick {builder.onToolTipClick()}
                } else {
                    tvTitle.text = builder.title
                }
                tvTitle.setTextColor(ContextCompat.getColor(context,builder.textColor))
                ivIcon.setResourceOrGone(builder.informationIconResource)
                // For example, 24 dp at 440 dpi becomes 66 px through toPx.
                ivIcon.setWidthAndHeight(builder.iconWidth, builder.iconHeight)
                ivClose.visible(builder.showCloseButton, true)
                // Dismissing fires the dismiss listener, so onHide runs here as well.
                ivClose.onSingleClick { hide() }
                ivClose.setImageTint { builder.ivCloseColor }
                btnShowRestaurants.setTextOrGone(builder.buttonText)
                // The caller's callback runs before the tooltip is dismissed.
                btnShowRestaurants.onSingleClick {
                    builder.onShowRestaurantsClick()
                    hide()
                }
            }

            currentTooltip = balloon
        }

        currentTooltip?.let { show(it) }
    }

    /**
     * Does nothing if show() was never called.
     */
    fun hide() {
        currentTooltip?.dismiss()
    }

    /**
     * BOTTOM and any unknown gravity use the same bottom alignment, with a y offset of -24 that
     * pulls the balloon up toward the anchor.
     */
    private fun show(balloon: Balloon) =
        when (builder.gravity) {
            Gravity.TOP -> balloon.showAlignTop(builder.anchor)
            Gravity.START -> balloon.showAlignStart(builder.anchor)
            Gravity.END -> balloon.showAlignEnd(builder.anchor)
            Gravity.BOTTOM -> balloon.showAlignBottom(builder.anchor, 0, -24)
            else -> balloon.showAlignBottom(builder.anchor, 0, -24)
        }

    companion object {
        private const val SHORT_DELAY: Long = 2500
        private const val LONG_DELAY: Long = 5000
        /**
         * Passed to setArrowSize.
         */
        private const val ArrowSizeDp = 24
        private const val ArrowPaddingTopDp = 8
    }
}

/**
 * Presets are chosen by style, and a null style takes the else branch. For example, LOYALTY_ICON
 * never auto-dismisses and needs its close icon.
 */
fun View.createToolTip(
    style: StyleFarRestaurantAlert?,
    init: ToolTip.Builder.() -> Unit,
): ToolTip {

    val builder = ToolTip.Builder(this)

    when (style) {
        StyleFarRestaurantAlert.LOYALTY_ICON -> {
            builder.informationIconResource = R.drawable.loyalty_icon_black
            builder.autoDismissDuration = ToolTip.AutoDismissDuration.Never
            builder.showCloseButton = true
            builder.ivCloseColor = R.color.color_primary_text
        }

        StyleFarRestaurantAlert.TERMS_AND_CONDITIONS -> {
            // Zero size collapses the icon through setWidthAndHeight.
            builder.iconHeight = 0
            builder.iconWidth = 0
            builder.autoDismissDuration = ToolTip.AutoDismissDuration.LongDelay
            builder.showHtmlTitle = true
        }

        else -> {
            builder.informationIconResource = R.drawable.ic_warning_yellow
            builder.backgroundColor = R.color.textPrimary
            builder.textColor = R.color.white
            builder.autoDismissDuration = ToolTip.AutoDismissDuration.Never
            builder.showCloseButton = true
            builder.ivCloseColor = R.color.white
            // With ALIGN_BALLOON, the arrow sits 7% of the way along the balloon rather than
            // following the anchor.
            builder.arrowPosition = 0.07f
            builder.arrowPositionRules = ArrowPositionRules.ALIGN_BALLOON
        }
    }
    // Runs after the presets, so any value the caller sets overrides the style.
    builder.init()
    return builder.build()


}

/**
 * The view must already have layout params, because the cast throws on null. Reassigning
 * layoutParams triggers a new layout pass.
 */
fun View.setWidthAndHeight(width: Int, height: Int) {
    val mParams = layoutParams as ViewGroup.LayoutParams
    mParams.width = width.toPx(context)
    mParams.height = height.toPx(context)
    this.layoutParams = mParams
}

/**
 * Computes dp * densityDpi / 160 with integer division, which truncates. For example, 24 at 440
 * dpi gives 10560 / 160 = 66.
 */
fun Int.toPx(context: Context): Int {
    val metrics: DisplayMetrics = context.resources.displayMetrics
    return this * metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT
}

/**
 * Divides by the density factor and truncates. For example, 100 px at density 2.75 gives 36.
 */
fun Int.toDp(context: Context): Int =
    (this / context.resources.displayMetrics.density).toInt()

/**
 * Keeps the builder defaults and applies only the caller's init block, with no style presets.
 */
fun View.createToolTip(init: ToolTip.Builder.() -> Unit): ToolTip {
    val builder = ToolTip.Builder(this)
    builder.init()
    return builder.build()
}
