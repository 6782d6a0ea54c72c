/*
 * Four profile operations: saving, deleting, loading the user, and logging out.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile

enum class NoConnectionProfileRetry {
    SAVE_USER, DELETE_USER, LOGOUT, LOAD_USER
}
