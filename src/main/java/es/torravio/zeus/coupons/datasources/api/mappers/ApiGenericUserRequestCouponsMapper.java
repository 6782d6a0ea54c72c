/*
 * Maps the API's generic user response for coupons to the core model, keeping only its message
 * text.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.GenericUserResponseCoupons;
import es.torravio.zeus.coupons.datasources.api.entities.ApiGenericUserDataCoupons;

public class ApiGenericUserRequestCouponsMapper
    implements ExternalClassToModelMapper<ApiGenericUserDataCoupons, GenericUserResponseCoupons> {

  /**
   * Any other field of the API data is dropped, and a null input throws NullPointerException.
   */
  @Override public GenericUserResponseCoupons externalClassToModel(ApiGenericUserDataCoupons apiGenericUserDataCoupons) {
    GenericUserResponseCoupons userResponse = new GenericUserResponseCoupons();
    userResponse.setMessage(apiGenericUserDataCoupons.getMessage());
    return userResponse;
  }
}
