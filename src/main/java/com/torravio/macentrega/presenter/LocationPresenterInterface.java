/*
 * Declares the place operations for location: search, autocomplete, detail and conversion to a
 * delivery address, each driven by a Filter.
 */
package com.torravio.macentrega.presenter;

import android.location.Geocoder;

import com.torravio.macentrega.dto.Filter;

public interface LocationPresenterInterface extends PresenterInterface {
  void googlePlacesSearch(Filter filter, Geocoder geocoder);
  void googlePlacesAutocomplete(Filter filter);
  void googlePlacesDetail(Filter filter);
  void googlePlaceToDeliveryAddress(Filter filter, Geocoder geocoder);
}
