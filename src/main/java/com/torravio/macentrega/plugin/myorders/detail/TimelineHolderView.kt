/*
 * A custom FrameLayout that inflates a row holding a TimelineView marker and a text, then draws
 * one step of an order timeline. configure has to run first. It stores the position that setMarker
 * reads, and without it setStep changes only the text colour. configureSpan restyles the text that
 * configure set, so it also belongs after configure. The line type and the colours come from small
 * mappings below: retrievePosition for the line, and resource ids resolved through ContextCompat
 * or resources.
 */
package com.torravio.macentrega.plugin.myorders.detail

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat

import com.torravio.macentrega.R
import com.github.vipulasri.timelineview.TimelineView

class TimelineHolderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0

) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Null until configure runs; while null, setMarker returns without touching the marker.
     */
    private var viewType: TimelinePosition? = null

    init {
        initViews()
    }

    private fun initViews() {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        // attachToRoot is true, so the layout's views become children of this FrameLayout, which
        // is where the timeline_text and timeline_marker lookups search.
        inflater?.inflate(
            R.layout.view_timeline_holder_layout,
            this,
            true
        )
    }

    fun configure(position: TimelinePosition, message: String) {
        viewType = position
        timeline_marker.initLine(retrievePosition(position))
        // fromHtml turns tags in the message into styling, so configureSpan later works on the
        // rendered text rather than the raw markup.
        timeline_text.text = Html.fromHtml(message)
    }

    // Colours the text that follows splitChar and makes the text clickable
    fun configureSpan(splitChar: String = "", onTextClicked: () -> Unit) {

        val mString = timeline_text.text
        val messageSpannable = SpannableString(mString)
        // indexOf gives -1 when splitChar is absent, so indexDash becomes 0 and the whole text is
        // coloured; with the default "" it gives 0, so colouring starts at index 1. Example:
        // "Pedido - 123" with "-" finds 7, so colouring starts at 8 and covers " 123".
        val indexDash: Int = messageSpannable.indexOf(splitChar) + 1

        // When splitChar is the last character, indexDash equals the length, so nothing is
        // coloured and no click listener is set.
        if (indexDash < messageSpannable.length) {
            messageSpannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        R.color.butterscotch_two
                    )
                ), indexDash, messageSpannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            timeline_text.text = messageSpannable

            // The listener covers the whole TextView, not only the coloured part.
            timeline_text.setOnClickListener { onTextClicked() }
        }
    }

    // Maps the position to the TimelineView line type
    private fun retrievePosition(position: TimelinePosition): Int {
        // The same mapping feeds initLine, setStartLineColor and setEndLineColor, which keeps the
        // line type consistent across all three calls.
        return when (position) {
            TimelinePosition.INITIAL -> 1
            TimelinePosition.MIDDLE -> 0
            TimelinePosition.END -> 2
        }
    }

    /**
     * Each status sets the marker colour, the start line colour, the end line colour and the text
     * colour. ACTIVE differs from COMPLETED only in its gray end line.
     */
    fun setStep(status: TimelineStatus) {
        when (status) {
            TimelineStatus.INACTIVE -> {
                setMarker(
                    R.color.gray_timeline_color,
                    R.color.gray_timeline_color,
                    R.color.gray_timeline_color
                )
                setColorText(
                    R.color.gray_timeline_color
                )
            }
            TimelineStatus.ACTIVE -> {
                setMarker(
                    R.color.yellow_button_color,
                    R.color.yellow_button_color,
                    R.color.gray_timeline_color
                )
                setColorText(
                    R.color.black
                )
            }
            TimelineStatus.COMPLETED -> {
                setMarker(
                    R.color.yellow_button_color,
                    R.color.yellow_button_color,
                    R.color.yellow_button_color
                )
                setColorText(
                    R.color.black
                )
            }
            TimelineStatus.FINISHED -> {
                setMarker(
                    R.color.seaweed_green,
                    R.color.seaweed_green,
                    R.color.seaweed_green
                )
                setColorText(
                    R.color.black
                )
            }
        }
    }

    private fun setMarker(markerColor: Int, startLineColor: Int, endLineColor: Int) {
        // Exits early when configure has not yet stored a position.
        val position = viewType?.let { it } ?: run { return }
        timeline_marker.setMarker(
            getDrawableRes(
                context,
                R.drawable.marker,
                ContextCompat.getColor(context, markerColor)
            )
        )
        timeline_marker.setStartLineColor(
            retrieveResColor(startLineColor),
            retrievePosition(position)
        )
        timeline_marker.setEndLineColor(retrieveResColor(endLineColor), retrievePosition(position))
    }

    /**
     * Builds a fresh vector drawable on each call and tints it with SRC_IN, so the marker keeps
     * its shape and alpha but takes the given colour. A null result from create is passed on to
     * setMarker unchanged.
     */
    private fun getDrawableRes(context: Context, drawableResId: Int, colorFilter: Int): Drawable? {
        val drawable =
            VectorDrawableCompat.create(context.resources, drawableResId, context.theme)
        drawable?.setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
        return drawable
    }

    private fun setColorText(textColor: Int) {
        timeline_text.setTextColor(retrieveResColor(textColor))
    }

    /**
     * Takes a colour resource id, despite the parameter name, and is used for the lines and the
     * text. The marker colour instead goes through ContextCompat.getColor.
     */
    private fun retrieveResColor(textColor: Int): Int = resources.getColor(textColor)
}

/**
 * Each access calls findViewById again, so the lookup is repeated on every use rather than cached.
 */
private val android.view.View.timeline_text: android.widget.TextView get() = findViewById(R.id.timeline_text)

private val android.view.View.timeline_marker: TimelineView get() = findViewById(R.id.timeline_marker)
