/*
 * Three states for the buttons: gone, left visible or right visible.
 */
package com.torravio.mcdonaldsbr.plugin.enums;

public enum ButtonsState {
  GONE,
  LEFT_VISIBLE,
  RIGHT_VISIBLE
}
