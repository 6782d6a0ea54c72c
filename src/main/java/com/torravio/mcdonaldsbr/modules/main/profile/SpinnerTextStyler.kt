/*
 * Restyles the spinner's shown item text to grey at 14 sp on every selection. Clearing the
 * selection does nothing.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import android.util.TypedValue
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.torravio.mcdonaldsbr.R

internal class SpinnerTextStyler : AdapterView.OnItemSelectedListener {

    override fun onNothingSelected(parent: AdapterView<*>) {
    }

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // Change the selected item's text color and size
        (parent.getChildAt(0) as TextView?)?.apply {
            setTextColor(ContextCompat.getColor(context, R.color.grey_text_input_color))
            // The SP unit makes the size follow the user's font scale.
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
    }
}
