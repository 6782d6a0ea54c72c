/*
 * Maps the download action of an API campaign to the core ActionDownload model, copying only its
 * enabled flag.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.ActionDownload;
import es.torravio.zeus.coupons.datasources.api.entities.ApiActionDownload;

public class ApiActionDownloadResponseMapper
    implements ExternalClassToModelMapper<ApiActionDownload, ActionDownload> {

  /**
   * The input is read without a null check, so a null argument throws NullPointerException.
   */
  @Override public ActionDownload externalClassToModel(ApiActionDownload apiActionDownload) {
    ActionDownload actionDownload = new ActionDownload();
    actionDownload.setEnabled(apiActionDownload.isEnabled());

    return actionDownload;
  }
}
