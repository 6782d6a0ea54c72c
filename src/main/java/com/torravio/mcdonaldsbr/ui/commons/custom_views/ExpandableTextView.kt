/*
 * Shows a text clipped to a minimum number of lines, with an arrow toggle that expands it to full
 * length and collapses it again. The line limit and a right margin come from XML attributes in
 * init and are applied in onFinishInflate. Setting text estimates how many characters fit when
 * collapsed, and the arrow shows only for longer text.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.animation.LayoutTransition
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.ExpandableTextviewLayoutBinding
import com.torravio.mcdonaldsbr.extensions.dimen
import com.torravio.mcdonaldsbr.extensions.load
import com.torravio.mcdonaldsbr.extensions.numCharsInSingleLine
import com.torravio.mcdonaldsbr.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.gone
import com.norvevex.mcdonalds.core_ui.compose.commons.extensions.visible

private const val MIN_NUM_LINES = 2

class ExpandableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding: ExpandableTextviewLayoutBinding by viewBinding(ExpandableTextviewLayoutBinding::inflate)

    /**
     * Both values are overwritten in init from the styled attributes, whose defaults match these.
     */
    private var minNumLines: Int = 2
    private var separation: Float = context.dimen(R.dimen.spacing_8).toFloat()

    private var expanded = false
    private var numChars: Int = 0


    init {
        context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView).run {
            // android:minLines sets the collapsed line count, default 2; custom_separation is the
            // text's right margin in pixels.
            minNumLines = getInt(R.styleable.ExpandableTextView_android_minLines, MIN_NUM_LINES)
            separation = getDimension(
                R.styleable.ExpandableTextView_custom_separation,
                context.dimen(R.dimen.spacing_8).toFloat()
            )
            // The TypedArray must be recycled once its values have been read.
            recycle()
        }
    }

    var text: String
        get() = binding.tvOptions.text.toString()
        set(value) {
            binding.tvOptions.text = value
            // Estimate of the characters shown when collapsed: with 20 characters per line and 2
            // lines this is 40, so a 41-character text gets the arrow. It stays 0 until text is
            // set.
            numChars = binding.tvOptions.numCharsInSingleLine() * minNumLines
            checkExpandedTextVisibility()
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Animates the container's size change when the text's line limit changes.
        binding.toggleExtraContainer.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
        setupTv()
        binding.toggleExtraContainer.setOnClickListener {
            expanded = expanded.not()
            expandAction()
            val expandImage = if (expanded) R.drawable.ic_arrow_up_black else R.drawable.ic_arrow_down_black
            binding.ivExpandedImage.load(expandImage)
        }
    }

    private fun setupTv() {
        binding.tvOptions.maxLines = minNumLines
        val params = binding.tvOptions.layoutParams as ConstraintLayout.LayoutParams
        params.setMargins(0, 0, separation.toInt(), 0)
        binding.tvOptions.layoutParams = params
        checkExpandedTextVisibility()

    }


    private fun expandAction() {
        with(binding.tvOptions) {
            // The line limit only changes when the text exceeds the collapsed estimate; otherwise
            // the arrow is hidden.
            if (binding.tvOptions.text.length > numChars) {
                if (expanded) {
                    maxLines = Int.MAX_VALUE
                } else {
                    maxLines = minNumLines
                }
            }else {
                binding.ivExpandedImage.gone()
            }
        }
    }

    private fun checkExpandedTextVisibility() {
        with(binding.tvOptions) {
            binding.ivExpandedImage.visible(text.length > numChars)
        }
    }

}
