/*
 * Draws a four-step order timeline from a layout holding four TimelineHolderView children and
 * drives them as a group. setTextViews gives each child its label and its place in the line,
 * setParams stores a split string and click callback, and setStep maps an OrderDetailStep to a
 * status for each child. setTextViews must run before setStep, because a child leaves its marker
 * and lines untouched until configure has stored its position.
 */
package com.torravio.macentrega.domain.plugin.myorders.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.torravio.macentrega.R
import com.torravio.core.extensions.safeLet
import com.torravio.mcdonalds.ui.extensions.show

class TimelineDetailOrderView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

  init {
    initViews()
  }

  private var splitChar : String? = null
  private var onTextClicked: (() -> Unit)? = null

  private fun initViews() {
    (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater)?.let { inflater ->
      inflater.inflate(R.layout.view_timeline_detail_order_layout, this, true)
    }
  }

  fun setTextViews(textTimelineList: List<String>) {
    // Only the first four labels are used; any further entries are ignored.
    if (textTimelineList.size >= 4) {
      timelineOrderStep1.configure(TimelinePosition.INITIAL, textTimelineList[0])
      timelineOrderStep2.configure(TimelinePosition.MIDDLE, textTimelineList[1])
      timelineOrderStep3.configure(TimelinePosition.MIDDLE, textTimelineList[2])
      timelineOrderStep4.configure(TimelinePosition.END, textTimelineList[3])
    } else {
      // With fewer than four labels no child is configured, and false is passed to show.
      show(false)
    }
  }

  /**
   * Only stores the values; nothing is redrawn until setStep runs again, and only the SENT and
   * FINISHED stages read them.
   */
  fun setParams(splitChar: String? = null, onTextClicked: () -> Unit) {
    this.splitChar = splitChar
    this.onTextClicked = onTextClicked
  }

  fun setStep(step: OrderDetailStep) {
    when (step) {
      OrderDetailStep.ORDER_IN_APPROVAL_PHASE -> {
        timelineOrderStep1.setStep(TimelineStatus.ACTIVE)
        timelineOrderStep2.setStep(TimelineStatus.INACTIVE)
        timelineOrderStep3.setStep(TimelineStatus.INACTIVE)
        timelineOrderStep4.setStep(TimelineStatus.INACTIVE)
      }

      OrderDetailStep.PAYMENT_APPROVED -> {
        timelineOrderStep1.setStep(TimelineStatus.COMPLETED)
        timelineOrderStep2.setStep(TimelineStatus.ACTIVE)
        timelineOrderStep3.setStep(TimelineStatus.INACTIVE)
        timelineOrderStep4.setStep(TimelineStatus.INACTIVE)
      }

      OrderDetailStep.SENT -> {
        timelineOrderStep1.setStep(TimelineStatus.COMPLETED)
        timelineOrderStep2.setStep(TimelineStatus.COMPLETED)
        timelineOrderStep3.setStep(TimelineStatus.ACTIVE)
        // safeLet is given the stored split string and callback, so the third label's span depends
        // on setParams having been called before this.
        safeLet(splitChar, onTextClicked) { safeSplitChar, safeOnTextClicked ->
            timelineOrderStep3.configureSpan(safeSplitChar, safeOnTextClicked)
        }
        timelineOrderStep4.setStep(TimelineStatus.INACTIVE)
      }

      OrderDetailStep.FINISHED -> {
        // Unlike the earlier stages, no step is ACTIVE here; all four take the FINISHED colours.
        timelineOrderStep1.setStep(TimelineStatus.FINISHED)
        timelineOrderStep2.setStep(TimelineStatus.FINISHED)
        timelineOrderStep3.setStep(TimelineStatus.FINISHED)
        safeLet(splitChar, onTextClicked) { safeSplitChar, safeOnTextClicked ->
            timelineOrderStep3.configureSpan(safeSplitChar, safeOnTextClicked)
        }
        timelineOrderStep4.setStep(TimelineStatus.FINISHED)
      }
    }
  }
}

/**
 * Each access runs findViewById again on the receiver, so inside the class these resolve against
 * this view's inflated layout and are not cached.
 */
private val android.view.View.timelineOrderStep1: TimelineHolderView get() = findViewById(R.id.timelineOrderStep1)
private val android.view.View.timelineOrderStep2: TimelineHolderView get() = findViewById(R.id.timelineOrderStep2)
private val android.view.View.timelineOrderStep3: TimelineHolderView get() = findViewById(R.id.timelineOrderStep3)
private val android.view.View.timelineOrderStep4: TimelineHolderView get() = findViewById(R.id.timelineOrderStep4)
