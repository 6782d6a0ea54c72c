/*
 * Typed response whose payload is a list of ApiHomeData entries, giving the base class a concrete
 * generic type.
 */
package com.torravio.mcdonaldsbr.data.api.entities.response;

import com.torravio.mcdonaldsbr.data.api.entities.base.BaseMcDonaldsApiResponse;

import es.torravio.zeus.coupons.datasources.api.entities.home.ApiHomeData;

import java.util.List;

public class ApiHomeDataResponse extends BaseMcDonaldsApiResponse<List<ApiHomeData>> {
}
