/*
 * Provides an editable address bar made of a text field and an edit icon that clears the field and
 * focuses it. Focus changes, the keyboard action and pauses in typing are forwarded to the single
 * callback given to setCallback, and events before that call are dropped. Text can be filled by
 * setText, or by setLocation, which reverse geocodes a Point. Either way the text watcher fires,
 * so programmatic text longer than the threshold also reaches onTextChanged after the delay.
 */
package com.torravio.macentrega.components.custom

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import com.torravio.macentrega.R
import com.torravio.macentrega.utils.KeyboardUtil
import com.torravio.macentrega.utils.VtexUtils
import com.torravio.mcdonalds.core.domain.entities.Point
import com.torravio.mcdonalds.core.ui.device.GeocoderHandler
import org.koin.java.KoinJavaComponent

class AddressLocationBar : LinearLayout {

    private var callback: AddressLocationBarCallback? = null

    /**
     * Both are resolved lazily through Koin on first use.
     */
    private val vtexUtils: VtexUtils by KoinJavaComponent.inject(VtexUtils::class.java)
    private val geocoderHandler: GeocoderHandler by KoinJavaComponent.inject(GeocoderHandler::class.java)
    // Runs once typing has paused for the configured delay, with the text current at that time.
    private val textChangedCallback = Runnable { callback?.onTextChanged(locationText.text.toString()) }
    /**
     * Looked up on each access; requireViewById throws if the inflated layout lacks the id.
     */
    private val icEditButton: View get() = requireViewById(R.id.icEditButton)
    private val locationText: EditText get() = requireViewById(R.id.locationText)


    @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Inflation attaches the layout's children to this view, and it must come before the
        // listener setup below, which reads them.
        LayoutInflater.from(context).inflate(R.layout.view_address_location_bar_layout, this, true)
        icEditButton.setOnClickListener {
            locationText.setText("")
            // requestFocus moves focus to the field so editing can start.
            locationText.requestFocus()
        }
        locationText.setOnEditorActionListener { _, _, _ ->
            KeyboardUtil.hideKeyboard(locationText)
            locationText.clearFocus()
            callback?.onEditorActionListener()
            // Returning false leaves the action unconsumed, so the default handling still runs
            // after the keyboard is hidden.
            false
        }
        locationText.setOnFocusChangeListener { _, hasFocus ->
            callback?.onFocusChangeListener(hasFocus)
        }
        locationText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // The watcher is detached for the body and re-attached at the end, so a text
                // change made in between would not re-enter it.
                locationText.removeTextChangedListener(this)
                var delay = 750
                var charsStart = 3
                // Both values are read on each change; if a conversion throws, any value set
                // before it stays, so a valid delay of 500 with an unconvertible threshold gives
                // 500 ms and 3.
                try {
                    delay = vtexUtils.delayCallPlaces.toInt()
                    charsStart = vtexUtils.charsStartCallPlaces.toInt()
                } catch (e: Exception) {
                }
                // Text must be longer than charsStart, so with the default of 3 the callback fires
                // from the fourth character on. Each change restarts the delay, so the callback
                // fires once typing pauses, with the final text.
                removeCallbacks(textChangedCallback)
                if (s.toString().length > charsStart) {
                    postDelayed(textChangedCallback, delay.toLong())
                }

                locationText.addTextChangedListener(this)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, befoOuire: Int, count: Int) {
            }

        })
    }

    fun setLocation(point: Point) {
        // If no address is found, the text is left as it is; otherwise the first address line is
        // shown.
        geocoderHandler.retrieveFirstAddress(point)?.let {
            locationText.setText(it.getAddressLine(0))
        }
    }

    override fun onDetachedFromWindow() {
        // Drops a pending callback so it cannot fire after the view leaves the window.
        removeCallbacks(textChangedCallback)
        super.onDetachedFromWindow()
    }

    fun setCallback(callback: AddressLocationBarCallback) {
        this.callback = callback
    }

    fun setText(description: String) {
        locationText.text = Editable.Factory.getInstance().newEditable(description)
    }

    fun getAddressText() = locationText.text.toString()

    interface AddressLocationBarCallback {

        fun onFocusChangeListener(hasFocus: Boolean)

        fun onEditorActionListener()

        fun onTextChanged(textChanged: String)
    }

}

/**
 * Looks up the same id on any view through findViewById rather than requireViewById.
 */
private val android.view.View.icEditButton: android.view.View get() = findViewById(R.id.icEditButton)
