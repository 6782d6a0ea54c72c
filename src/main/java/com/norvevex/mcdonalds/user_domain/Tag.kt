package com.norvevex.mcdonalds.user_domain

/**
 * A tag of the user's profile: the app's one class for it stands in com.torravio.domain.
 */
typealias Tag = com.torravio.domain.login_register.Tag
