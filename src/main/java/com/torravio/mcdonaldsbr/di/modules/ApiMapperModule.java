/*
 * Builds the graph of API response mappers as singletons. Small leaf mappers are provided first
 * and injected into composite ones: language into country, country into configuration, the three
 * action mappers into actions, actions into campaign, and skin plus campaign into coupon. As a
 * result, every composite shares the same leaf instances. Each top-level mapper is then wrapped in
 * one of two generic response wrappers and exposed as ApiGenericResponseMapper under its own
 * qualifier. Mappers from the coupons package get the AlwaysOn wrapper, while configuration, home,
 * register, login and generic-user mappers get the other one.
 */
package com.torravio.mcdonaldsbr.di.modules;

import com.torravio.ggglib.mappers.ExternalClassToModelMapper;
import com.torravio.ggglib.network.mappers.ApiGenericResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiConfigurationResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiCountryResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiGenericUserRequestMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiHomeActionDataMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiHomeMediaDataMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiHomeResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiLanguageResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiLoginResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiRegisterResponseMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.ApiUserMapper;
import com.torravio.mcdonaldsbr.data.api.mappers.McDonaldsGenericResponseMapper;
import com.torravio.mcdonaldsbr.di.qualifiers.MapperApiConfigurationResponse;
import com.torravio.mcdonaldsbr.di.qualifiers.MapperApiGenericUserResponse;
import com.torravio.mcdonaldsbr.di.qualifiers.MapperApiHomeResponse;
import com.torravio.mcdonaldsbr.di.qualifiers.MapperApiLogingResponse;
import com.torravio.mcdonaldsbr.di.qualifiers.MapperApiRegisterResponse;

import dagger.Provides;

import es.torravio.zeus.coupons.datasources.api.mappers.AlwaysOnGenericResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionDownloadResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionPassbookResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionSocialResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiActionsResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiCampaignResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiCouponGeneratedListResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiCouponGeneratedResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiCouponResponseMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiGenericUserRequestCouponsMapper;
import es.torravio.zeus.coupons.datasources.api.mappers.ApiSkinResponseMapper;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiCampaignResponse;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiCouponGeneratedListResponse;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiCouponGeneratedResponse;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiCouponResponse;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiDeleteCouponResponse;
import es.torravio.zeus.coupons.datasources.api.qualifiers.MapperApiSkinResponse;

import javax.inject.Singleton;

@dagger.Module
public class ApiMapperModule {

  @Provides
  @Singleton
  ApiLanguageResponseMapper provideApiLanguageResponseMapper() {
    return new ApiLanguageResponseMapper();
  }

  /**
   * Reuses the singleton language mapper for the languages nested in each country.
   */
  @Provides @Singleton ApiCountryResponseMapper provideApiCountryResponseMapper(
      ApiLanguageResponseMapper apiLanguageResponseMapper) {
    return new ApiCountryResponseMapper(apiLanguageResponseMapper);
  }

  /**
   * Every qualified provider returns the same type, ApiGenericResponseMapper. The qualifier is the
   * only thing that lets Dagger tell them apart, and removing one would make two bindings of that
   * type clash.
   */
  @MapperApiConfigurationResponse @Provides @Singleton
  ApiGenericResponseMapper provideApiConfigurationMapper(
      ApiCountryResponseMapper apiCountryResponseMapper) {
    // The concrete configuration mapper is held as the ExternalClassToModelMapper interface
    // because the wrapper helper accepts only that type.
    ExternalClassToModelMapper mapper = new ApiConfigurationResponseMapper(apiCountryResponseMapper);

    return createMcDonaldResponseMapper(mapper);
  }

  @Provides @Singleton ApiHomeMediaDataMapper provideApiHomeMediaDataMapper() {
    return new ApiHomeMediaDataMapper();
  }

  @Provides @Singleton ApiHomeActionDataMapper provideApiHomeActionDataMapper() {
    return new ApiHomeActionDataMapper();
  }

  /**
   * The home mapper is built from the media and action data mappers, then wrapped with the same
   * helper as configuration.
   */
  @MapperApiHomeResponse @Provides @Singleton
  ApiGenericResponseMapper provideMapperApiHomeResponse(
      ApiHomeMediaDataMapper apiHomeMediaResponseMapper,
      ApiHomeActionDataMapper apiActionResponseMapper) {
    ExternalClassToModelMapper mapper =
        new ApiHomeResponseMapper(apiHomeMediaResponseMapper, apiActionResponseMapper);

    return createMcDonaldResponseMapper(mapper);
  }

  /**
   * The register and login mappers take no dependencies, so they are created inline and wrapped
   * directly.
   */
  @MapperApiRegisterResponse @Provides @Singleton
  ApiGenericResponseMapper provideMapperApiRegisterResponse() {
    return createMcDonaldResponseMapper(new ApiRegisterResponseMapper());
  }

  @MapperApiLogingResponse @Provides @Singleton
  ApiGenericResponseMapper provideMapperApiLogingResponse() {
    return createMcDonaldResponseMapper(new ApiLoginResponseMapper());
  }

  @Provides @Singleton ApiSkinResponseMapper provideApiSkinResponseMapper() {
    return new ApiSkinResponseMapper();
  }

  @Provides @Singleton
  ApiActionDownloadResponseMapper provideApiActionDownloadResponseMapper() {
    return new ApiActionDownloadResponseMapper();
  }

  @Provides @Singleton
  ApiActionPassbookResponseMapper provideApiActionPassbookResponseMapper() {
    return new ApiActionPassbookResponseMapper();
  }

  @Provides @Singleton
  ApiActionSocialResponseMapper provideApiActionSocialResponseMapper() {
    return new ApiActionSocialResponseMapper();
  }

  /**
   * Combines the three singleton action mappers into one actions mapper, which in turn is the only
   * input of the campaign mapper below.
   */
  @Provides @Singleton ApiActionsResponseMapper provideApiActionsResponseMapper(
      ApiActionDownloadResponseMapper apiActionDownloadResponseMapper,
      ApiActionPassbookResponseMapper apiActionPassbookResponseMapper,
      ApiActionSocialResponseMapper apiActionSocialResponseMapper) {
    return new ApiActionsResponseMapper(apiActionDownloadResponseMapper, apiActionPassbookResponseMapper,
        apiActionSocialResponseMapper);
  }

  /**
   * The campaign mapper is shared. It feeds the coupon, coupon-generated and coupon-generated-list
   * mappers, and it is also wrapped on its own for campaign responses.
   */
  @Provides @Singleton ApiCampaignResponseMapper provideApiCampaignResponseMapper(
      ApiActionsResponseMapper apiActionsResponseMapper) {
    return new ApiCampaignResponseMapper(apiActionsResponseMapper);
  }

  /**
   * Coupon mapping combines the skin and campaign mappers. As a coupons-package mapper, it is
   * wrapped with the AlwaysOn helper rather than the other one.
   */
  @Provides @MapperApiCouponResponse @Singleton ApiGenericResponseMapper provideMapperApiCouponResponse(
      ApiSkinResponseMapper apiSkinResponseMapper,
      ApiCampaignResponseMapper apiCampaignResponseMapper) {
    ExternalClassToModelMapper mapper =
        new ApiCouponResponseMapper(apiSkinResponseMapper, apiCampaignResponseMapper);

    return createAlwaysOnResponseMapper(mapper);
  }

  /**
   * Generic user replies use the first helper here, while the coupon-side deletion mapper further
   * down uses the AlwaysOn one.
   */
  @MapperApiGenericUserResponse @Provides @Singleton
  ApiGenericResponseMapper provideMapperApiGenericUserResponse() {
    ExternalClassToModelMapper mapper = new ApiGenericUserRequestMapper();

    return createMcDonaldResponseMapper(mapper);
  }

  /**
   * Wraps the shared campaign mapper itself rather than a new instance, so campaign and coupon
   * mapping apply identical campaign rules.
   */
  @Provides @MapperApiCampaignResponse @Singleton ApiGenericResponseMapper provideMapperApiCampaignResponse(
      ApiCampaignResponseMapper apiCampaignResponseMapper) {
    return createAlwaysOnResponseMapper(apiCampaignResponseMapper);
  }

  /**
   * Both coupon-generated providers wrap a fresh mapper around the shared campaign mapper; they
   * differ only in handling a single coupon versus a list.
   */
  @Provides @MapperApiCouponGeneratedResponse @Singleton ApiGenericResponseMapper provideMapperApiCouponGeneratedResponse(
      ApiCampaignResponseMapper apiCampaignResponseMapper) {
    return createAlwaysOnResponseMapper(new ApiCouponGeneratedResponseMapper(apiCampaignResponseMapper));
  }

  @Provides @MapperApiCouponGeneratedListResponse @Singleton
  ApiGenericResponseMapper provideMapperApiCouponGeneratedListResponse(
      ApiCampaignResponseMapper apiCampaignResponseMapper) {
    return createAlwaysOnResponseMapper(new ApiCouponGeneratedListResponseMapper(apiCampaignResponseMapper));
  }

  /**
   * Coupon deletion replies are mapped with the coupons package's generic user request mapper,
   * wrapped with the AlwaysOn helper.
   */
  @Provides @MapperApiDeleteCouponResponse @Singleton
  ApiGenericResponseMapper provideMapperApiDeleteCouponResponse() {
    return createAlwaysOnResponseMapper(new ApiGenericUserRequestCouponsMapper());
  }

  /**
   * The skin mapper singleton is reused both here and inside the coupon mapper.
   */
  @Provides @MapperApiSkinResponse @Singleton
  ApiGenericResponseMapper provideApiGenericResponseMapper(
      ApiSkinResponseMapper apiSkinResponseMapper) {
    return createAlwaysOnResponseMapper(apiSkinResponseMapper);
  }

  /**
   * Unqualified and unwrapped binding, so consumers get ApiUserMapper directly rather than through
   * a generic response wrapper.
   */
  @Provides @Singleton ApiUserMapper provideApiUserMapper() {
    return new ApiUserMapper();
  }

  private ApiGenericResponseMapper createMcDonaldResponseMapper(ExternalClassToModelMapper mapper) {
    return new McDonaldsGenericResponseMapper<>(mapper);
  }

  /**
   * Counterpart helper for the coupons-package mappers, with the same per-call creation but a
   * different wrapper class.
   */
  private ApiGenericResponseMapper createAlwaysOnResponseMapper(ExternalClassToModelMapper mapper) {
    return new AlwaysOnGenericResponseMapper<>(mapper);
  }
}
