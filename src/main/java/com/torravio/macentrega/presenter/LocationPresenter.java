/*
 * Runs location and place lookups through one shared interactor invoker and sends their results to
 * the attached view or map activity on the main thread. find runs an InteractorLocation built with
 * a restaurant-time use case and reports either a SlasDTO or an error mapped to ErrorViewEnum. The
 * place search, autocomplete and detail methods send successful results to mapActivity, so
 * attachView(McDeliveryMapActivity) must have been called before them. requestPlaceToCityMapa
 * resolves a place, copies its fields into the caller's McAddress, stores the address and city
 * through setAddress, and then calls find with the place's coordinates. find's error handler
 * reports that stored address and city in an analytics event.
 */
package com.torravio.macentrega.presenter;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.torravio.interactorexecutor.base.invoker.InteractorExecution;
import com.torravio.interactorexecutor.base.invoker.InteractorResult;
import com.torravio.interactorexecutor.interactors.InteractorError;
import com.torravio.interactorexecutor.invoker.InteractorInvokerImp;
import com.torravio.macentrega.analytics.McDeliveryEvent;
import com.torravio.macentrega.analytics.McDeliveryParams;
import com.torravio.macentrega.domain.CityMapaInteractor;
import com.torravio.macentrega.domain.InteractorFactory;
import com.torravio.macentrega.domain.InteractorGooglePlaceAutocomplete;
import com.torravio.macentrega.domain.InteractorGooglePlaceDetail;
import com.torravio.macentrega.domain.InteractorGooglePlaceSearch;
import com.torravio.macentrega.domain.InteractorGooglePlaceToDeliveryAddress;
import com.torravio.macentrega.domain.InteractorLocation;
import com.torravio.macentrega.domain.InteractorMcEntregaError;
import com.torravio.macentrega.domain.plugin.McDeliveryMapActivity;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.domain.usecase.CalculateRestaurantTimeControlUseCase;
import com.torravio.macentrega.domain.usecase.places.mappers.GooglePlacesResultDTOMapperKt;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GooglePlacesAutocompleteDTO;
import com.torravio.macentrega.dto.GooglePlacesResultDTO;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.dto.SitiMapaRequest;
import com.torravio.macentrega.dto.SlasDTO;
import com.torravio.macentrega.entities.McAddress;
import com.torravio.macentrega.enums.ErrorEnum;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.network.McDeliveryApiService;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.HashMap;
import java.util.Map;

public class LocationPresenter extends PresenterAbstract implements LocationPresenterInterface {
  /**
   * Built once in the constructor and shared by every execution this presenter starts.
   */
  private InteractorInvokerImp interactorInvoker;
  private McDeliveryApiService mcDeliveryApiService;
  /**
   * Set only by attachView(McDeliveryMapActivity); the place success callbacks call methods on it
   * without a null check.
   */
  private McDeliveryMapActivity mapActivity;
  /**
   * city and address stay null until setAddress runs, and only find's error handler reads them.
   */
  private String city;
  private String address;

  public LocationPresenter(McEntregaViewInjector viewInjector, McDeliveryApiService mcDeliveryApiService) {
    super(viewInjector);
    interactorInvoker = InteractorFactory.build();
    this.mcDeliveryApiService = mcDeliveryApiService;
  }

  /**
   * A new use case and interactor are created on each call, so calls made close together run on
   * their own and each reports to the view separately.
   */
  @Override public void find(final Filter filter) {
    CalculateRestaurantTimeControlUseCase calculateRestaurantTimeControlUseCase =
        new CalculateRestaurantTimeControlUseCase(mcDeliveryApiService);

    InteractorLocation interactor =
        new InteractorLocation(filter, calculateRestaurantTimeControlUseCase);

    new InteractorExecution<SlasDTO>(interactor).result(new InteractorResult<SlasDTO>() {
      public void onResult(final SlasDTO slasDTO) {
        // Posting to the main looper runs the view update on the UI thread whatever thread
        // delivers the result; the null check skips the update if no view is attached by then.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            if (getView() != null) {
              getView().success(slasDTO);
            }
          }
        });
      }
    }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
      @Override public void onResult(final InteractorMcEntregaError interactorError) {
        // The analytics event is sent only for the no-delivery-at-this-location code, and it is
        // sent before the post to the main thread. It carries whatever setAddress stored last,
        // which is null if setAddress was never called.
        if(interactorError.getError().getCode() == ErrorViewEnum.LOCATION_WITHOUT_MCENTREGA.getCode()) {
          Map<String, Object> eventValues = new HashMap<>();
          eventValues.put(McDeliveryParams.ADDRESS_NAME.getParam(), address);
          eventValues.put(McDeliveryParams.CITY_NAME.getParam(), city);
          McEntregaCallbackUtils.getInstance()
              .sendAppFlyerEvent(McDeliveryEvent.NO_FOUND_ADDRESS_VTEX, eventValues);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
          @Override public void run() {
            // Codes from ErrorEnum and ErrorViewEnum are compared as numbers: the
            // not-in-restaurant-time code becomes ErrorViewEnum.NOT_IN_RESTAURANT_TIME, and every
            // other code is looked up through ErrorViewEnum.getValue.
            if (interactorError.getError().getCode() == ErrorEnum.NOT_IN_RESTAURANT_TIME_ERROR.getCode()) {
              if (getView() != null) {
                getView().error(new McDeliveryError(ErrorViewEnum.NOT_IN_RESTAURANT_TIME));
              }
            } else {
              if (getView() != null) {
                getView().error(new McDeliveryError(
                    ErrorViewEnum.getValue(interactorError.getError().getCode())));
              }
            }
          }
        });
      }
    }).execute(interactorInvoker);
  }

  @Override public void onViewAttached() {
    if (getView() != null) {
      getView().initUI();
    }
  }

  /**
   * The typed reference is stored before delegating to the base class, so the place callbacks can
   * call the map-specific response methods. Attaching through the base-class overload alone would
   * leave mapActivity null.
   */
  public void attachView(McDeliveryMapActivity view) {
      this.mapActivity = view;
      super.attachView(view);
  }

    @Override
    public void googlePlacesSearch(Filter filter, Geocoder geocoder) {
        InteractorGooglePlaceSearch interactor = new InteractorGooglePlaceSearch(filter, geocoder);
        // A success goes to mapActivity.responseGoogleSearch through runOnUiThread, while an error
        // goes to the generic view. The two paths therefore depend on different attachments.
        new InteractorExecution<Address>(interactor).result(new InteractorResult<Address>() {
            @Override
            public void onResult(final Address address) {
                mapActivity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        mapActivity.responseGoogleSearch(address);
                    }
                });
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override public void onResult(final InteractorMcEntregaError interactorError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                            // As in find, getView() is checked for null here, since an error
                            // may arrive after the view is detached.
                            if (getView() != null) {
                                getView().error(new McDeliveryError(ErrorViewEnum.getValue(interactorError.getError().getCode())));
                            }
                    }
                });
            }
        }).execute(interactorInvoker);
    }

    @Override public void googlePlacesAutocomplete(Filter filter) {
        InteractorGooglePlaceAutocomplete interactor = new InteractorGooglePlaceAutocomplete(filter);
        // Follows the same split as googlePlacesSearch: autocomplete results go to mapActivity,
        // and errors go to getView() after a null check.
        new InteractorExecution<GooglePlacesAutocompleteDTO>(interactor).result(new InteractorResult<GooglePlacesAutocompleteDTO>() {
            @Override
            public void onResult(final GooglePlacesAutocompleteDTO addresses) {
                mapActivity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        mapActivity.responseGoogleAutocomplete(addresses);
                    }
                });
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override public void onResult(final InteractorMcEntregaError interactorError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        if (getView() != null) {
                            getView().error(new McDeliveryError(ErrorViewEnum.getValue(interactorError.getError().getCode())));
                        }
                    }
                });
            }
        }).execute(interactorInvoker);
    }

    @Override public void googlePlacesDetail(Filter filter) {
        InteractorGooglePlaceDetail interactor = new InteractorGooglePlaceDetail(filter);
        new InteractorExecution<GooglePlacesResultDTO>(interactor).result(new InteractorResult<GooglePlacesResultDTO>() {
            @Override
            public void onResult(final GooglePlacesResultDTO googlePlacesResultDTO) {
                mapActivity.runOnUiThread(new Runnable() {
                    @Override public void run() {
                        // The conversion from GooglePlacesResultDTO to an Android Address runs
                        // inside the UI-thread runnable, just before responseGoogleDetail receives
                        // it.
                        Address address = GooglePlacesResultDTOMapperKt.mapGooglePlacesResultDTOToAddress(googlePlacesResultDTO);
                        mapActivity.responseGoogleDetail(address);
                    }
                });
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override public void onResult(final InteractorMcEntregaError interactorError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        if (getView() != null) {
                            getView().error(new McDeliveryError(ErrorViewEnum.getValue(interactorError.getError().getCode())));
                        }
                    }
                });
            }
        }).execute(interactorInvoker);
    }

    @Override
    public void googlePlaceToDeliveryAddress(Filter filter, Geocoder geocoder) {
        InteractorGooglePlaceToDeliveryAddress interactor = new InteractorGooglePlaceToDeliveryAddress(filter, geocoder);
        new InteractorExecution<Address>(interactor).result(new InteractorResult<Address>() {
            @Override
            public void onResult(final Address address) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        // Wrapping the Address in an anonymous ReturnDTO lets it reach the view
                        // through the generic success(ReturnDTO) callback. Unlike the other place
                        // methods, this one does not use mapActivity.
                        ReturnDTO returnDTO = new ReturnDTO() {
                            @Override
                            public Object getReturn() {
                                return address;
                            }
                        };
                        if (getView() != null) {
                            getView().success(returnDTO);
                        }
                    }
                });
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override public void onResult(final InteractorMcEntregaError interactorError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                            if (getView() != null) {
                                getView().error(new McDeliveryError(ErrorViewEnum.getValue(interactorError.getError().getCode())));
                            }
                    }
                });
            }
        }).execute(interactorInvoker);
    }

    /**
     * savedAddress is updated in place, not replaced, so the caller's own reference shows the
     * resolved place. vtexUtils supplies only the country code for the stored address text.
     */
    public void requestPlaceToCityMapa(final VtexUtils vtexUtils, SitiMapaRequest sitiMapaRequest, final McAddress savedAddress) {
        CityMapaInteractor interactor = new CityMapaInteractor();
        // The request is set on the interactor before execution because CityMapaInteractor takes
        // no constructor arguments.
        interactor.setDeliveryAddress(sitiMapaRequest);
        new InteractorExecution<GooglePlacesResultDTO>(interactor).result(new InteractorResult<GooglePlacesResultDTO>() {
            @Override
            public void onResult(final GooglePlacesResultDTO googlePlacesResultDTO) {
                Address address = GooglePlacesResultDTOMapperKt.mapGooglePlacesResultDTOToAddress(googlePlacesResultDTO);
                final McAddress mcAddress = McAddress.Companion.toMcAddress(address);
                // The fields are copied one by one on the thread that delivers the result, before
                // the main-thread post. Code that reads savedAddress may therefore see the new
                // values before find starts.
                savedAddress.setMThoroughfare(mcAddress.getMThoroughfare());
                savedAddress.setMSubThoroughfare(mcAddress.getMSubThoroughfare());
                savedAddress.setMSubLocality(mcAddress.getMSubLocality());
                savedAddress.setMLocality(mcAddress.getMLocality());
                savedAddress.setMAdminArea(mcAddress.getMAdminArea());
                savedAddress.setMPostalCode(mcAddress.getMPostalCode());
                savedAddress.setMAddressLines(mcAddress.getMAddressLines());
                savedAddress.setMLatitude(mcAddress.getMLatitude());
                savedAddress.setMLongitude(mcAddress.getMLongitude());
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                        // The new Filter carries only the latitude and longitude from the place's
                        // geometry, and find uses it to look up delivery availability for that
                        // point.
                        Filter filter = new Filter();
                        filter.setLatitude(googlePlacesResultDTO.getGeometry().getLocation().getLat());
                        filter.setLongitude(googlePlacesResultDTO.getGeometry().getLocation().getLng());
                        // For example, name "Calle 5", vicinity "Centro" and country code "CO"
                        // give "Calle 5, Centro, CO". The vicinity alone is stored as the city.
                        String fullAddress = googlePlacesResultDTO.getName() + ", " + googlePlacesResultDTO.getVicinity() + ", " + vtexUtils.getCountryCode();
                        // setAddress must run before find so that find's error handler sends this
                        // address and city in its event.
                        setAddress(fullAddress, googlePlacesResultDTO.getVicinity());
                        find(filter);
                    }
                });
            }
        }).error(InteractorMcEntregaError.class, new InteractorResult<InteractorMcEntregaError>() {
            @Override public void onResult(final InteractorMcEntregaError interactorError) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override public void run() {
                            if (getView() != null) {
                                getView().error(new McDeliveryError(ErrorViewEnum.getValue(interactorError.getError().getCode())));
                            }
                    }
                });
            }
        }).execute(interactorInvoker);
    }

    /**
     * Overwrites both values on every call; the next find error that reports the no-delivery code
     * uses the latest pair.
     */
    public void setAddress(String address, String city) {
        this.address = address;
        this.city = city;
    }


}
