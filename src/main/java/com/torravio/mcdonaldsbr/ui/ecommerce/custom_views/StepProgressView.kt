/*
 * Draws a thin segmented progress bar by splitting the width into stepCount equal steps. The first
 * currentStep steps are filled with stepColor, the rest with stepBgColor, and spaceColor gaps
 * separate the steps. Each setter checks its value and redraws. The gap rectangles depend on
 * stepCount and on the view's size, so they are rebuilt when either changes, and onDraw paints
 * them over the bar.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.VisibleForTesting
import androidx.core.graphics.withClip
import com.torravio.mcdonaldsbr.R
import com.norvevex.mcdonalds.core_ui.extensions.observable
import com.torravio.mcdonalds.ui.extensions.dpToPx
import kotlin.properties.Delegates

class StepProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val stepSpaceWidth by lazy { resources.dpToPx(4) }
    private val viewHeight by lazy { resources.dpToPx(4) }
    private val spacePaint = Paint(Paint.ANTI_ALIAS_FLAG)

    /**
     * Rejects values outside 0..stepCount, so currentStep never exceeds the count; accepted values
     * trigger a redraw.
     */
    var currentStep: Int by Delegates.vetoable(0) { _, _, newValue ->
        val stepChanged = newValue >= 0 && newValue <= stepCount
        if (stepChanged) invalidate()
        stepChanged
    }
    /**
     * Rejects a count below currentStep; with currentStep 3, setting 2 keeps the old count.
     */
    var stepCount: Int by Delegates.vetoable(0) { _, _, newValue ->
        val stepChanged = newValue >= currentStep
        if (stepChanged) {
            // The new value is not stored yet, so compute with it directly
            computeSpaces(newValue)
        }
        invalidate()
        stepChanged
    }
    var stepColor by observable(Color.BLACK) {
        invalidate()
    }
    var stepBgColor by observable(Color.GRAY) {
        invalidate()
    }
    var spaceColor by observable(Color.WHITE) {
        invalidate()
    }
    private val progressDrawable = GradientDrawable()
    private var progressRect = Rect()

    private var spaces = listOf<Rect>()

    init {
        // Prepare gradient drawable
        progressDrawable.cornerRadii = floatArrayOf(
            viewHeight.toFloat(), viewHeight.toFloat(),
            viewHeight.toFloat(), viewHeight.toFloat(),
            0f, 0f, 0f, 0f
        )

        context.obtainStyledAttributes(attrs, R.styleable.StepProgressView, defStyleAttr, 0).apply {
            // stepCount is read before currentStep so the currentStep veto checks against the new
            // count rather than 0.
            stepCount = getInteger(4, 0)
            currentStep = getInteger(0, 0)
            stepColor = getColor(3, Color.BLACK)
            stepBgColor = getColor(2, Color.GRAY)
            spaceColor = getColor(1, Color.WHITE)
            recycle()
        }
        if (isInEditMode) {
            // The layout preview shows two of five steps filled.
            stepCount = 5
            currentStep = 2
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Height is forced to 4dp whatever the parent requests; width follows the normal spec.
        val measuredHeight = MeasureSpec.makeMeasureSpec(viewHeight, MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, measuredHeight)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        progressRect.set(0, 0, w, h)
        // Gap positions need the width, which is still 0 when the setters run during construction,
        // so they are rebuilt once the real size is known.
        recomputeSpaces()
    }

    override fun onDraw(canvas: Canvas) {
        // Integer division: a width of 100 with 5 steps gives 20px steps, and currentStep 2 fills
        // the first 40px. A zero count leaves the bar unfilled.
        val stepWidth = if (stepCount == 0) 0 else width / stepCount
        val progressWidth = currentStep * stepWidth

        progressDrawable.bounds = progressRect

        // One drawable is drawn twice under complementary clips, so the rounded top corners stay
        // continuous across the filled and unfilled parts.
        canvas.withClip(0, 0, progressWidth, canvas.height) {
            progressDrawable.setColor(stepColor)
            progressDrawable.draw(canvas)
        }

        canvas.withClip(progressWidth, 0, canvas.width, canvas.height) {
            progressDrawable.setColor(stepBgColor)
            progressDrawable.draw(canvas)
        }

        spacePaint.color = spaceColor
        // Gaps are painted last so they cut through both parts.
        for (space in spaces) {
            canvas.drawRect(space, spacePaint)
        }
    }

    @VisibleForTesting
    internal fun recomputeSpaces() {
        computeSpaces(stepCount)
    }

    private fun computeSpaces(count: Int) {
        if (count == 0) {
            spaces = emptyList()
            return
        }
        val stepWidth = width / count

        // Each step after the first begins with a gap: a width of 100 with 5 steps gives gaps at
        // 20, 40, 60 and 80, each stepSpaceWidth wide.
        spaces = (1 until count).map { index ->
            val offset = index * stepWidth
            Rect(offset, 0, offset + stepSpaceWidth, height)
        }
    }

    companion object
}
