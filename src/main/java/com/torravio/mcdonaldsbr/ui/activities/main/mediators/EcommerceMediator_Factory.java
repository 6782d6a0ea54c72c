/*
 * Builds EcommerceMediator objects from a coroutine scope and an action callback supplied at call
 * time, plus ten dependencies read from injected providers. Those ten are a StringsProvider and
 * nine use cases. get() resolves all ten providers and hands them to newInstance, which alone
 * calls the EcommerceMediator constructor. EcommerceMediatorFactory_Impl is what calls get().
 */
package com.torravio.mcdonaldsbr.ui.activities.main.mediators;

import com.torravio.mcdonaldsbr.ui.activities.main.contract.EcommerceMediatorUiAction;
import com.norvevex.mcdonalds.analytics_usecase.SendScreenViewEventUseCase;
import com.norvevex.mcdonalds.cart_usecases.ClearEcommerceCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearEcommerceCatalogCacheUseCase;
import com.norvevex.mcdonalds.catalog_usecases.cache.ClearProductDetailCacheUseCase;
import com.norvevex.mcdonalds.configuration_usecases.ecommerce.GetEcommerceConfigurationUseCase;
import com.norvevex.mcdonalds.core_ui.providers.StringsProvider;
import com.norvevex.mcdonalds.orders_usecases.repeat.ClearOrderCacheUseCase;
import com.norvevex.mcdonalds.restaurants_usecases.ecommerce.SaveAddressInRoomUseCase;
import com.norvevex.mcdonalds.user_usecases.ecommerce.SetDeliveryTypeUseCase;
import com.norvevex.mcdonalds.user_usecases.user.RetrieveUserUseCase;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

public final class EcommerceMediator_Factory {
  /**
   * The type held here is itself named StringsProvider, so stringsProvider.get() returns a
   * StringsProvider object, not a string.
   */
  private final Provider<StringsProvider> stringsProvider;

  /**
   * Holds RetrieveUserUseCase; the field name says get where the type says Retrieve.
   */
  private final Provider<RetrieveUserUseCase> getUserProvider;

  private final Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider;

  private final Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider;

  private final Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider;

  /**
   * This and the next two types, plus ClearOrderCacheUseCase, are the four that this factory has
   * in common with CacheMediator_Factory. Whether both mediators receive the same objects depends
   * on how those bindings are scoped.
   */
  private final Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheProvider;

  private final Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider;

  private final Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider;

  /**
   * Holds SendScreenViewEventUseCase under a name that leaves out Send.
   */
  private final Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider;

  private final Provider<ClearOrderCacheUseCase> clearOrderCacheProvider;

  /**
   * Stores the ten providers without calling or checking them; a null one surfaces as a
   * NullPointerException only once get() runs.
   */
  public EcommerceMediator_Factory(Provider<StringsProvider> stringsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider) {
    this.stringsProvider = stringsProvider;
    this.getUserProvider = getUserProvider;
    this.getEcommerceConfigProvider = getEcommerceConfigProvider;
    this.setDeliveryTypeProvider = setDeliveryTypeProvider;
    this.saveAddressInRoomProvider = saveAddressInRoomProvider;
    this.clearEcommerceCacheProvider = clearEcommerceCacheProvider;
    this.clearEcommerceCatalogProvider = clearEcommerceCatalogProvider;
    this.clearEcommerceProductDetailCacheProvider = clearEcommerceProductDetailCacheProvider;
    this.screenViewEventUseCaseProvider = screenViewEventUseCaseProvider;
    this.clearOrderCacheProvider = clearOrderCacheProvider;
  }

  /**
   * Each call makes a new EcommerceMediator. The providers are read left to right in field order,
   * and if one throws, the rest are skipped and nothing is built.
   */
  public EcommerceMediator get(CoroutineScope viewModelScope,
      Function1<? super EcommerceMediatorUiAction, Unit> dispatchAction) {
    return newInstance(viewModelScope, dispatchAction, stringsProvider.get(), getUserProvider.get(), getEcommerceConfigProvider.get(), setDeliveryTypeProvider.get(), saveAddressInRoomProvider.get(), clearEcommerceCacheProvider.get(), clearEcommerceCatalogProvider.get(), clearEcommerceProductDetailCacheProvider.get(), screenViewEventUseCaseProvider.get(), clearOrderCacheProvider.get());
  }

  /**
   * Static counterpart of the constructor, with the same parameter order.
   */
  public static EcommerceMediator_Factory create(Provider<StringsProvider> stringsProvider,
      Provider<RetrieveUserUseCase> getUserProvider,
      Provider<GetEcommerceConfigurationUseCase> getEcommerceConfigProvider,
      Provider<SetDeliveryTypeUseCase> setDeliveryTypeProvider,
      Provider<SaveAddressInRoomUseCase> saveAddressInRoomProvider,
      Provider<ClearEcommerceCacheUseCase> clearEcommerceCacheProvider,
      Provider<ClearEcommerceCatalogCacheUseCase> clearEcommerceCatalogProvider,
      Provider<ClearProductDetailCacheUseCase> clearEcommerceProductDetailCacheProvider,
      Provider<SendScreenViewEventUseCase> screenViewEventUseCaseProvider,
      Provider<ClearOrderCacheUseCase> clearOrderCacheProvider) {
    return new EcommerceMediator_Factory(stringsProvider, getUserProvider, getEcommerceConfigProvider, setDeliveryTypeProvider, saveAddressInRoomProvider, clearEcommerceCacheProvider, clearEcommerceCatalogProvider, clearEcommerceProductDetailCacheProvider, screenViewEventUseCaseProvider, clearOrderCacheProvider);
  }

  /**
   * Accepts ready objects, so a mediator can be built without providers. The order is scope,
   * callback, the strings provider, then the nine use cases in field order.
   */
  public static EcommerceMediator newInstance(CoroutineScope viewModelScope,
      Function1<? super EcommerceMediatorUiAction, Unit> dispatchAction,
      StringsProvider stringsProvider, RetrieveUserUseCase getUser,
      GetEcommerceConfigurationUseCase getEcommerceConfig,
      SetDeliveryTypeUseCase setDeliveryType, SaveAddressInRoomUseCase saveAddressInRoom,
      ClearEcommerceCacheUseCase clearEcommerceCache,
      ClearEcommerceCatalogCacheUseCase clearEcommerceCatalog,
      ClearProductDetailCacheUseCase clearEcommerceProductDetailCache,
      SendScreenViewEventUseCase screenViewEventUseCase,
      ClearOrderCacheUseCase clearOrderCache) {
    // The positional order must match the EcommerceMediator constructor exactly.
    return new EcommerceMediator(viewModelScope, dispatchAction, stringsProvider, getUser, getEcommerceConfig, setDeliveryType, saveAddressInRoom, clearEcommerceCache, clearEcommerceCatalog, clearEcommerceProductDetailCache, screenViewEventUseCase, clearOrderCache);
  }
}
