package com.valrenix.payments.features.base.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat

/**
 * A two-sided switch of the SDK's forms (credit or debit card, private or JUNAEB benefit): checked
 * is the first side. The label beside it shows the text of the side that is on, and the screens
 * read the choice back from that text.
 */
class CustomYunoSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val switch = SwitchCompat(context)
    private val label = TextView(context)
    private var checkedLabel = ""
    private var uncheckedLabel = ""

    /** Called with the new state and the text of the side that is now on. */
    @set:JvmName("assignOnCheckedChangeListener")
    var onCheckedChangeListener: ((Boolean, String) -> Unit)? = null

    /** The card type the card's IIN gave (CREDIT, DEBIT...); a CREDIT card turns the switch on. */
    @set:JvmName("assignCurrentType")
    var currentType: String = ""
        set(value) {
            field = value
            switch.isChecked = value.contains("CREDIT")
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(switch)
        addView(label)
        switch.setOnCheckedChangeListener { _, isChecked ->
            label.text = checkedText
            onCheckedChangeListener?.invoke(isChecked, checkedText)
        }
    }

    val isChecked: Boolean get() = switch.isChecked

    @get:JvmName("checkedTextValue")
    val checkedText: String get() = if (switch.isChecked) checkedLabel else uncheckedLabel

    fun getCheckedText(): String = checkedText

    fun setCurrentType(type: String) {
        currentType = type
    }

    fun setOnCheckedChangeListener(listener: (Boolean, String) -> Unit) {
        onCheckedChangeListener = listener
    }

    fun setCheckedAndUncheckedText(checked: String, unchecked: String) {
        checkedLabel = checked
        uncheckedLabel = unchecked
        label.text = checkedText
    }
}
