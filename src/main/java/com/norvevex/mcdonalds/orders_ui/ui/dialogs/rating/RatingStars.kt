/*
 * A five-star rating row. The merged star layout is inflated, and a tap on any star sets the
 * rating to that star's position. All five stars are then repainted and the rating is reported
 * through onRating.
 */
package com.norvevex.mcdonalds.orders_ui.ui.dialogs.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.norvevex.mcdonalds.core_ui.extensions.viewBindingMerge
import com.norvevex.mcdonalds.orders_ui.R
import com.norvevex.mcdonalds.orders_ui.databinding.ItemOrderStarBinding

class RatingStars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding by viewBindingMerge(ItemOrderStarBinding::inflate)
    /**
     * Defaults to a no-op, so a tap before a listener is assigned only repaints the stars.
     */
    var onRating : (Int) -> Unit = {}

    init {
        binding.star1.setOnClickListener { handleStar(1) }
        binding.star2.setOnClickListener { handleStar(2) }
        binding.star3.setOnClickListener { handleStar(3) }
        binding.star4.setOnClickListener { handleStar(4) }
        binding.star5.setOnClickListener { handleStar(5) }
    }

    private fun handleStar(index : Int) {
        fillStar(binding.star1, 1, index)
        fillStar(binding.star2, 2, index)
        fillStar(binding.star3, 3, index)
        fillStar(binding.star4, 4, index)
        fillStar(binding.star5, 5, index)
        onRating(index)
    }


    /**
     * A star is filled when its position is at or below the tapped index, so tapping star 3 fills
     * stars 1 to 3 and empties stars 4 and 5.
     */
    private fun fillStar(view : ImageView, position: Int, index: Int) {
        view.setImageResource(if (position <= index) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
    }
}
