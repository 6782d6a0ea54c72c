/*
 * Holds a hub city as a nullable key and name; key can be reassigned, name cannot.
 */
package com.norvevex.mcdonalds.hub_domain

data class CityItem(var key: String?, val name: String?)
