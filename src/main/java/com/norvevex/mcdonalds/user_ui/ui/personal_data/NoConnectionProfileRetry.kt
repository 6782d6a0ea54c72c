package com.norvevex.mcdonalds.user_ui.ui.personal_data

/**
 * Manage diferent types of retry in no connection view
 */
enum class NoConnectionProfileRetry{
    /**
     * Tells the no-connection view which action to repeat when retry is pressed.
     */
    DELETE_USER, LOGOUT, LOAD_USER
}
