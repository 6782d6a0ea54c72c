/*
 * A horizontal carousel that shows one product at a time, with its image, name and calories. Arrow
 * taps or a horizontal swipe move to the next or previous product. Each move plays a slide-out
 * animation; when it ends, the index wraps around the list, the shown product is updated, and a
 * slide-in animation plays. setItemList must be called before anything is shown, and the listener
 * is told the current index, together with the caller's numItemPosition, every time a product is
 * shown.
 */
package com.torravio.mcdonaldsbr.plugin.ui.customs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.torravio.mcdonalds.core.domain.entities.products.Product
import com.torravio.mcdonalds.core.utils.isNotNullAndNotEmpty
import com.torravio.mcdonalds.ui.extensions.load
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.plugin.ui.listeners.AnimationListener
import kotlin.math.abs

class ProductSelectionHorizontalView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    interface OnSelectionItemListener {
        fun onItemSelected(productSelected: Int, numItemPosition: Int)
    }

    companion object {
        /**
         * The smallest horizontal distance in pixels between touch-down and touch-up that counts
         * as a swipe.
         */
        private const val THRESHOLD_MOTION_X = 100f
    }

    private var itemList: List<Product>? = null
    private var productSelected: Int = 0
    private var initPosX: Float = 0f
    private var endPosX: Float = 0f
    /**
     * This value is stored only to be passed back to the listener unchanged, so the caller can
     * tell which carousel fired.
     */
    private var numItemPosition: Int = 0
    private var onSelectItemListener: OnSelectionItemListener? = null

    init {
        initView()
    }

    private fun initView() {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_product_selection_horizontal_layout, this, true)

        setListeners()
        // Returning true consumes the whole touch sequence, which is needed for ACTION_UP to reach
        // this listener. Only the start and end x positions are compared.
        setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                initPosX = event.x
            } else if (event.action == MotionEvent.ACTION_UP) {
                endPosX = event.x
                checkSwipeGesture()
            }
            true
        }
    }

    private fun setListeners() {
        val previousBtn = findViewById<ImageView>(R.id.arrowLeftButton)
        previousBtn?.setOnClickListener { setPreviousItemInList() }

        val nextBtn = findViewById<ImageView>(R.id.arrowRightButton)
        nextBtn?.setOnClickListener { setNextItemInList() }
    }

    private fun setNextItemInList() {
        // With zero or one item, arrow taps and swipes do nothing.
        if (itemList != null && itemList!!.size > 1) doAnimationSlideOutRightAndThenSlideInLeft()
    }

    private fun setPreviousItemInList() {
        if (itemList != null && itemList!!.size > 1) doAnimationSlideOutLeftAndThenSlideInRight()
    }

    /**
     * The index and the shown product change only when the slide-out ends, so the old product is
     * still visible while it slides away.
     */
    private fun doAnimationSlideOutRightAndThenSlideInLeft() {
        val slide1 = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)
        slide1.setAnimationListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                // At the end of the list this wraps to the start; with 3 items, index 2 becomes 0.
                setCurrentIndex(productSelected + 1)
                setCurrentProduct()

                val slide2 = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)
                val mainLayout = findViewById<RelativeLayout>(R.id.containerMainLayout)
                mainLayout?.startAnimation(slide2)
            }
        })

        val mainLayout = findViewById<RelativeLayout>(R.id.containerMainLayout)
        mainLayout?.startAnimation(slide1)
    }

    private fun doAnimationSlideOutLeftAndThenSlideInRight() {
        val slide1 = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)
        slide1.setAnimationListener(object : AnimationListener() {
            override fun onAnimationEnd(animation: Animation) {
                setCurrentIndex(productSelected - 1)
                setCurrentProduct()

                val slide2 = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)
                val mainLayout = findViewById<RelativeLayout>(R.id.containerMainLayout)
                mainLayout?.startAnimation(slide2)
            }
        })

        val mainLayout = findViewById<RelativeLayout>(R.id.containerMainLayout)
        mainLayout?.startAnimation(slide1)
    }

    // Wraps the index around both ends of the list
    private fun setCurrentIndex(newIndex: Int) {
        // With 3 items, going back from 0 gives (−1 + 3) % 3 = 2. A null or empty list resets the
        // index to 0.
        productSelected = itemList.isNotNullAndNotEmpty({
            (newIndex + it.size) % it.size
        }, {
            0
        })
    }

    /**
     * The selection always restarts at 0, whatever was selected before.
     */
    fun setItemList(
        itemList: List<Product>, numItemPosition: Int,
        onSelectItemListener: OnSelectionItemListener
    ) {
        this.itemList = itemList
        this.onSelectItemListener = onSelectItemListener

        productSelected = 0
        this.numItemPosition = numItemPosition

        setVisibility()
        // Also reports item 0 to the listener straight away. An empty list shows and reports
        // nothing.
        setCurrentProduct()
    }

    /**
     * With a null list the arrows keep their current visibility.
     */
    private fun setVisibility() {
        if (itemList != null) {
            if (itemList!!.size > 1) {
                findViewById<ImageView>(R.id.arrowLeftButton)?.visibility = View.VISIBLE
                findViewById<ImageView>(R.id.arrowRightButton)?.visibility = View.VISIBLE
            } else {
                findViewById<ImageView>(R.id.arrowLeftButton)?.visibility = View.INVISIBLE
                findViewById<ImageView>(R.id.arrowRightButton)?.visibility = View.INVISIBLE
            }
        }
    }

    private fun setCurrentProduct() {
        if (itemList != null && itemList!!.isNotEmpty()) {
            // The index is in range because setItemList resets it to 0 and setCurrentIndex keeps
            // it within the list size.
            val product = itemList!![productSelected]

            findViewById<ImageView>(R.id.productImage)
                ?.load(
                    product.image,
                    placeholder = R.drawable.placeholder_product_detail,
                    errorInt = R.drawable.placeholder_product_detail
                )
            findViewById<TextView>(R.id.productName)?.text = product.name
            // The calories value is followed by a space and the unit string from resources.
            findViewById<TextView>(R.id.caloriesText)?.text = "${product.calories} ${context.resources.getText(R.string.product_unit_percentage)}"

            // This runs on the initial display and after every animated change.
            onSelectItemListener?.onItemSelected(productSelected, numItemPosition)
        }
    }

    private fun checkSwipeGesture() {
        // A positive value means the finger moved right. For example, touching down at x=50 and
        // lifting at x=200 gives 150, which is over 100, so the carousel moves to the next item.
        val motionX = endPosX - initPosX
        if (abs(motionX) > THRESHOLD_MOTION_X) {
            if (motionX > 0) setNextItemInList()
            else setPreviousItemInList()
        }
    }
}
