/*
 * Maps the passbook action from the API to the core ActionPassbook model, copying the enabled
 * flag, description, icon and logo one by one.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.ActionPassbook;
import es.torravio.zeus.coupons.datasources.api.entities.ApiActionPassbook;

public class ApiActionPassbookResponseMapper
    implements ExternalClassToModelMapper<ApiActionPassbook, ActionPassbook> {

  /**
   * A new model is built on each call; the input's getters are called without a check, so it must
   * not be null.
   */
  @Override public ActionPassbook externalClassToModel(ApiActionPassbook apiActionPassbook) {
    ActionPassbook actionPassbook = new ActionPassbook();
    actionPassbook.setEnabled(apiActionPassbook.isEnabled());
    actionPassbook.setDescription(apiActionPassbook.getDescription());
    actionPassbook.setIcon(apiActionPassbook.getIcon());
    actionPassbook.setLogo(apiActionPassbook.getLogo());

    return actionPassbook;
  }
}
