package com.norvevex.plugin.modules.restaurants.details.dto;

/**
 * The opening hours row of the restaurant detail list.
 */
public class RestaurantSchedule {

	private String openTime;
	private String closeTime;

	public String getOpenTime() {
		return openTime;
	}

	public void setOpenTime(String openTime) {
		this.openTime = openTime;
	}

	public String getCloseTime() {
		return closeTime;
	}

	public void setCloseTime(String closeTime) {
		this.closeTime = closeTime;
	}
}
