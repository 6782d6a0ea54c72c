package com.torravio.domain.middleware.user

import com.torravio.domain.user.User

/**
 * The older app's in-memory user: one shared holder that the memory UserCacheDataSource reads and writes.
 */
class UserCacheData(
    var user: User? = null
)
