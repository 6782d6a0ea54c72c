/*
 * Contract for scheduling a block to run at post-resume.
 */
package com.torravio.mcdonaldsbr.ui.commons

interface OnPostResumeActionHandler {

    fun doOnPostResume(block: () -> Unit)
}
