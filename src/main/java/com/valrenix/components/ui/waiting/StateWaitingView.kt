/*
 * Builds a loader panel by inflating view_loader_progress into this LinearLayout, then fills its
 * one TextView with a bold, larger, dark title and a smaller grey subtitle on the next line, all
 * as spans over a single string. Styling and text are applied at construction. From each onResume,
 * visibility follows the model's boolean stream, using GONE for false so the panel also gives up
 * its space.
 */
package com.valrenix.components.ui.waiting

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.valrenix.components.extensions.setUpStyle
import com.valrenix.components.models.waiting.StateWaitingComponentViewModel
import com.valrenix.components.ui.adapters.StateViewLifecycleObserver
import com.valrenix.payments.R
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class StateWaitingView(
    context: Context,
    val model: StateWaitingComponentViewModel
) : LinearLayout(context), StateViewLifecycleObserver {

    /**
     * With this as the root, inflate attaches the layout to this view and returns it.
     */
    private val view = inflate(context, R.layout.view_loader_progress, this)
    /**
     * The layout must contain this id, or construction fails with a NullPointerException.
     */
    private val loaderText: TextView = view.findViewById<TextView>(R.id.textView_loader_title)!!
    override val disposables = CompositeDisposable()

    init {
        setUpStyle(this, model)
        setLoaderText()
    }

    private fun setLoaderText() {
        // Null title or message become empty, so an empty title yields zero-length spans and the
        // subtitle still begins after a newline.
        val title = model.title ?: ""
        val subTitle = model.message ?: ""
        loaderText.text = setLoaderText(title, subTitle)
    }

    private fun setLoaderText(title: String, subTitle: String): SpannableStringBuilder {
        val spanBuilder = SpannableStringBuilder()

        val boldSpan: StyleSpan = StyleSpan(Typeface.BOLD)
        spanBuilder.append(title)
        // The builder is empty before the append, so each title span runs from length minus title
        // length to length, e.g. "Loading" gives 0 to 7.
        val titleIndex = spanBuilder.toString()
        // INCLUSIVE_EXCLUSIVE keeps text appended at the end out of the title spans, so the
        // subtitle does not turn bold.
        spanBuilder.setSpan(
            boldSpan, spanBuilder.length - titleIndex.length, spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // getDimensionPixelSize returns pixels and AbsoluteSizeSpan(int) reads its value as
        // pixels, so the sp scaling is already applied.
        val titleSizeInSp = context.resources.getDimensionPixelSize(R.dimen.yuno_font_h3)
        val titleSize: AbsoluteSizeSpan = AbsoluteSizeSpan(titleSizeInSp)

        spanBuilder.setSpan(
            titleSize, spanBuilder.length - titleIndex.length, spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        val colorTitle: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.neutral_b))
        spanBuilder.setSpan(
            colorTitle, spanBuilder.length - titleIndex.length, spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        val subTitleSizeInSp = context.resources.getDimensionPixelSize(R.dimen.yuno_font_body)
        val subTitleSize: AbsoluteSizeSpan = AbsoluteSizeSpan(subTitleSizeInSp)

        // This snapshot's length marks where the subtitle begins, so its spans include the
        // newline, e.g. title "Loading" and subtitle "Wait" give 7 to 12.
        val subTitleIndex = spanBuilder.toString()

        val subColorTitle: ForegroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.grey_5))
        spanBuilder.append("\n$subTitle")
        spanBuilder.setSpan(
            subColorTitle, subTitleIndex.length, spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        spanBuilder.setSpan(
            subTitleSize,
            subTitleIndex.length,
            spanBuilder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )


        return spanBuilder
    }

    override fun onResume(owner: LifecycleOwner) {
        super<StateViewLifecycleObserver>.onResume(owner)
        // With a null stream the panel keeps its current visibility.
        model.visibility?.let {
            disposables.add(
                it.observeOn(AndroidSchedulers.mainThread())
                    .subscribe { visible -> visibility = if (visible) VISIBLE else GONE }
            )
        }
    }
}
