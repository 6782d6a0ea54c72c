/*
 * Extension checks that test a ButtonsState value against one constant each.
 */
package com.torravio.mcdonaldsbr.model.view_state

fun ButtonsState.isGone(): Boolean = this == ButtonsState.GONE

fun ButtonsState.isRightVisible(): Boolean = this == ButtonsState.RIGHT_VISIBLE

fun ButtonsState.isLeftVisible(): Boolean = this == ButtonsState.LEFT_VISIBLE
