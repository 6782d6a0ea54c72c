/*
 * Search input with a text field and an optional extra button. Whether the button shows comes from
 * an XML attribute at construction, and the hasAdditionalAction setter keeps it in step
 * afterwards. The other methods are thin wrappers that pass hints and callbacks to the inner
 * views.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.databinding.SearchBarBinding
import com.torravio.mcdonalds.ui.extensions.onAfterTextChanged
import com.norvevex.mcdonalds.core_ui.extensions.viewBinding
import com.norvevex.mcdonalds.core_ui.extensions.visible

class SearchBar @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val binding by viewBinding(SearchBarBinding::inflate)


    // Each assignment immediately shows or hides additionalButton.
    var hasAdditionalAction: Boolean = false
        set(value) {
            field = value
            showAdditionalAction()
        }

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.SearchBar)
        // Reads the boolean at styleable index 8, false if absent; assigning through the setter
        // already applies visibility.
        hasAdditionalAction = attributes.getBoolean(8, false)
        attributes.recycle()
        showAdditionalAction()
    }

    fun getHint(): String {
        return binding.etxSearch.hint.toString()
    }
    fun setHint(value: String) {
        binding.etxSearch.hint =  value
    }

    private fun showAdditionalAction() {
        with(binding.additionalButton) { visible(hasAdditionalAction) }
    }

    fun setOnClickAdditionalAction(click: () -> Unit) {
        binding.additionalButton.setOnClickListener { click() }
    }

    fun onAfterTextChanged(afterChanged: (String) -> Unit) {
        binding.etxSearch.onAfterTextChanged { text -> afterChanged(text) }
    }

    fun setOnFocusChangeListener(changeFocus: (Boolean) -> Unit) {
        binding.etxSearch.setOnFocusChangeListener { _, hasFocus -> changeFocus(hasFocus) }
    }

    fun setAdditionalActionIcon(drawable: Int) {
        // drawable is a resource id; an unknown id makes getDrawable throw
        // Resources.NotFoundException.
        binding.additionalButton.setImageDrawable(context.getDrawable(drawable))
    }

    fun clear() {
        binding.etxSearch.setText(null)
    }
}
