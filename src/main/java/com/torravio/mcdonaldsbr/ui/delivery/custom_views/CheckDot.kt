/*
 * Check view that draws one filled, centered circle whose color and radius follow the view's
 * activated state. setChecked and toggle defer to ViewOrderCheck, then recompute color and size
 * and redraw. secondaryColor forces the primary color even when the view is not activated.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views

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

  private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

  private var color: Int = 0
  private var size: Float = 0f

  /**
   * The setter recomputes only the color; the size still follows isActivated.
   */
  var secondaryColor: Boolean = false
    set(value) {
      field = value
      setupColor()
    }

  init {
    setupView()
  }

  /**
   * size is used as the radius, so the diameter is twice the dimension, and the circle is centered
   * in the view bounds.
   */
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

  /**
   * Activated gives primary color and dimen6 radius; secondaryColor alone gives primary color and
   * dimen4; neither gives gray and dimen4.
   */
  private fun setupView() {
    setupColor()
    setupSize()
  }

  private fun setupColor() {
    color = if (isActivated || secondaryColor) {
      ContextCompat.getColor(context, R.color.colorPrimary)
    } else {
      ContextCompat.getColor(context, R.color.gray)
    }
  }

  private fun setupSize() {
    size = if (isActivated) {
      context.resources.getDimension(R.dimen.dimen6)
    } else {
      context.resources.getDimension(R.dimen.dimen4)
    }
  }
}
