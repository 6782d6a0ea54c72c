/*
 * Custom FrameLayout that shows text clipped to a minimum number of lines, with an arrow that
 * toggles between the clipped and the full text. In init, styled attributes set the line count and
 * the text's right margin; onFinishInflate then applies them and wires the click handler. Setting
 * text recomputes a character threshold, and the arrow is shown only when the text is longer than
 * it. Each tap flips expanded, changes maxLines and loads the matching arrow icon.
 */
package com.norvevex.mcdonalds.core_ui.ui.synthetic.views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import coil.Coil
import coil.request.ImageRequest

import com.norvevex.mcdonalds.core_ui.R
import com.norvevex.mcdonalds.core_ui.databinding.ExpandableTextviewLayoutBinding
import com.norvevex.mcdonalds.core_ui.extensions.dimen
import com.norvevex.mcdonalds.core_ui.extensions.gone
import com.norvevex.mcdonalds.core_ui.extensions.numCharsInSingleLine
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible

class ExpandableTextView @JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding by viewBinding(ExpandableTextviewLayoutBinding::inflate)
    private var expanded: Boolean = false
    private var numChars: Int = 0

    private var minNumLines = MIN_NUM_LINES
    private var separation = 0f


    var text: String
        get() {
            return binding.tvOptions.text.toString()
        }

        set(value) {
            binding.tvOptions.text = value
            // The threshold is a character estimate, not a measured line count: for example, 30
            // per line with minNumLines 2 gives 60, so a 61-character text gets the arrow.
            numChars = binding.tvOptions.numCharsInSingleLine() * minNumLines
            checkExpandedTextVisibility()
        }

    init {
        separation = context.dimen(R.dimen.spacing_8).toFloat()

        // Attribute values override the defaults; missing ones fall back to two lines and the
        // spacing_8 dimension.
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView).apply {
            minNumLines = getInt(
                R.styleable.ExpandableTextView_minNumLines,
                MIN_NUM_LINES
            )

            separation = getDimension(
                R.styleable.ExpandableTextView_separation,
                context.dimen(R.dimen.spacing_8).toFloat()
            )

            // The TypedArray must be recycled once its values are read.
            recycle()
        }

    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // CHANGING transitions animate the container as its size changes with maxLines.
        binding.toggleExtraContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setupTv()
        binding.toggleExtraContainer.setOnClickListener {
            expanded = !expanded
            expandAction()

            val icon = if (expanded) {
                R.drawable.ic_arrow_up_black
            } else {
                R.drawable.ic_arrow_down_black
            }

            val imageView = binding.ivExpandedImage
            // The arrow drawable is loaded into the image view asynchronously through Coil's
            // shared loader.
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(icon).target(imageView).build()
            )
        }
    }

    private fun setupTv() {
        binding.tvOptions.maxLines = minNumLines

        (binding.tvOptions.layoutParams as ConstraintLayout.LayoutParams).apply {
            setMargins(0, 0, separation.toInt(), 0)
            binding.tvOptions.layoutParams = this
        }

        checkExpandedTextVisibility()
    }

    private fun expandAction() {
        // Text within the threshold cannot expand, so the arrow is hidden instead of toggling.
        if (binding.tvOptions.text.length > numChars) {
            if (expanded) {
                binding.tvOptions.maxLines = Int.MAX_VALUE
            } else {
                binding.tvOptions.maxLines = minNumLines
            }
        } else {
            binding.ivExpandedImage.gone()
        }
    }

    private fun checkExpandedTextVisibility() {
        binding.ivExpandedImage.visible(isVisible = binding.tvOptions.text.length > numChars)
    }

}

private const val MIN_NUM_LINES = 2
