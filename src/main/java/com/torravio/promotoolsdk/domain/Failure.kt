/*
 * Lists the error outcomes a use case can return as a sealed hierarchy, so a when over them can be
 * exhaustive.
 */
package com.torravio.promotoolsdk.domain

sealed class Failure(val message: String? = null) {

    class GenericFailure(val code: Int = 0, message: String? = null) : Failure(message)

    object maintenance : Failure(null)
    object notStarted : Failure(null)
    object alreadyFinished : Failure(null)
    object isLocked : Failure(null)
    object configurationNotChecked : Failure(null)
    /**
     * Unlike the other named states, this one carries a message.
     */
    class incorrectLockPassword(message: String? = null) : Failure(message)
    object limitReached : Failure(null)
}
