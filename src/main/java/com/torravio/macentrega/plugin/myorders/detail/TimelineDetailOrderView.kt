/*
 * Shows an order's progress as four TimelineHolderView steps inflated from
 * view_timeline_detail_order_layout. setTextViews gives each step its label and its place in the
 * line: first, middle, middle, end. setParams stores a split string and a click callback, and
 * setStep maps an OrderDetailStep to a status for each of the four steps. The values kept by
 * setParams are read only when setStep reaches SENT or FINISHED, where they configure a span on
 * the third step, so setParams must be called before that setStep call to have an effect. Each
 * step view is looked up again by id on every call rather than cached.
 */
package com.torravio.macentrega.plugin.myorders.detail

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
) :
    FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Held until setStep passes it, together with splitChar, to the third step's configureSpan. It
     * stays null until setParams runs.
     */
    private var onTextClicked: (() -> Unit)? = null
    private var splitChar: String? = null

    init {
        initViews()
    }

    private fun initViews() {
        // Inflating with attachToRoot true makes the layout's step views children of this
        // FrameLayout. The requireViewById lookups in the other methods depend on this and throw
        // if an id is not found.
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as? LayoutInflater
        inflater?.inflate(R.layout.view_timeline_detail_order_layout, this, true)
    }

    fun setTextViews(textTimelineList: List<String>) {
        // Only the first four labels are used, and any extra ones are ignored. A list of fewer
        // than four configures nothing and calls show(false) on this view instead.
        if (textTimelineList.size >= 4) {
            this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep1)
                .configure(TimelinePosition.INITIAL, textTimelineList[0])
            this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep2)
                .configure(TimelinePosition.MIDDLE, textTimelineList[1])
            this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3)
                .configure(TimelinePosition.MIDDLE, textTimelineList[2])
            this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep4)
                .configure(TimelinePosition.END, textTimelineList[3])
        } else {
            this.show(false)
        }
    }

    fun setParams(splitChar: String? = null, onTextClicked: () -> Unit) {
        this.splitChar = splitChar
        this.onTextClicked = onTextClicked
    }

    /**
     * Step n becomes ACTIVE, earlier steps become COMPLETED and later ones INACTIVE. For example,
     * SENT gives COMPLETED, COMPLETED, ACTIVE, INACTIVE, while FINISHED marks all four FINISHED
     * rather than COMPLETED.
     */
    fun setStep(step: OrderDetailStep) {
        when (step) {
            OrderDetailStep.ORDER_IN_APPROVAL_PHASE -> {
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep1).setStep(
                    TimelineStatus.ACTIVE
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep2).setStep(
                    TimelineStatus.INACTIVE
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).setStep(
                    TimelineStatus.INACTIVE
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep4).setStep(
                    TimelineStatus.INACTIVE
                )
            }

            OrderDetailStep.PAYMENT_APPROVED -> {
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep1).setStep(
                    TimelineStatus.COMPLETED
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep2).setStep(
                    TimelineStatus.ACTIVE
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).setStep(
                    TimelineStatus.INACTIVE
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep4).setStep(
                    TimelineStatus.INACTIVE
                )
            }

            OrderDetailStep.SENT -> {
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep1).setStep(
                    TimelineStatus.COMPLETED
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep2).setStep(
                    TimelineStatus.COMPLETED
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).setStep(
                    TimelineStatus.ACTIVE
                )
                // Runs after the third step's status is set and uses only the splitChar and
                // callback stored by setParams.
                safeLet(splitChar, onTextClicked) { safeSplitChar, safeOnTextClicked ->
                    this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).configureSpan(
                        safeSplitChar,
                        safeOnTextClicked
                    )
                }
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep4).setStep(
                    TimelineStatus.INACTIVE
                )
            }

            OrderDetailStep.FINISHED -> {
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep1).setStep(
                    TimelineStatus.FINISHED
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep2).setStep(
                    TimelineStatus.FINISHED
                )
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).setStep(
                    TimelineStatus.FINISHED
                )
                // Repeats the SENT span setup on the third step, after marking it FINISHED.
                safeLet(splitChar, onTextClicked) { safeSplitChar, safeOnTextClicked ->
                    this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep3).configureSpan(
                        safeSplitChar,
                        safeOnTextClicked
                    )
                }
                this.requireViewById<TimelineHolderView>(R.id.timelineOrderStep4).setStep(
                    TimelineStatus.FINISHED
                )
            }
        }
    }
}
