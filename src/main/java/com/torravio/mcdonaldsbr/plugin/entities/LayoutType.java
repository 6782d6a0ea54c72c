/*
 * Maps each layout choice to the lowercase string returned by getValue: list or grid.
 */
package com.torravio.mcdonaldsbr.plugin.entities;

public enum LayoutType {
  LAYOUT_LIST("list"),
  LAYOUT_GRID("grid");

  private final String type;

  LayoutType(String value) {
    this.type = value;
  }

  public String getValue() {
    return type;
  }
}
