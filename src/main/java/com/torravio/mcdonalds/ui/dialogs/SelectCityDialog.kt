/*
 * Builds, but does not show, an AlertDialog that wraps a NumberPicker over the given strings. The
 * last picked index is remembered across create calls on the same instance.
 */
package com.torravio.mcdonalds.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.widget.NumberPicker
import android.widget.TextView
import androidx.annotation.StringRes
import com.torravio.mcdonalds.R

class SelectCityDialog(private val activity: Activity) {

    /**
     * Kept across create() calls on the same instance, so a reopened picker starts at the last
     * selection; a shorter new list pulls it back to that list's last item.
     */
    private var selectedPosition = 0

    fun create(title: String, values: List<String>,
               @StringRes okResText: Int, @StringRes cancelResText: Int
               , okCallback: ((Int, String?)->Unit)? = null, cancelCallback: (()->Unit)? = null ): AlertDialog {

        val builder: AlertDialog.Builder
        val dialog: AlertDialog
        val alertLayout = activity.layoutInflater.inflate(R.layout.dialog_value_selector_picker_layout,null)

        alertLayout.requireViewById<TextView>(R.id.value_selector_title).text = title

        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).minValue = 0
        // values must have at least one entry, because an empty list gives a maxValue of -1, which
        // NumberPicker rejects.
        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).maxValue = values.size - 1
        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).displayedValues = values.toTypedArray()
        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).wrapSelectorWheel = true
        selectedPosition = selectedPosition.coerceAtMost(values.size - 1)
        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).value = selectedPosition
        // Updates the position while the wheel turns, so even a cancelled dialog leaves the
        // scrolled position as the start for the next create.
        alertLayout.requireViewById<NumberPicker>(R.id.value_selector_picker).setOnValueChangedListener { picker, oldVal, newVal ->
            selectedPosition = newVal
        }
        builder = AlertDialog.Builder(activity,R.style.DialogPickerSelectorTheme)

        builder.setView(alertLayout)
            .setPositiveButton(okResText) { dialog, id -> okCallback?.invoke(selectedPosition, values[selectedPosition]) }
            .setNegativeButton(cancelResText) { dialog, id ->  cancelCallback?.invoke() }


        // The caller must call show() on the returned dialog.
        dialog = builder.create()

        return dialog
    }

}
