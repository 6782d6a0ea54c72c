package com.torravio.mcdonaldsbr.ui.fragments.coupons.my_coupons.views

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.model.view_state.ButtonsState
import com.torravio.mcdonalds.ui.recyclerviews.touch.SwipeControllerActionsCore

/**
 * Swipe-to-reveal for the my-coupons list: swiping a row to the left past the button's width
 * opens a delete button at the row's right end instead of removing the row; tapping that button
 * reports the row's position to [actions]. The host draws the button from its item decoration
 * ([onDraw]) and closes it (swipeBack, buttonShowedState, currentItemViewHolder) on scroll.
 */
class SwipeController(private val actions: SwipeControllerActionsCore) : ItemTouchHelper.Callback() {

    /** True while an opened row must spring back instead of being swiped away. */
    var swipeBack = false
    var buttonShowedState = ButtonsState.GONE
    var currentItemViewHolder: RecyclerView.ViewHolder? = null

    private var buttonRect: RectF? = null
    private var touchListenerSet = false

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(0, ItemTouchHelper.LEFT)

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) = Unit

    override fun convertToAbsoluteDirection(flags: Int, layoutDirection: Int): Int =
        if (swipeBack) 0 else super.convertToAbsoluteDirection(flags, layoutDirection)

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var translation = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            val buttonWidth = buttonWidth(recyclerView.context)
            if (isCurrentlyActive && dX <= -buttonWidth) {
                // Past the button's width: the row will spring back and the button stays open.
                swipeBack = true
                buttonShowedState = ButtonsState.RIGHT_VISIBLE
                currentItemViewHolder = viewHolder
            }
            if (buttonShowedState == ButtonsState.RIGHT_VISIBLE) translation = maxOf(dX, -buttonWidth)
            listenForButtonTap(recyclerView)
        }
        super.onChildDraw(c, recyclerView, viewHolder, translation, dY, actionState, isCurrentlyActive)
    }

    /** Draws the open button over the right end of the row that opened it. */
    fun onDraw(c: Canvas, context: Context) {
        val holder = currentItemViewHolder
        if (buttonShowedState != ButtonsState.RIGHT_VISIBLE || holder == null) {
            buttonRect = null
            return
        }
        val item = holder.itemView
        val rect = RectF(item.right - buttonWidth(context), item.top.toFloat(), item.right.toFloat(), item.bottom.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.color = ContextCompat.getColor(context, R.color.red)
        c.drawRect(rect, paint)
        paint.color = ContextCompat.getColor(context, R.color.white)
        paint.textSize = context.resources.displayMetrics.density * TEXT_SIZE_DP
        paint.textAlign = Paint.Align.CENTER
        val text = context.getString(R.string.action_delete)
        c.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
        buttonRect = rect
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun listenForButtonTap(recyclerView: RecyclerView) {
        if (touchListenerSet) return
        touchListenerSet = true
        recyclerView.setOnTouchListener { _, event ->
            val holder = currentItemViewHolder
            val tapped = event.action == MotionEvent.ACTION_UP &&
                buttonShowedState == ButtonsState.RIGHT_VISIBLE &&
                buttonRect?.contains(event.x, event.y) == true &&
                holder != null
            if (tapped) {
                val position = holder!!.bindingAdapterPosition
                swipeBack = false
                buttonShowedState = ButtonsState.GONE
                currentItemViewHolder = null
                recyclerView.invalidate()
                actions.onRightClicked(position)
            }
            false
        }
    }

    private fun buttonWidth(context: Context): Float = context.resources.displayMetrics.density * BUTTON_WIDTH_DP

    private companion object {
        const val BUTTON_WIDTH_DP = 96f
        const val TEXT_SIZE_DP = 14f
    }
}
