/*
 * One row of nutritional data: nutrient name and unit are Android resource ids, while amount and
 * percentage are kept as strings. It extends RemoteDto but adds no loading of its own.
 */
package com.norvevex.plugin.entities;

public class NutritionalInfoDto extends RemoteDto {

	private int nameResId;
	private String amount;
	private int unitResId;
	private String percentage;

	//Constructor

	public NutritionalInfoDto(int nameResId, String amount, int unitResId, String percentage) {
		this.nameResId = nameResId;
		this.amount = amount;
		this.unitResId = unitResId;
		this.percentage = percentage;
	}

	//Getters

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
