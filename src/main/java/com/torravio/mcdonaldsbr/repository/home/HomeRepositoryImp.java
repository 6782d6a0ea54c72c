/*
 * Serves home data for a given device width by handing the request straight to a network data
 * source, with no caching, local storage or error handling of its own, so the source's result
 * reaches the caller unchanged.
 */
package com.torravio.mcdonaldsbr.repository.home;

import com.torravio.gggjavalib.business.model.BusinessObject;
import com.torravio.mcdonaldsbr.domain.repository.HomeRepository;
import com.torravio.mcdonaldsbr.repository.home.datasources.HomeNetworkDataSource;

import es.torravio.zeus.core.coupons.entities.home.HomeData;

import java.util.List;

public class HomeRepositoryImp implements HomeRepository {
  private final HomeNetworkDataSource homeNetworkDataSource;

  public HomeRepositoryImp(HomeNetworkDataSource homeNetworkDataSource) {
    this.homeNetworkDataSource = homeNetworkDataSource;
  }

  @Override public BusinessObject<List<HomeData>> getHomeData(int widthDevice) {
    return homeNetworkDataSource.getHomeData(widthDevice);
  }
}
