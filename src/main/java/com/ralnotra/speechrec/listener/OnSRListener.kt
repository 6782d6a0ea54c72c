/*
 * Receives speech recognition input levels, partial and final transcripts, errors, and the current
 * and supported languages.
 */
package com.ralnotra.speechrec.listener

interface OnSRListener {
    fun onSpeechRmsChanged(rmsChangedValue: Float)

    fun onSpeechLiveResult(liveSpeechResult: String)

    fun onSpeechFinalResult(finalSpeechResult: String)

    fun onSpeechError(errorMsg: String)

    fun onSpeechSupportedLanguages(
        currentSpeechLanguage: String?,
        supportedSpeechLanguages: MutableList<String?>?
    )
}
