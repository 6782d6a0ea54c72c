package com.norvevex.mcdonalds.user_ui.enrollment.sign_up.model

/**
 * SignUpOptIn enumeration description any possible option required as
 * input from the user to build the authentication
 */
enum class SignUpOptIn {
    /**
     * Order matters only if ordinal or entries are used; values are matched by name in the
     * mappers.
     */
    Email,
    BirthDate,
    Password,
    None
}
