/*
 * Response wrapper typed to carry a single ApiCoupon payload.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

public class ApiCouponResponse extends BaseAlwaysOnApiResponse<ApiCoupon>{}
