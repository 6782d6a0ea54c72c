/*
 * Lists four user operations: save, delete, logout and load.
 */
package com.torravio.mcdonaldsbr.ui.fragments.profile.old_profile

enum class NoConnectionProfileRetry {
    SAVE_USER, DELETE_USER, LOGOUT, LOAD_USER
}
