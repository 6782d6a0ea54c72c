/*
 * Has no fields or methods; RestaurantServiceTitleHolder takes an instance only to mark where a
 * title row sits.
 */
package com.norvevex.plugin.modules.restaurants.details.dto;

public class RestaurantServiceTitle {

}
