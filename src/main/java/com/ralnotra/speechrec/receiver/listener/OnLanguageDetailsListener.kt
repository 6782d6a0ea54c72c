package com.ralnotra.speechrec.receiver.listener

/**
 * Called by SpeechRecognizerReceiver with the recognizer's language details.
 */
interface OnLanguageDetailsListener {

    /**
     * gives the details of language supported
     * @param defaultLanguage string to know default language set
     * @param otherLanguages string to know supported languages
     */
    fun onLanguageDetailsInfo(defaultLanguage: String?, otherLanguages: List<String>?)
}
