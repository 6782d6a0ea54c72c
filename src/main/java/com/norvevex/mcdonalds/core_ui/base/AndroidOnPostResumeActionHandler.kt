package com.norvevex.mcdonalds.core_ui.base

/**
 * A class implementing the `OnPostResumeActionHandler` interface that handles actions to be executed during the Android lifecycle event `onPostResume`.
 */
class AndroidOnPostResumeActionHandler : OnPostResumeActionHandler {
    /**
     * A boolean flag to keep track whether the `onPostResume` action has been executed or not.
     */
    private var reachedOnPostResume = false
    /**
     * A deque of lambdas, representing actions to be executed during the `onPostResume` event.
     */
    private val onPostResumeActions = ArrayDeque<() -> Unit>()

    /**
     * A method implementation that enqueues an action to be executed during the `onPostResume` lifecycle event.
     * If the `onPostResume` event has already occurred, the action is run immediately.
     */
    override fun doOnPostResume(block: () -> Unit) {
        // After onPostResume and before the next onPause, blocks run at once on the calling
        // thread.
        if (reachedOnPostResume) {
            block()
        } else {
            // Queued blocks wait for the next onPostResume; nothing runs them if it never comes.
            onPostResumeActions.add(block)
        }
    }

    /**
     * A method invoked when the activity reaches the `onPostResume` lifecycle event, which marks the `reachedOnPostResume` flag as true
     * and runs all enqueued actions, then clears the enqueued actions.
     */
    fun onPostResume() {
        // Flag is set before draining so a queued block that enqueues another runs it immediately
        // rather than adding to the deque mid-iteration.
        reachedOnPostResume = true
        onPostResumeActions.forEach { it() }
        onPostResumeActions.clear()
    }

    /**
     * A method invoked when the activity reaches the `onPause` lifecycle event, which marks the `reachedOnPostResume` flag as false.
     */
    fun onPause() {
        // Blocks queued from here on wait for the next onPostResume.
        reachedOnPostResume = false
    }
}
