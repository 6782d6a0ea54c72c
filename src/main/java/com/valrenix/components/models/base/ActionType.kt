/*
 * Lists the actions that execute can dispatch; NONE makes it do nothing.
 */
package com.valrenix.components.models.base

enum class ActionType {
    CLOSE_VIEW,
    API_CALL,
    CHANGE_STATE,
    CHANGE_STATE_ERROR,
    NONE
}
