/*
 * Row of nutrition data with no setters, so values are fixed at construction. Name and unit are
 * Android resource ids to resolve; amount and percentage arrive as ready strings.
 */
package com.torravio.mcdonaldsbr.plugin.entities;

public class NutritionalInfoDto {
  private int nameResId;
  private String amount;
  private int unitResId;
  private String percentage;

  public NutritionalInfoDto(int nameResId, String amount, int unitResId, String percentage) {
    this.nameResId = nameResId;
    this.amount = amount;
    this.unitResId = unitResId;
    this.percentage = percentage;
  }

  public int getNameResId() {
    return nameResId;
  }

  public String getAmount() {
    return amount;
  }

  public int getUnitResId() {
    return unitResId;
  }

  public String getPercentage() {
    return percentage;
  }
}
