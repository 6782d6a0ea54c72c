package com.norvevex.plugin.modules.restaurants.details.dto;

/**
 * One service row (its name as the server gives it) of the restaurant detail list.
 */
public class RestaurantServiceItem {

	private String service;

	public String getService() {
		return service;
	}

	public void setService(String service) {
		this.service = service;
	}
}
