/*
 * Draws a thin bar split into stepCount equal segments: the first currentStep segments are filled
 * in stepColor, the rest in stepBgColor, with spaceColor separators between segments. Vetoable
 * delegates keep currentStep within 0..stepCount. Separator rectangles are cached in spaces and
 * rebuilt when stepCount or the size changes, because they depend on width. onDraw only reads that
 * cache.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.withClip
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.extensions.dpToPx
import com.norvevex.mcdonalds.core_ui.extensions.observable
import kotlin.properties.Delegates

class StepProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val stepSpaceWidthLazy = lazy { dpToPx(context, StepSpaceWidthDp) }
    private val stepSpaceWidth: Int get() = stepSpaceWidthLazy.value
    private val viewHeightLazy = lazy { dpToPx(context, ViewHeightDp) }
    private val viewHeight: Int get() = viewHeightLazy.value

    /**
     * Values below 0 or above stepCount are rejected and the old value is kept, and only accepted
     * values trigger a redraw.
     */
    var currentStep: Int by Delegates.vetoable(initialValue = 0) { _, _, newValue ->
        (newValue in 0..stepCount).also { if (it) invalidate() }
    }

    /**
     * A count smaller than currentStep is rejected. Separators are rebuilt from the incoming value
     * because the property still holds the old one at this point.
     */
    var stepCount: Int by Delegates.vetoable(initialValue = 0) { _, _, newValue ->
        (newValue >= currentStep).also {
            if (it) { recomputeSpaces(newValue) }
            invalidate()
        }
    }

    var stepColor: Int by observable(initialValue = Color.BLACK) { invalidate() }
    var stepBgColor: Int by observable(initialValue = Color.GRAY) { invalidate() }
    var spaceColor: Int by observable(initialValue = Color.WHITE) { invalidate() }

    private val progressDrawable = GradientDrawable()
    private val spacePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private var progressRect = Rect()
    private var spaces = listOf<Rect>()

    init {
        // Radii are x/y pairs for the top-left, top-right, bottom-right and bottom-left corners,
        // so only the top corners are rounded, with a radius equal to the bar height.
        progressDrawable.cornerRadii =
            floatArrayOf(
                viewHeight.toFloat(),
                viewHeight.toFloat(),
                viewHeight.toFloat(),
                viewHeight.toFloat(),
                0f, 0f, 0f, 0f)

        context.obtainStyledAttributes(attrs, R.styleable.StepProgressView, defStyleAttr, 0)
            .apply {
                // stepCount must be read before currentStep, because currentStep is vetoed unless
                // it lies within 0..stepCount. In the reverse order, any positive XML currentStep
                // would be dropped.
                stepCount = getInteger(R.styleable.StepProgressView_stepCount, 0)
                currentStep = getInteger(R.styleable.StepProgressView_currentStep, 0)
                stepColor = getColor(R.styleable.StepProgressView_stepColor, Color.BLACK)
                stepBgColor = getColor(R.styleable.StepProgressView_stepBgColor, Color.GRAY)
                spaceColor = getColor(R.styleable.StepProgressView_spaceColor, Color.WHITE)
            }.recycle()

        if (isInEditMode) {
            stepCount = 5
            currentStep = 2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height is forced to the fixed bar height whatever the parent asks for, while the
        // width follows the parent spec.
        val heightModeSpec = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, heightModeSpec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        progressRect.set(0, 0, w, h)
        recomputeSpaces()
    }

    override fun onDraw(canvas: Canvas) {
        // For example, width 302, stepCount 5 and currentStep 2 give stepWidth 60 and
        // progressRight 120. The 2 px remainder from the integer division always lands in the
        // background part.
        val stepWidth = if (stepCount == 0) 0 else (width / stepCount)
        val progressRight = currentStep * stepWidth
        // The same rounded drawable is painted twice under complementary clips, which splits the
        // shape at progressRight without changing its bounds.
        progressDrawable.bounds = progressRect

        // Completed part in the step color, the rest in the background color
        canvas.withClip(0, 0, progressRight, canvas.height) {
            progressDrawable.color = stepColor
            progressDrawable.draw(this)
        }

        canvas.withClip(progressRight, 0, canvas.width, canvas.height) {
            progressDrawable.color = stepBgColor
            progressDrawable.draw(this)
        }

        // Separators between the steps
        spacePaint.color = spaceColor
        spaces.forEach { canvas.drawRect(it, spacePaint) }
    }

    internal fun recomputeSpaces() = recomputeSpaces(stepCount)

    private fun recomputeSpaces(count: Int) {
        if (count == 0) {
            spaces = emptyList()
            return
        }

        val stepWidth = width / count
        // With count 5 and width 300, this yields four full-height separators starting at x 60,
        // 120, 180 and 240, each stepSpaceWidth wide.
        spaces = (1 until count).map { index ->
            Rect(
                index * stepWidth,
                0,
                index * stepWidth + stepSpaceWidth,
                height)
        }
    }

    companion object {
        private const val StepSpaceWidthDp = 4
        private const val ViewHeightDp = 4
    }
}
