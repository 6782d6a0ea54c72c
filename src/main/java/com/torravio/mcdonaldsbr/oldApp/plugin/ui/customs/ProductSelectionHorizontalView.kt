/*
 * Shows one product at a time from a list, with its image, name and calories, and moves between
 * products by arrow button or horizontal swipe. setItemList stores the list and listener, attaches
 * the touch and click handlers and shows the first product. Until then every navigation path finds
 * no list and does nothing. Each move plays a slide-out animation, then changes productSelected
 * and redraws the product when that animation ends, then slides the content back in. Every redraw
 * reports the index and numItemPosition to the OnSelectionItemListener.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.ui.customs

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
import com.torravio.mcdonaldsbr.oldApp.plugin.ui.listeners.AnimationListener
import kotlin.math.abs

class ProductSelectionHorizontalView @JvmOverloads constructor(
      context: Context,
      attrs: AttributeSet? = null,
      defStyleAttr: Int = 0
) : com.norvevex.plugin.ui.customs.ProductSelectionHorizontalView(context, attrs, defStyleAttr) {

  companion object {
    /**
     * Minimum horizontal travel, in touch x units, for a DOWN-to-UP gesture to count as a swipe.
     */
    private const val THRESHOLD_MOTION_X = 100F
  }

  private var itemList: List<Product>? = null
  private var productSelected = 0
  /**
   * Not used here beyond being passed back with every selection report.
   */
  private var numItemPosition = 0
  private var initPosX = 0f
  private var endPosX = 0f
  private var onSelectItemListener: OnSelectionItemListener? = null

  // No init: the plugin's view, its base (fragment_combo_detail_view serves both copies), has inflated the same
  // layout and drives it until this copy is given its items (setItemList sets this copy's listeners).
  private fun initView() {
    // initView runs on each setItemList call, and the listeners set here replace earlier ones
    // rather than adding to them.
    setListeners()

    // Returning true for every event, ACTION_DOWN included, keeps the gesture coming here through
    // ACTION_UP and keeps the view's own onTouchEvent from running.
    setOnTouchListener { _, event ->
      when (event.action) {
        MotionEvent.ACTION_DOWN -> initPosX = event.x
        MotionEvent.ACTION_UP -> {
          endPosX = event.x
          checkSwipeGesture()
        }
      }

      true
    }
  }

  private fun setListeners() {
    findViewById<ImageView>(R.id.arrowLeftButton)?.let {
      it.setOnClickListener {
        setPreviousItemInList()
      }
    }

    findViewById<ImageView>(R.id.arrowRightButton)?.let {
      it.setOnClickListener {
        setNextItemInList()
      }
    }
  }

  private fun setNextItemInList() {
    itemList?.let {
      // With one product there is nothing to move to, and the arrows are hidden.
      if (it.size > 1) {
        doAnimationSlideOutRightAndThenSlideInLeft()
      }
    }
  }

  private fun setPreviousItemInList() {
    itemList?.let {
      if (it.size > 1) {
        doAnimationSlideOutLeftAndThenSlideInRight()
      }
    }
  }

  private fun doAnimationSlideOutRightAndThenSlideInLeft() {
    val slideOutRight = AnimationUtils.loadAnimation(context, R.anim.slide_out_right)

    slideOutRight.setAnimationListener(object : AnimationListener() {
      override fun onAnimationEnd(animation: Animation) {
        // The index changes only when the slide-out has finished, so the new product is drawn
        // while the container is off screen, before it slides back in.
        setCurrentIndex(productSelected + 1)

        setCurrentProduct()

        val slideInLeft = AnimationUtils.loadAnimation(context, R.anim.slide_in_left)

        findViewById<RelativeLayout>(R.id.containerMainLayout)?.startAnimation(slideInLeft)
      }
    })

    findViewById<RelativeLayout>(R.id.containerMainLayout)?.startAnimation(slideOutRight)
  }

  private fun doAnimationSlideOutLeftAndThenSlideInRight() {
    val slideOutLeft = AnimationUtils.loadAnimation(context, R.anim.slide_out_left)

    slideOutLeft.setAnimationListener(object : AnimationListener() {
      override fun onAnimationEnd(animation: Animation) {
        setCurrentIndex(productSelected - 1)

        setCurrentProduct()

        val slideInRight = AnimationUtils.loadAnimation(context, R.anim.slide_in_right)

        findViewById<RelativeLayout>(R.id.containerMainLayout)?.startAnimation(slideInRight)
      }
    })

    findViewById<RelativeLayout>(R.id.containerMainLayout)?.startAnimation(slideOutLeft)
  }

  private fun setCurrentIndex(newIndex: Int) {
    // Wraps around the list: with 3 products, index 3 becomes (3+3)%3 = 0 and -1 becomes (-1+3)%3
    // = 2; callers only step by one from the current index.
    productSelected = itemList.isNotNullAndNotEmpty({
      ((newIndex + it.size) % it.size)
    }, {
      0
    })
  }

  fun setItemList(itemList: List<Product>, numItemPosition: Int, onSelectItemListener: OnSelectionItemListener) {
    this.itemList = itemList
    this.onSelectItemListener = onSelectItemListener
    // Each new list starts at the first product, which setCurrentProduct reports to the new
    // listener straight away when the list is not empty.
    this.productSelected = 0
    this.numItemPosition = numItemPosition

    initView()
    setVisibility()
    setCurrentProduct()
  }

  private fun setVisibility() {
    itemList?.let {
      if (it.size > 1) {
        findViewById<ImageView>(R.id.arrowLeftButton)?.visibility = View.VISIBLE

        findViewById<ImageView>(R.id.arrowRightButton)?.visibility = View.VISIBLE
      } else {
        // INVISIBLE rather than GONE keeps the arrows' space in the layout.
        findViewById<ImageView>(R.id.arrowLeftButton)?.visibility = View.INVISIBLE

        findViewById<ImageView>(R.id.arrowRightButton)?.visibility = View.INVISIBLE
      }
    }
  }

  private fun setCurrentProduct() {
    itemList?.takeIf { it.isNotEmpty() }?.let {
      // productSelected is always kept within the list by setCurrentIndex; an empty list shows and
      // reports nothing.
      val currentProduct = it[productSelected]

      findViewById<ImageView>(R.id.productImage)?.let { productImage ->
        productImage.load(
                  currentProduct.image,
                  R.drawable.placeholder_product_detail,
                  R.drawable.placeholder_product_detail
            )
      }

      findViewById<TextView>(R.id.productName)?.let { textViewName ->
        textViewName.text = currentProduct.name
      }

      findViewById<TextView>(R.id.caloriesText)?.let { textViewName ->
        textViewName.text = "${currentProduct.calories} ${this.context.resources.getText(R.string.product_unit_percentage)}"
      }

      onSelectItemListener?.let {
        it.onItemSelected(productSelected, numItemPosition)
      }
    }
  }

  private fun checkSwipeGesture() {
    val motionX = endPosX - initPosX
    // E.g. DOWN at x 50 and UP at 200 gives 150, a move to the next product; a travel of exactly
    // 100 or less does nothing.
    if (abs(motionX) > THRESHOLD_MOTION_X) {
      if (motionX > 0) {
        setNextItemInList()
      } else {
        setPreviousItemInList()
      }
    }
  }

  interface OnSelectionItemListener {
    fun onItemSelected(productSelected: Int, numItemPosition: Int)
  }
}
