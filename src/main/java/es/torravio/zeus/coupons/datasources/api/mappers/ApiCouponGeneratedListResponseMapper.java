/*
 * Converts a list of API generated coupons into core CouponGenerated models in the same order.
 * Each timestamp string is parsed, and a sort date is filled to order redeemed and expired
 * coupons. Each coupon's campaign is mapped by the shared ApiCampaignResponseMapper. An empty
 * input gives an empty list, while a null list throws NullPointerException in the loop.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.gggjavalib.general.utils.DateUtils;
import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.CouponGenerated;
import es.torravio.zeus.core.utils.DateUtilsToZero;
import es.torravio.zeus.coupons.datasources.api.entities.ApiCouponGenerated;

import java.util.ArrayList;
import java.util.List;

public class ApiCouponGeneratedListResponseMapper
    implements ExternalClassToModelMapper<List<ApiCouponGenerated>, List<CouponGenerated>> {

  private final ApiCampaignResponseMapper apiCampaignResponseMapper;

  public ApiCouponGeneratedListResponseMapper(ApiCampaignResponseMapper apiCampaignResponseMapper) {
    this.apiCampaignResponseMapper = apiCampaignResponseMapper;
  }

  /**
   * Unlike ApiCouponGeneratedResponseMapper, this path also fills status, the expiration and
   * delivery dates and the sort date.
   */
  @Override public List<CouponGenerated> externalClassToModel(List<ApiCouponGenerated> apiCouponGeneratedList) {
    List<CouponGenerated> couponGeneratedList = new ArrayList<>();
    for (ApiCouponGenerated apiCouponGenerated : apiCouponGeneratedList) {
      CouponGenerated couponGenerated = new CouponGenerated();
      couponGenerated.setCode(apiCouponGenerated.getCode());
      couponGenerated.setPdf(apiCouponGenerated.getPdf());
      couponGenerated.setPassbook(apiCouponGenerated.getPassbook());
      // Expiration and delivery strings are parsed without a null check, so how a missing value is
      // handled rests on DateUtilsToZero and DateUtils.
      couponGenerated.setExpirationDateToZero(DateUtilsToZero.stringToDateWithFormatToZero(apiCouponGenerated.getExpirationDate(),
          "yyyy-MM-dd'T'HH:mm:ss'Z'"));
      couponGenerated.setExpirationDate(
          DateUtils.stringToDateWithFormat(apiCouponGenerated.getExpirationDate(), "yyyy-MM-dd'T'HH:mm:ss'Z'"));
      couponGenerated.setDeliveredAtToZero(DateUtilsToZero.stringToDateWithFormatToZero(apiCouponGenerated.getDeliveredAt(),
          "yyyy-MM-dd'T'HH:mm:ss'Z'"));

      // Cálculo de fecha para ordenar los cupones canjeados y caducados
      if (apiCouponGenerated.getRedeemAt() != null) {
        // A present redeem time is parsed twice, once as the redeem date and once as the sort
        // date, so a redeemed coupon sorts by when it was redeemed.
        couponGenerated.setRedeemAtToZero(DateUtilsToZero.stringToDateWithFormatToZero(apiCouponGenerated.getRedeemAt(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'"));
        couponGenerated.setDateSortExpiredRedeemedCoupons(DateUtilsToZero.stringToDateWithFormatToZero(apiCouponGenerated.getRedeemAt(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'"));
      } else {
        // With no redeem time, the sort date falls back to the expiration date and the redeem
        // field stays unset.
        couponGenerated.setDateSortExpiredRedeemedCoupons(DateUtilsToZero.stringToDateWithFormatToZero(apiCouponGenerated.getExpirationDate(),
            "yyyy-MM-dd'T'HH:mm:ss'Z'"));
      }

      couponGenerated.setStatus(apiCouponGenerated.getStatus());
      // The campaign is passed on without a null check, so each API coupon must carry one.
      couponGenerated.setCampaign(apiCampaignResponseMapper.externalClassToModel(apiCouponGenerated.getCampaign()));
      couponGeneratedList.add(couponGenerated);
    }
    return couponGeneratedList;
  }
}
