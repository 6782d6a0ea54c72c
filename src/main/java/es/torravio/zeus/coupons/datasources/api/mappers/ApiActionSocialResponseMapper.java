/*
 * Maps the social action from the API to the core ActionSocial model, copying its description and
 * enabled flag.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.ActionSocial;
import es.torravio.zeus.coupons.datasources.api.entities.ApiActionSocial;

public class ApiActionSocialResponseMapper
    implements ExternalClassToModelMapper<ApiActionSocial, ActionSocial> {

  /**
   * The input must not be null, since its getters are called directly.
   */
  @Override public ActionSocial externalClassToModel(ApiActionSocial apiActionSocial) {
    ActionSocial actionSocial = new ActionSocial();
    actionSocial.setDescription(apiActionSocial.getDescription());
    actionSocial.setEnabled(apiActionSocial.isEnabled());

    return actionSocial;
  }
}
