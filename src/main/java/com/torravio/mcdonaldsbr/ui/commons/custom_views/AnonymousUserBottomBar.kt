/*
 * A card view whose bound layout's root passes every tap to onClick, a lambda that callers may
 * swap out at any time.
 */
package com.torravio.mcdonaldsbr.ui.commons.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView
import com.torravio.mcdonaldsbr.databinding.ViewAnonymousUserBottonBarBinding
import com.norvevex.mcdonalds.core_ui.extensions.viewBindingMerge

class AnonymousUserBottomBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : CardView(context, attrs, defStyle) {
    private val binding by viewBindingMerge(ViewAnonymousUserBottonBarBinding::inflate)
    var onClick = {}
    init {
        // The lambda is read anew on each tap, so setting onClick after construction still works.
        binding.root.setOnClickListener { onClick.invoke() }
    }
}
