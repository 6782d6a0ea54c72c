package com.norvevex.mcdonalds.user_data.cache.datasource

import com.norvevex.mcdonalds.user_domain.User
import kotlinx.coroutines.flow.Flow

/**
 * In-memory holder for the current user, read synchronously through getUser and observed through
 * userFlow.
 */
interface UserCacheDataSource {

    /**
     * A flow that emits the current user information.
     *
     * @return A flow that emits the current user.
     */
    val userFlow: Flow<User>

    /**
     * Gets the current email.
     *
     * @return The current email.
     */
    var email: String?

    /**
     * Sets the user information.
     *
     * @param user The user to set.
     */
    fun setUser(user: User?)

    /**
     * Retrieves the current user information.
     *
     * @return The current user.
     */
    fun getUser(): User?

    /**
     * Retrieves the anonymous user.
     */
    fun retrieveAnonymousUser(): User
}
