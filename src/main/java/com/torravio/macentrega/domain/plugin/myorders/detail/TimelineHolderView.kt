/*
 * Renders one step of the order timeline: a TimelineView marker with start and end lines beside a
 * text label parsed from HTML. configure must come first, because it stores the position that
 * setMarker needs to pick the line type. setStep then tints the marker and lines and sets the text
 * colour for a status. configureSpan colours the label's text after a split string and makes the
 * whole label clickable.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.torravio.macentrega.R

class TimelineHolderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    initViews()
  }

  /**
   * Null until configure runs; while null, setStep still recolours the text but leaves the marker
   * and lines untouched.
   */
  private var viewType: TimelinePosition? = null

  private fun initViews() {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let { inflater ->
      inflater.inflate(R.layout.view_timeline_holder_layout, this, true)
    }
  }

  fun configure(position: TimelinePosition, message: String) {
    viewType = position
    timeline_marker.initLine(retrievePosition(position))
    // The message is parsed as HTML, so configureSpan later measures its indices on the rendered
    // text, with the tags removed.
    timeline_text.text = Html.fromHtml(message)
  }

  fun configureSpan(splitChar: String = "", onTextClicked: (() -> Unit)) {
    SpannableString(timeline_text.text).let { spannable ->
      val spannableString: CharSequence = spannable
      // indexOf gives -1 when splitChar is missing, so the start becomes 0 and the whole label is
      // coloured. With the default empty string it gives 0, so colouring starts at index 1. For
      // the label 'Sent: track' and ':', the start is 5.
      val startCharIndex = spannableString.indexOf(splitChar) + 1

      // If the split string ends the text, or the text is empty, no span is set and no click
      // listener is attached.
      if (startCharIndex < spannable.length) {
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.butterscotch_two)),
            startCharIndex,
            spannable.length,
            (Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        )
        // spannableString is the same object as spannable, so the span just set is the one
        // applied.
        timeline_text.setText(spannableString)

        // The listener covers the whole text view, not only the coloured part.
        timeline_text.setOnClickListener { onTextClicked() }
      }
    }
  }

  // TimelineView line type codes
  private fun retrievePosition(position: TimelinePosition): Int =
    when (position) {
      TimelinePosition.MIDDLE -> 0
      TimelinePosition.INITIAL -> 1
      TimelinePosition.END -> 2
    }

  fun setStep(status: TimelineStatus) {
    when (status) {
      TimelineStatus.INACTIVE -> {
        setMarker(R.color.gray_timeline_color, R.color.gray_timeline_color, R.color.gray_timeline_color)
        setColorText(R.color.gray_timeline_color)
      }

      TimelineStatus.ACTIVE -> {
        // The marker and start line turn yellow, while the end line toward the next step stays
        // gray.
        setMarker(R.color.yellow_button_color, R.color.yellow_button_color, R.color.gray_timeline_color)
        setColorText(R.color.black)
      }

      TimelineStatus.COMPLETED -> {
        setMarker(R.color.yellow_button_color, R.color.yellow_button_color, R.color.yellow_button_color)
        setColorText(R.color.black)
      }

      TimelineStatus.FINISHED -> {
        setMarker(R.color.seaweed_green, R.color.seaweed_green, R.color.seaweed_green)
        setColorText(R.color.black)
      }
    }
  }

  /**
   * The arguments are color resource ids. The marker colour is resolved straight into the tint,
   * and the two line colours go through retrieveResColor.
   */
  private fun setMarker(markerColor: Int, startLineColor: Int, endLineColor: Int) {
    viewType?.let { position ->
      timeline_marker.apply {
        setMarker(getDrawableRes(context, R.drawable.marker, ContextCompat.getColor(context, markerColor)))

        // The line type code is recomputed from the stored position and passed with each colour
        // setter.
        retrievePosition(position).let { viewType ->
          setStartLineColor(retrieveResColor(startLineColor), viewType)
          setEndLineColor(retrieveResColor(endLineColor), viewType)
        }
      }
    }
  }

  /**
   * Creates the vector drawable and tints it with SRC_IN so every drawn pixel takes colorFilter.
   * If creation returns null, null is passed on to setMarker.
   */
  private fun getDrawableRes(context: Context, drawableResId: Int, colorFilter: Int): Drawable? {
    val drawable = VectorDrawableCompat.create(context.resources, drawableResId, context.theme)
    drawable?.setColorFilter(colorFilter, PorterDuff.Mode.SRC_IN)
    return drawable
  }

  private fun setColorText(textColor: Int) {
    timeline_text.setTextColor(retrieveResColor(textColor))
  }

  /**
   * Resolves any color resource id, not only text colours; setMarker also uses it for the line
   * colours.
   */
  private fun retrieveResColor(textColor: Int): Int  {
      return resources.getColor(textColor)
  }
}

/**
 * Looked up with findViewById on each access, against the layout inflated in initViews.
 */
private val android.view.View.timeline_text: android.widget.TextView get() = findViewById(R.id.timeline_text)
private val android.view.View.timeline_marker: com.github.vipulasri.timelineview.TimelineView get() = findViewById(R.id.timeline_marker)
