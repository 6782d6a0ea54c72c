/*
 * Converts an API campaign into the core Campaign model: plain fields are copied, the expiration
 * string is parsed into two date fields, and nested actions go to ApiActionsResponseMapper. The
 * coupon, generated-coupon and generated-coupon list mappers all share it for their campaigns.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.gggjavalib.general.utils.DateUtils;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.utils.DateUtilsToZero;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCampaign;

public class ApiCampaignResponseMapper
    implements ExternalClassToModelMapper<ApiCampaign, Campaign> {

  private final ApiActionsResponseMapper apiActionsResponseMapper;

  public ApiCampaignResponseMapper(ApiActionsResponseMapper apiActionsResponseMapper) {
    this.apiActionsResponseMapper = apiActionsResponseMapper;
  }

  @Override public Campaign externalClassToModel(ApiCampaign apiCampaign) {
    Campaign campaign = new Campaign();
    campaign.setId(apiCampaign.getId());
    campaign.setTitle(apiCampaign.getTitle());
    campaign.setDescription(apiCampaign.getDescription());
    campaign.setImage(apiCampaign.getImage());
    campaign.setLegals(apiCampaign.getLegals());
    campaign.setQr(apiCampaign.isQr());
    campaign.setScripts(apiCampaign.getScripts());
    campaign.setType(apiCampaign.getType());
    campaign.setAvailable(apiCampaign.isAvailable());

    // Validity is copied as is, but the expiration date is optional: when it is null, both
    // expiration fields on the Campaign stay unset.
    campaign.setValidity(apiCampaign.getValidity());
    if (apiCampaign.getExpirationDate() != null) {
      // The same string and pattern feed two parsers, DateUtilsToZero for the ToZero field and
      // DateUtils for the plain one; the pattern expects a literal T and a trailing Z.
      campaign.setExpirationDateToZero(
          DateUtilsToZero.stringToDateWithFormatToZero(apiCampaign.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
      campaign.setExpirationDate(
          DateUtils.stringToDateWithFormat(apiCampaign.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
    }

    // Actions are optional, and skipping setActions when they are absent keeps
    // ApiActionsResponseMapper from receiving null.
    if (apiCampaign.getActions() != null) {
      campaign.setActions(apiActionsResponseMapper.externalClassToModel(apiCampaign.getActions()));
    }
    return campaign;
  }
}
