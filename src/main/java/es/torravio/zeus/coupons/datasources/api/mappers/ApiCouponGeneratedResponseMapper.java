/*
 * Maps one API generated coupon to the core CouponGenerated model, copying code, PDF and passbook
 * and mapping the campaign through the shared ApiCampaignResponseMapper.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCouponGenerated;

public class ApiCouponGeneratedResponseMapper
    implements ExternalClassToModelMapper<ApiCouponGenerated, CouponGenerated> {

  private final ApiCampaignResponseMapper apiCampaignResponseMapper;

  public ApiCouponGeneratedResponseMapper(ApiCampaignResponseMapper apiCampaignResponseMapper) {
    this.apiCampaignResponseMapper = apiCampaignResponseMapper;
  }

  /**
   * Unlike the list mapper, it sets no dates, status or sort date, so those fields keep their
   * defaults; the campaign must not be null.
   */
  @Override public CouponGenerated externalClassToModel(ApiCouponGenerated apiCouponGenerated) {
    CouponGenerated couponGenerated = new CouponGenerated();
    couponGenerated.setCode(apiCouponGenerated.getCode());
    couponGenerated.setPdf(apiCouponGenerated.getPdf());
    couponGenerated.setPassbook(apiCouponGenerated.getPassbook());
    couponGenerated.setCampaign(apiCampaignResponseMapper.externalClassToModel(apiCouponGenerated.getCampaign()));

    return couponGenerated;
  }
}
