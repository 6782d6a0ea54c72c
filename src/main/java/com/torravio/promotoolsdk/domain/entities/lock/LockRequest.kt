package com.torravio.promotoolsdk.domain.entities.lock

/**
 * The body of a lock check: the password that unlocks the survey.
 */
data class LockRequest(val password: String)
