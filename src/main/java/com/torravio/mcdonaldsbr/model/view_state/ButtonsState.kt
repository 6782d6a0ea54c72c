/*
 * The three ways a pair of buttons can be shown: none, only the left one, or only the right one.
 */
package com.torravio.mcdonaldsbr.model.view_state

enum class ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE
}
