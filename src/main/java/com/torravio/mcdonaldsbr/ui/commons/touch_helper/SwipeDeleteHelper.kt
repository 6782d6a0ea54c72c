/*
 * Implements swipe-to-reveal delete for RecyclerView rows: a left swipe past a threshold holds the
 * row open over a coloured background with a delete icon, and a later tap on that icon removes the
 * item. ItemTouchHelper drives getMovementFlags, convertToAbsoluteDirection and onChildDraw; while
 * no button is shown, onChildDraw installs a chain of touch listeners that records the finger
 * lift, then waits for a fresh down and up, and calls removeItem when that up lands in the icon
 * area. swipeBack, buttonShowedState and currentItemViewHolder are shared by these listeners,
 * drawActionButton and reset.
 */
package com.torravio.mcdonaldsbr.ui.commons.touch_helper

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.ItemTouchHelper.ACTION_STATE_SWIPE
import androidx.recyclerview.widget.ItemTouchHelper.LEFT
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState.GONE
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState.LEFT_VISIBLE
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState.RIGHT_VISIBLE
import com.norvevex.mcdonalds.core_domain.domain.extensions.orZero

class SwipeDeleteHelper(
    ctx: Context,
    bgColor: Int,
    @DrawableRes deleteIcon: Int,
    private val removeItem: (position: Int) -> Unit
): ItemTouchHelper.Callback() {

    /**
     * Predicate on layout position; the default lets every row swipe, and returning false gives
     * the row no swipe flags.
     */
    var hasItemSwiped: (position: Int) -> Boolean = { true }
    private var swipeBack = false
    private var buttonShowedState: ButtonsState = ButtonsState.GONE
    private var currentItemViewHolder: RecyclerView.ViewHolder? = null

    /**
     * Converts the dp constant to pixels, e.g. density 2.0 gives 110 px; dX must pass this to keep
     * the button shown.
     */
    private val widthButton = WIDTH_BUTTON * ctx.resources.displayMetrics.density

    private val rectBgColor = RectF()
    private val bgColorPaint = Paint().apply {
        color = ContextCompat.getColor(ctx, bgColor)
    }
    private val iconDrawable = ContextCompat.getDrawable(ctx, deleteIcon)
    private val rectIcon = RectF()
    /**
     * Used both as the icon's gap from the right edge and as padding around its touch area.
     */
    private val iconMargin = ctx.resources.getDimension(R.dimen.spacing_16).toInt()

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        // No drag flags and only LEFT as a swipe flag, so rows can't be reordered or swiped right.
        val swipeFlags = if (hasItemSwiped(viewHolder.layoutPosition)) LEFT else 0
        return makeMovementFlags(0, swipeFlags)
    }

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int {
        return when {
            swipeBack -> {
                // Returning 0 reports no swipe direction, so the release is not taken as a
                // completed swipe; swipeBack stays set only while a button is shown.
                swipeBack = buttonShowedState != GONE
                0
            }
            else -> super.convertToAbsoluteDirection(flags, layoutDirection)
        }
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        if (actionState == ACTION_STATE_SWIPE) {
            if (buttonShowedState != GONE) {
                val correctedDX = when (buttonShowedState) {
                    // A held-open row is drawn at least the button width open, e.g. dX -40 with
                    // widthButton 110 draws at -110.
                    RIGHT_VISIBLE -> dX.coerceAtMost(-widthButton)
                    else -> dX
                }

                super.onChildDraw(
                    canvas, recyclerView, viewHolder, correctedDX, dY,
                    actionState, isCurrentlyActive
                )
            } else {
                // The listener is replaced on every frame, so at finger lift its Params hold the
                // latest dX.
                setTouchListener(
                    Params(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
                )
            }
        }

        if (buttonShowedState == GONE) {
            super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
        }

        // Remembered so drawActionButton knows which row to paint.
        currentItemViewHolder = viewHolder
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchListener(params: Params) = with(params) {
        recyclerView.setOnTouchListener { _, event ->
            swipeBack = event.action == MotionEvent.ACTION_CANCEL || event.action == MotionEvent.ACTION_UP

            if (swipeBack) {
                buttonShowedState = when {
                    // With widthButton 110, release at dX -130 keeps the button; at -80 the state
                    // stays GONE and the row is released normally.
                    dX < -widthButton -> RIGHT_VISIBLE
                    dX > widthButton -> LEFT_VISIBLE
                    else -> GONE
                }

                if (buttonShowedState != GONE) {
                    setTouchDownListener(params)
                    // Rows stop being clickable while the button is shown, so a tap on the icon
                    // doesn't also fire the row's click.
                    setItemsClickable(recyclerView, false)
                }
            }

            // Returning false leaves the event to RecyclerView and ItemTouchHelper as well.
            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchDownListener(params: Params) = with(params) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                // A press on the button needs a full down followed by an up.
                setTouchUpListener(params)
            }

            false
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun setTouchUpListener(params: Params) = with(params) {
        recyclerView.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                super.onChildDraw(
                    canvas, recyclerView, viewHolder, 0f, dY,
                    actionState, isCurrentlyActive
                )

                // Ends the listener chain; the next swipe installs a new one from onChildDraw.
                recyclerView.setOnTouchListener { _, _ -> false }
                setItemsClickable(recyclerView, true)

                if (buttonShowedState == RIGHT_VISIBLE) {
                    val position = viewHolder.bindingAdapterPosition
                    val x = event.x
                    val y = event.y
                    // A negative position means the holder is not bound to an adapter item; event
                    // coordinates and rectIcon both use RecyclerView coordinates.
                    if (position >= 0 && rectIcon.contains(x, y)) {
                        if (swipeBack) {
                            removeItem(position)
                        }
                    }
                }

                // Clears the held state only while swipeBack is set.
                reset()
            }

            false
        }
    }

    private fun setItemsClickable(recyclerView: RecyclerView, isClickable: Boolean) = with(recyclerView) {
        (0 until childCount).forEach {
            getChildAt(it).isClickable = isClickable
        }
    }

    private fun drawButtons(c: Canvas, viewHolder: RecyclerView.ViewHolder) = with(viewHolder.itemView) {
        val itemHeight = bottom - top
        // The icon's width serves as both sides of a square box; orZero gives 0 when there is no
        // drawable.
        val height = iconDrawable?.intrinsicWidth.orZero()

        val rightIconStartX = right - iconMargin - height
        val rightIconEndX = right - iconMargin
        // Centres the icon vertically, e.g. a 200 px row and a 48 px icon start 76 px below top.
        val rightIconStartY = top + (itemHeight - height) / 2
        val rightIconEndY = rightIconStartY + height

        // Touch area of the icon, enlarged by the margin on every side
        rectIcon.set(
            rightIconStartX - iconMargin.toFloat(),
            top - iconMargin.toFloat(),
            rightIconEndX + iconMargin.toFloat(),
            bottom + iconMargin.toFloat()
        )

        // The background fills the row's full bounds before the icon is drawn on it.
        rectBgColor.set(
            left.toFloat(),
            top.toFloat(),
            right.toFloat(),
            bottom.toFloat()
        )

        c.drawRect(rectBgColor, bgColorPaint)

        iconDrawable?.setBounds(
            rightIconStartX, rightIconStartY, rightIconEndX, rightIconEndY
        )
        iconDrawable?.draw(c)
    }

    /**
     * Draws nothing until onChildDraw has recorded a row, or after reset clears it.
     */
    fun drawActionButton(c: Canvas) {
        currentItemViewHolder?.let {
            drawButtons(c, it)
        }
    }

    fun reset() {
        if (swipeBack) {
            swipeBack = false
            buttonShowedState = GONE
            currentItemViewHolder = null
        }
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    /**
     * Left empty because removal happens only through the icon tap.
     */
    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    /**
     * Snapshot of one onChildDraw call's arguments, captured by the touch listeners.
     */
    class Params(
        val canvas: Canvas,
        val recyclerView: RecyclerView,
        val viewHolder: RecyclerView.ViewHolder,
        val dX: Float,
        val dY: Float,
        val actionState: Int,
        val isCurrentlyActive: Boolean
    )

    companion object {
        private const val WIDTH_BUTTON = 55f
    }
}
