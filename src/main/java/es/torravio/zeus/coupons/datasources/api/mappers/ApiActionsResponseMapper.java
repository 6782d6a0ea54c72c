/*
 * Builds the core Actions model for a campaign by handing each of its three parts, download,
 * passbook and social, to its own injected mapper and setting the results on one Actions object.
 * ApiCampaignResponseMapper calls it only when a campaign has actions.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.Actions;
import es.torravio.zeus.coupons.datasources.api.entities.ApiActions;

public class ApiActionsResponseMapper
    implements ExternalClassToModelMapper<ApiActions, Actions> {

  private final ApiActionDownloadResponseMapper apiActionDownloadResponseMapper;
  private final ApiActionPassbookResponseMapper apiActionPassbookResponseMapper;
  private final ApiActionSocialResponseMapper apiActionSocialResponseMapper;

  public ApiActionsResponseMapper(ApiActionDownloadResponseMapper apiActionDownloadResponseMapper,
      ApiActionPassbookResponseMapper apiActionPassbookResponseMapper,
      ApiActionSocialResponseMapper apiActionSocialResponseMapper) {
    this.apiActionDownloadResponseMapper = apiActionDownloadResponseMapper;
    this.apiActionPassbookResponseMapper = apiActionPassbookResponseMapper;
    this.apiActionSocialResponseMapper = apiActionSocialResponseMapper;
  }

  /**
   * The parts are not null-checked here: if getDownload, getPassbook or getSocial returns null,
   * that sub-mapper throws NullPointerException, so all three must be present in the API data.
   */
  @Override
  public Actions externalClassToModel(ApiActions apiActions) {
    Actions actions = new Actions();
    actions.setDownload(apiActionDownloadResponseMapper.externalClassToModel(apiActions.getDownload()));
    actions.setPassbook(apiActionPassbookResponseMapper.externalClassToModel(apiActions.getPassbook()));
    actions.setSocial(apiActionSocialResponseMapper.externalClassToModel(apiActions.getSocial()));

    return actions;
  }
}
