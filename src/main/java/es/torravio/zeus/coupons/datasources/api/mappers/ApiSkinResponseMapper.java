/*
 * Maps an API skin to the core Skin model, copying two background colors, the header color and the
 * logo.
 */
package es.torravio.zeus.coupons.datasources.api.mappers;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;

import es.torravio.zeus.core.coupons.entities.Skin;
import es.torravio.zeus.coupons.datasources.api.entities.ApiSkin;

public class ApiSkinResponseMapper
    implements ExternalClassToModelMapper<ApiSkin, Skin> {

  /**
   * ApiCouponResponseMapper calls this only when a skin is present, so no null check is made here.
   */
  @Override public Skin externalClassToModel(ApiSkin apiSkin) {
    Skin skin = new Skin();
    skin.setColorBackground1(apiSkin.getColorBackground1());
    skin.setColorBackground2(apiSkin.getColorBackground2());
    skin.setColorHeader(apiSkin.getColorHeader());
    skin.setLogo(apiSkin.getLogo());

    return skin;
  }
}
