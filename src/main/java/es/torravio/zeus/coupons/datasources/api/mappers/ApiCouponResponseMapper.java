/*
 * Converts an API coupon page into the core Coupon model: country and an optional skin are copied,
 * and campaigns nested inside blocks are flattened into one list. Each campaign goes through
 * ApiCampaignResponseMapper, in block order and then element order.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.Campaign;
import es.torravio.zeus.core.coupons.entities.Coupon;
import es.torravio.zeus.coupons.datasources.api.entities.ApiBlock;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCampaign;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCoupon;

import java.util.ArrayList;
import java.util.List;

public class ApiCouponResponseMapper
    implements ExternalClassToModelMapper<ApiCoupon, Coupon> {

  private final ApiSkinResponseMapper apiSkinResponseMapper;
  private final ApiCampaignResponseMapper apiCampaignResponseMapper;

  public ApiCouponResponseMapper(ApiSkinResponseMapper apiSkinResponseMapper,
                                 ApiCampaignResponseMapper apiCampaignResponseMapper) {
    this.apiSkinResponseMapper = apiSkinResponseMapper;
    this.apiCampaignResponseMapper = apiCampaignResponseMapper;
  }

  @Override public Coupon externalClassToModel(ApiCoupon apiCoupon) {
    Coupon coupon = new Coupon();
    coupon.setCountry(apiCoupon.getCountry());
    // The skin is optional; without it setSkin is not called, so ApiSkinResponseMapper never
    // receives null from here.
    if (apiCoupon.getSkin() != null) {
      coupon.setSkin(apiSkinResponseMapper.externalClassToModel(apiCoupon.getSkin()));
    }

    // Each level from blocks down to the campaign list may be null and is then skipped, so the
    // coupon always gets a list, empty when nothing is found; for example, blocks holding
    // campaigns A, B and then C give the list A, B, C.
    List<Campaign> campaignList = new ArrayList<>();
    if (apiCoupon.getBlocks() != null) {
      for (ApiBlock apiBlock : apiCoupon.getBlocks()) {
        if (apiBlock.getBlock() != null) {
          if (apiBlock.getBlock().getElements() != null) {
            if (apiBlock.getBlock().getElements().getCampaignList() != null) {
              for (ApiCampaign apiCampaign : apiBlock.getBlock().getElements().getCampaignList()) {
                Campaign campaign = apiCampaignResponseMapper.externalClassToModel(apiCampaign);
                campaignList.add(campaign);
              }
            }
          }
        }
      }
    }
    coupon.setCampaignList(campaignList);

    return coupon;
  }
}
