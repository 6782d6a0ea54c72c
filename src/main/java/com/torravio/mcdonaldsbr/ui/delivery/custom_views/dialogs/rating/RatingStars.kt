/*
 * A five-star picker: tapping star n fills stars 1 to n, empties the rest, then reports n through
 * onRating. The init block gives each star a listener with its fixed position.
 */
package com.torravio.mcdonaldsbr.ui.delivery.custom_views.dialogs.rating

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ItemOrderStarBinding
import com.torravio.mcdonaldsbr.extensions.viewBindingMerge

class RatingStars @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private val binding by viewBindingMerge(ItemOrderStarBinding::inflate)

    /**
     * Stays a no-op until the owning screen assigns a handler.
     */
    var onRating: (Int) -> Unit = {}

    init {
        binding.star1.setOnClickListener { handleStar(1) }
        binding.star2.setOnClickListener { handleStar(2) }
        binding.star3.setOnClickListener { handleStar(3) }
        binding.star4.setOnClickListener { handleStar(4) }
        binding.star5.setOnClickListener { handleStar(5) }
    }

    /**
     * Repaints all five stars on every tap, so going from 4 to 2 clears stars 3 and 4.
     */
    private fun handleStar(index: Int) {
        fillStar(binding.star1, 1, index)
        fillStar(binding.star2, 2, index)
        fillStar(binding.star3, 3, index)
        fillStar(binding.star4, 4, index)
        fillStar(binding.star5, 5, index)
        onRating(index)
    }

    private fun fillStar(view: ImageView, position: Int, index: Int) {
        // For index 3, positions 1 to 3 get the filled image and 4 to 5 the empty one.
        view.setImageResource(if (position <= index) R.drawable.ic_star_filled else R.drawable.ic_star_empty)
    }

}
