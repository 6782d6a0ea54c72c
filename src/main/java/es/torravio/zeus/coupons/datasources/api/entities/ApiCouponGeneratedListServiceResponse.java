/*
 * Response wrapper whose payload is a list of issued coupons.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

import java.util.List;

public class ApiCouponGeneratedListServiceResponse extends BaseAlwaysOnApiResponse<List<ApiCouponGenerated>>{}
