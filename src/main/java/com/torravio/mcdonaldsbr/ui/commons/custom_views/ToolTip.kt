package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.LifecycleOwner
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.TooltipLayoutBinding
import com.torravio.mcdonaldsbr.extensions.pxToDp
import com.norvevex.mcdonalds.core_ui.extensions.dimen
import com.norvevex.mcdonalds.core_ui.extensions.onSingleClick
import com.norvevex.mcdonalds.core_ui.extensions.setImageTint
import com.norvevex.mcdonalds.core_ui.extensions.setResourceOrGone
import com.norvevex.mcdonalds.core_ui.extensions.setTextOrGone
import com.norvevex.mcdonalds.core_ui.extensions.visible
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.ArrowOrientationRules
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonSizeSpec

class ToolTip private constructor(private val builder: Builder) {

    private var currentTooltip: Balloon? = null
    private val context: Context = builder.anchor.context

    /**
     * Inflated when the ToolTip is constructed, using the anchor's context, so callers can reach
     * the views before show().
     */
    val binding: TooltipLayoutBinding =
        TooltipLayoutBinding.inflate(context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)

    /**
     * Mutable settings read when show() first builds the balloon; changing them after that first
     * call has no effect on the balloon.
     */
    class Builder(val anchor: View) {
        var title: String? = null
        var lifecycleOwner: LifecycleOwner? = null
        var showHtmlTitle: Boolean = false
        var showCloseButton: Boolean = false
        var gravity: Int = Gravity.TOP
        var onShow: () -> Unit = {}
        var onHide: () -> Unit = {}
        var autoDismissDuration: AutoDismissDuration = AutoDismissDuration.InMillis()
        var informationIconResource = R.drawable.info_outline
        var backgroundColor = R.color.gray_200
        var textColor = R.color.color_primary_text
        var buttonText: String? = null
        var ivCloseColor = R.color.white
        var onShowRestaurantsClick: () -> Unit = {}
        var iconWidth = 24
        var iconHeight = 24
        var arrowPosition = 0.5f
        var arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
        var onToolTipClick: () -> Unit = {}

        fun build() = ToolTip(this)
    }

    sealed class AutoDismissDuration {
        /**
         * A custom duration in milliseconds; it defaults to 2500 when none is given.
         */
        class InMillis(val millis: Long = DefaultAutoDismissDurationMs) : AutoDismissDuration() {
            companion object {
                private const val DefaultAutoDismissDurationMs: Long = 2500
            }
        }
        data object LongDelay : AutoDismissDuration()
        data object Never : AutoDismissDuration()
    }

    fun show() {

        // The balloon and the binding setup are created once per ToolTip; a second show() skips
        // this block.
        if (currentTooltip == null) {
            val balloon = Balloon.Builder(context)
                .setLayout(binding)
                .setHeight(BalloonSizeSpec.WRAP)
                .setWidthRatio(1.0f)
                .setBackgroundColorResource(builder.backgroundColor)
                .setMarginLeft(context.dimen(R.dimen.spacing_6))
                .setMarginRight(context.dimen(R.dimen.spacing_6))
                .setArrowSize(ArrowSizeDp)
                .setMarginTop(context.pxToDp(-6))
                .setArrowTopPadding(ArrowPaddingTopDp)
                .setCornerRadiusResource(R.dimen.spacing_8)
                .setDismissWhenClicked(builder.showCloseButton.not())
                .setDismissWhenShowAgain(true)
                .setDismissWhenTouchOutside(false)
                .setArrowOrientation(
                    // The arrow sits on the side facing the anchor
                    when (builder.gravity) {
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

            // Binding views are configured after the Balloon is built; this is still before it is
            // first shown.
            binding.apply {
                if (builder.showHtmlTitle) {
                    tvTitle.setText(
                        HtmlCompat.fromHtml(builder.title.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY),
                        TextView.BufferType.SPANNABLE
                    )
                    // The title click callback is wired only for HTML titles; plain titles ignore
                    // onToolTipClick.
                    tvTitle.onSingleClick {builder.onToolTipClick()}
                } else {
                    tvTitle.text = builder.title
                }
                tvTitle.setTextColor(ContextCompat.getColor(context,builder.textColor))
                ivIcon.setResourceOrGone(builder.informationIconResource)
                ivIcon.setWidthAndHeight(builder.iconWidth, builder.iconHeight)
                ivClose.visible(builder.showCloseButton, true)
                // Closing goes through hide(), so onHide runs through the dismiss listener.
                ivClose.onSingleClick { hide() }
                ivClose.setImageTint { builder.ivCloseColor }
                btnShowRestaurants.setTextOrGone(builder.buttonText)
                // The button runs its callback first, then dismisses the tooltip.
                btnShowRestaurants.onSingleClick {
                    builder.onShowRestaurantsClick()
                    hide()
                }
            }

            currentTooltip = balloon
        }

        // Reuses the Balloon built on the first call, so later calls only re-show it and keep the
        // first call's builder settings and click handlers.
        currentTooltip?.let { show(it) }
    }

    /**
     * Does nothing if show() has never been called.
     */
    fun hide() {
        currentTooltip?.dismiss()
    }

    /**
     * Placement must stay in step with the arrow orientation chosen in show(): the balloon sits on
     * the gravity side, so the arrow points back at the anchor.
     */
    private fun show(balloon: Balloon) =
        when (builder.gravity) {
            Gravity.TOP -> balloon.showAlignTop(builder.anchor)
            Gravity.START -> balloon.showAlignStart(builder.anchor)
            Gravity.END -> balloon.showAlignEnd(builder.anchor)
            // BOTTOM and any unlisted gravity both show below the anchor, shifted up by 24 on the
            // y axis, matching the TOP arrow chosen for those cases.
            Gravity.BOTTOM -> balloon.showAlignBottom(builder.anchor, 0, -24)
            else -> balloon.showAlignBottom(builder.anchor, 0, -24)
        }

    companion object {
        private const val SHORT_DELAY: Long = 2500
        private const val LONG_DELAY: Long = 5000
        private const val ArrowSizeDp = 24
        private const val ArrowPaddingTopDp = 8
    }
}
