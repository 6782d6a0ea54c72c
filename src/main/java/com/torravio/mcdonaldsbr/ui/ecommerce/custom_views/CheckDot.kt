/*
 * Draws a filled circle centred in the view, whose colour and radius follow isActivated and the
 * secondaryColor flag. The colour and radius are cached in fields and recomputed by setupView at
 * construction and after each setChecked or toggle call. Those calls then invalidate the view, so
 * onDraw paints the new values.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet

import androidx.core.content.ContextCompat

import com.torravio.mcdonaldsbr.R

class CheckDot @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewOrderCheck(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var color: Int = 0
    private var size: Float = 0F
    /**
     * The setter only recomputes the colour and does not invalidate, so the change appears at the
     * next redraw.
     */
    var secondaryColor = false
        set(value) {
            field = value
            setupColor()
        }

    init {
        setupView()
    }

    override fun onDraw(canvas: Canvas) {
        paint.color = color
        canvas.drawCircle(width / 2F, height / 2F, size, paint)
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        setupView()
        invalidate()
    }

    override fun toggle() {
        super.toggle()
        setupView()
        invalidate()
    }

    private fun setupView() {
        setupColor()
        setupSize()
    }

    private fun setupColor() {
        // The primary colour is used when the view is activated or secondaryColor is set, and
        // brown grey otherwise.
        color =
            if (isActivated || secondaryColor) ContextCompat.getColor(
                context,
                R.color.colorPrimary
            ) else ContextCompat.getColor(
                context,
                R.color.brown_grey
            )
    }

    private fun setupSize() {
        // The radius comes from dimen6 when the view is activated and from dimen4 otherwise.
        size = if (isActivated) context.resources.getDimension(R.dimen.dimen6) else
            context.resources.getDimension(R.dimen.dimen4)
    }
}
