/*
 * Queues blocks passed to doOnPostResume until onPostResume is called, then runs them in insertion
 * order and runs later blocks immediately until onPause resets the flag. The owner must forward
 * both lifecycle callbacks.
 */
package com.torravio.mcdonaldsbr.ui.commons

/**
 * Utility class to run actions on post resume phase.
 */
class AndroidOnPostResumeActionHandler : OnPostResumeActionHandler {

    private var reachedOnPostResume: Boolean = false
    private val onPostResumeActions = ArrayDeque<() -> Unit>()

    override fun doOnPostResume(block: () -> Unit) {
        if (reachedOnPostResume) {
            block.invoke()
        } else {
            onPostResumeActions.add(block)
        }
    }

    fun onPostResume() {
        reachedOnPostResume = true
        onPostResumeActions.forEach {
            it.invoke()
        }
        // Cleared after the loop, so each queued block runs only once.
        onPostResumeActions.clear()
    }

    fun onPause() {
        reachedOnPostResume = false
    }
}
