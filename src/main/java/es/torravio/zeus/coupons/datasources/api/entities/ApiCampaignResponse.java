/*
 * Response wrapper typed to carry a single ApiCampaign as its payload.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

public class ApiCampaignResponse extends BaseAlwaysOnApiResponse<ApiCampaign> {}
