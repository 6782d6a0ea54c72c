package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.torravio.mcdonaldsbr.R

/**
 * A thin grey line across the whole width of the view, drawn at its vertical centre; the order
 * rows show it between their data and their buttons.
 */
class LineHorizontalSeparator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.gray_200)
        strokeWidth = resources.displayMetrics.density
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0F, height / 2F, width.toFloat(), height / 2F, paint)
    }
}
