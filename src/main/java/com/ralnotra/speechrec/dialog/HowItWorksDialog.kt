/*
 * A frameless dialog that the user can cancel, inflated from how_it_works_dialog. The finish
 * button logs an analytics event and closes the dialog. The event name is built from the stored
 * Book's normalized title, so setBook should run before the user taps the button. The Book is held
 * only in a field of this instance.
 */
package com.ralnotra.speechrec.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.ralnotra.speechrec.R
import com.ralnotra.speechrec.parse.Book
import com.ralnotra.speechrec.utils.Analytics
import com.ralnotra.speechrec.utils.Extensions
import com.ralnotra.speechrec.utils.Initializer

class HowItWorksDialog : DialogFragment() {

    private var book: Book? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppDialog)
        // Back press or an outside tap closes the dialog without logging the event.
        isCancelable = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val rootView = inflater.inflate(R.layout.how_it_works_dialog, container, false)

        val btn = rootView.findViewById<TextView>(R.id.finish)!!
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Event name is the fixed prefix followed by getNormalizedTitle of the title,
                // which may be null when no Book was set.
                Initializer.getAnalyticsCallback().logEvent(Analytics.COMO_FUNCIONA_CLIQUE_ENTENDI + Extensions.getNormalizedTitle(book?.title))
                dismiss()
            }
        })

        return rootView
    }

    fun setBook(book: Book?) {
        this.book = book
    }
}
