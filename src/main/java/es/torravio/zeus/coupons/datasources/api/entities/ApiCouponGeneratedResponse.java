/*
 * Response wrapper whose payload is one issued coupon.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

public class ApiCouponGeneratedResponse extends BaseAlwaysOnApiResponse<ApiCouponGenerated> {}
