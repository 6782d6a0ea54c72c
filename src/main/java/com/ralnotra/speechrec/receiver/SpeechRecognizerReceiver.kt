package com.ralnotra.speechrec.receiver

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognizerIntent
import com.ralnotra.speechrec.receiver.listener.OnLanguageDetailsListener
import java.util.ArrayList

/**
 * A [BroadcastReceiver] subclass to receive the default language set in the [RecognizerIntent.ACTION_GET_LANGUAGE_DETAILS].
 */
class SpeechRecognizerReceiver : BroadcastReceiver() {

    /**
     * Only one listener is held, and setting a new one replaces the old one.
     */
    private var onLanguageDetailsListener: OnLanguageDetailsListener? = null

    /**
     * The listener is always called once. On a failed result or missing extras it receives a null
     * default language and an empty list.
     */
    override fun onReceive(context: Context?, intent: Intent?) {
        var defaultLanguage: String? = null
        var otherLanguages: List<String> = ArrayList<String>()

        // Get result
        val result = resultCode

        // Fill string with result
        // resultCode keep information, if the broadcast is successful or not.
        if (result == Activity.RESULT_OK) {
            // get all result
            val results: Bundle? = getResultExtras(true)

            // Get the relevant information
            if (null != results) {
                // Check, if default set
                if (results.containsKey(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)) {
                    // Only read when the key is present, so the default language stays null
                    // otherwise.
                    defaultLanguage = results.getString(RecognizerIntent.EXTRA_LANGUAGE_PREFERENCE)
                }

                // A null list is skipped, which keeps the empty list so the listener never gets
                // null from this receiver.
                if (results.containsKey(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                    if (null != results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)) {
                        // Reads the list a second time after the null check instead of reusing the
                        // checked value.
                        otherLanguages = results.getStringArrayList(RecognizerIntent.EXTRA_SUPPORTED_LANGUAGES)!!
                    }
                }
            }
        }

        // Finally inform the listener about it
        onLanguageDetailsListener?.onLanguageDetailsInfo(defaultLanguage, otherLanguages)
    }

    /**
     * Set a [OnLanguageDetailsListener] to receive the result
     * of multiple languages
     *
     * @param onLanguageDetailsListener The listener where you receive all languages
     */
    fun setOnLanguageDetailsListener(onLanguageDetailsListener: OnLanguageDetailsListener) {
        // Must be set before the broadcast result arrives, or the result is dropped.
        this.onLanguageDetailsListener = onLanguageDetailsListener
    }
}
