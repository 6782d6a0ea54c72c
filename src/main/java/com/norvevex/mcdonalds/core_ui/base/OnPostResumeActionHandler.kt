/*
 * Accepts a block for an implementer to run at or after post-resume.
 */
package com.norvevex.mcdonalds.core_ui.base

interface OnPostResumeActionHandler {
    fun doOnPostResume(block: () -> Unit)
}
