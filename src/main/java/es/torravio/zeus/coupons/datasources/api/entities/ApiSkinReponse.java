/*
 * Response wrapper typed to carry a single ApiSkin payload.
 */
package es.torravio.zeus.coupons.datasources.api.entities;

import es.torravio.zeus.coupons.datasources.api.base.BaseAlwaysOnApiResponse;

public class ApiSkinReponse extends BaseAlwaysOnApiResponse<ApiSkin>{}
