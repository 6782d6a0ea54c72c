package com.torravio.mcdonaldsbr.ui.commons

/**
 * Owner, up the hierarchy, of the screens' fallback for actions they don't handle; with no owner
 * the action is simply dropped.
 */
interface DoNothingDispatcherOwner {
    fun doNothing()
}
