/*
 * Response for deleting a coupon, with an ApiGenericUserDataCoupons payload.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

public class ApiDeleteCouponReponse extends BaseAlwaysOnApiResponse<ApiGenericUserDataCoupons>{}
