package com.ralnotra.speechrec.permission.listener

/**
 * Implemented by callers that need the outcome of the audio permission request.
 */
interface OnSRPermissionListener {
    /**
     * Provides the result of the audio permission request.
     *
     * @param permissionGiven True: permission is granted. False: permission is denied.
     * @param errorMsgIfAny error message, if any
     */
    fun onSpeechRecognizerAudioPermissionStatus(permissionGiven: Boolean, errorMsgIfAny: String?)
}
