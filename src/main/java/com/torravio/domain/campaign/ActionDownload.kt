/*
 * Flag for the download action, off unless set true.
 */
package com.torravio.domain.campaign

data class ActionDownload (
    val isEnabled: Boolean = false
)
