/*
 * Handles a date picked in a dialog. It stores that day at midnight in the shared calendar and
 * shows it in the profile's birthdate field. It also saves a second, time-zone formatted string on
 * the fragment.
 */
package com.torravio.mcdonaldsbr.modules.main.profile

import android.app.DatePickerDialog
import android.widget.DatePicker

import com.torravio.mcdonaldsbr.R
import com.torravio.mcdonaldsbr.ui.textviews.LabelledDatePicker

import java.util.Calendar

internal class DateTimeFieldListener(private val year: Int, private val month: Int, private val day: Int,
                                     private val verifyOtherDate: Boolean, private val calendar: Calendar,
                                     private val fragment: ProfileSectionFragment
) : DatePickerDialog.OnDateSetListener {

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The hour, minute and second are zeroed. The zero-based month from the picker goes
        // straight into Calendar, which is also zero-based.
        calendar.set(year, month, day, 0, 0, 0)
        // Each formatter is used only while holding a lock on itself, so code locking the same
        // object never formats at the same time.
        synchronized(fragment.dateFormatter) {
            fragment
                    .requireView()
                    .findViewById<LabelledDatePicker>(R.id.birthdateDatePicker)
                    .datePicker
                    .setText(fragment.dateFormatter.format(calendar.time))
        }
        synchronized(fragment.dateFormatterTimeZone) {
            fragment.birthDateWithTimeZone = fragment.dateFormatterTimeZone.format(calendar.time)
        }
    }
}
