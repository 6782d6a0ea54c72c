/*
 * Shows a row of five star images that acts as a 1 to 5 rating input. Clicking star n fills stars
 * 1 to n, empties the rest, and reports n through onRating, which the rating dialog sets to store
 * the value.
 */
package com.torravio.mcdonaldsbr.ui.ecommerce.custom_views.dialogs.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderStarBinding
import com.norvevex.mcdonalds.core_ui.extensions.viewBindingMerge

class RatingStars @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val binding: ItemOrderStarBinding by viewBindingMerge(ItemOrderStarBinding::inflate)

    /**
     * Defaults to a no-op, so clicks before a listener is assigned only update the images.
     */
    var onRating: (Int) -> Unit = {}

    init {
        binding.star1.setOnClickListener { handleStar(1) }
        binding.star2.setOnClickListener { handleStar(2) }
        binding.star3.setOnClickListener { handleStar(3) }
        binding.star4.setOnClickListener { handleStar(4) }
        binding.star5.setOnClickListener { handleStar(5) }
    }

    private fun handleStar(index: Int) {
        binding.star1.fillStar(1, index)
        binding.star2.fillStar(2, index)
        binding.star3.fillStar(3, index)
        binding.star4.fillStar(4, index)
        binding.star5.fillStar(5, index)
        onRating(index)
    }

    private fun ImageView.fillStar(value: Int, index: Int) {
        // For a click on star 3, stars 1 to 3 get the filled drawable and stars 4 and 5 get the
        // empty one.
        setImageResource(if (value <= index) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
    }
}
