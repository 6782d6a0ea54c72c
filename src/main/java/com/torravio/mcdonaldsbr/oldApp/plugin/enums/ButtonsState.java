/*
 * Lists three button states: GONE, LEFT_VISIBLE and RIGHT_VISIBLE.
 */
package com.torravio.mcdonaldsbr.oldApp.plugin.enums;

public enum ButtonsState {
    GONE,
    LEFT_VISIBLE,
    RIGHT_VISIBLE,
}
