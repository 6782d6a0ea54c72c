/*
 * A BaseApiResponse subclass whose type argument is fixed to ApiCouponCluster.
 */
package com.torravio.mcdonalds.core.network.entities.response.coupons.clusters

import com.torravio.mcdonalds.core.network.entities.BaseApiResponse

class ApiCouponClusterResponse:BaseApiResponse<ApiCouponCluster>()
