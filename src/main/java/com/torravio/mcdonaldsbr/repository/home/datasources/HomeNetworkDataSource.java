/*
 * Declares the network call that loads the list of home data items for a given device width.
 */
package com.torravio.mcdonaldsbr.repository.home.datasources;

import com.torravio.gggjavalib.business.model.BusinessObject;

import es.torravio.zeus.core.coupons.entities.home.HomeData;

import java.util.List;

public interface HomeNetworkDataSource {
    BusinessObject<List<HomeData>> getHomeData(int widthDevice);
}
