/*
 * A single shared Throwable instance that signals a geocoding failure and carries no details.
 */
package com.torravio.mcdonaldsbr.services.geocoder

object GeoCodingError : Throwable()
