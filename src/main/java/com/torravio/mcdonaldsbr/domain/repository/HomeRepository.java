/*
 * Fetches the list of HomeData for a numeric country id, wrapped in a BusinessObject.
 */
package com.torravio.mcdonaldsbr.domain.repository;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.home.HomeData;

import java.util.List;

public interface HomeRepository {
  BusinessObject<List<HomeData>> getHomeData(int countryId);
}
