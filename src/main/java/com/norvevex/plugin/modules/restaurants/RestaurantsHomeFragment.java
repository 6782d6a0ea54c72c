/*
 * Shows nearby restaurants both as map markers and as a list, fed by a remote "restaurants/list"
 * request for a given position. The view setup starts the shared location helper and an
 * asynchronous map fragment. The first location fix, a finished map drag, a regained network or
 * re-enabled location providers each trigger a fetch whose results go to setupMap and, except for
 * map reloads, to setupList. Because the map can still be loading when a response arrives,
 * setupMap parks the list in pendingMapData and onMapReady replays it. Lifecycle callbacks pause
 * and resume location updates, and stop and start unregister and re-register the two broadcast
 * receivers.
 */
package com.norvevex.plugin.modules.restaurants;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.IntentSender;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.snackbar.Snackbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.legacy.content.WakefulBroadcastReceiver;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.androidquery.AQuery;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norvevex.plugin.R;
import com.norvevex.plugin.custom.DragListenerFrameLayout;
import com.norvevex.plugin.custom.ZSListView;
import com.norvevex.plugin.entities.RemoteDto;
import com.norvevex.plugin.entities.RestaurantDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.partials.RowRestaurant;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;
import com.norvevex.plugin.utils.ZSLocationUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Fragment that acts as its own map, camera, info-window, location and drag listener, so each of
 * these events is routed into the shared fields below (googleMap, markerRestaurants, data and the
 * flags).
 */
public class RestaurantsHomeFragment extends ParentFragment implements
        OnMapReadyCallback,
        GoogleMap.OnMyLocationButtonClickListener,
        GoogleMap.OnInfoWindowClickListener,
        GoogleMap.OnCameraChangeListener,
        LocationListener,
        DragListenerFrameLayout.OnDragListener {
    /**
     * Location update interval in milliseconds: 1000 * 60 * 2 = 120000, that is two minutes.
     */
    private static long minTime = 1000 * 60 * 2;
    /**
     * Half the normal interval, 120000 / 2 = 60000 ms, so the fused provider may deliver updates
     * no more often than once a minute.
     */
    public static final long FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS = minTime / 2;

    /**
     * These four flags are reset to false in onCreateView; each is read before any later write, so
     * they must stay initialised there.
     */
    private Boolean didFirstLocationUpdate;
    private Boolean mapCenteredFirstTime;
    private Boolean mapJustDragged;
    private Boolean isFullScreen;

    /**
     * Links each marker drawn by setupMap to its restaurant so info-window clicks can open it;
     * replaced on every setupMap call, together with a cleared map.
     */
    private Map<Marker, RestaurantDto> markerRestaurants;
    private ZSListView listView;
    /**
     * The same list instance is returned by the list view's getData, so setupList mutates it in
     * place rather than reassigning it.
     */
    private List<Object> data;
    /**
     * mExpanded and the two weights drive toggle; both weights start at 1, which is the
     * half-height mode that inMidListMode detects and that only lasts until the first toggle.
     */
    private Boolean mExpanded = false;
    private Integer mMapWeight = 1;
    private Integer mListWeight = 1;
    /**
     * Duration in milliseconds for the weight animation and the full-screen toggle.
     */
    private Integer mAnimationDuration = 250;

    private GoogleMap googleMap;
    private SupportMapFragment mapFragment;

    public ZSLocationUtils locationUtils;
    public LocationRequest mLocationRequest;

    /**
     * Heights captured by toggleFullScreen; zero means nothing is currently stored.
     */
    private int prevSearchHeight;
    private int prevButtonListHeight;

    /**
     * Set in onStop and checked in onStart, so receivers and the location connection are restored
     * only after a real stop and not on the first start, when onCreateView already did it.
     */
    private boolean stopped = false;
    /**
     * Latest response that arrived before the map was ready; only the newest one is kept, as each
     * early setupMap call overwrites it.
     */
    private List<Object> pendingMapData;

    /**
     * Connection callbacks handed to the location helper in onCreateView; onConnected is where
     * mLocationRequest is first created, so it is null until the client connects.
     */
    public GoogleApiClient.ConnectionCallbacks listeners = new GoogleApiClient.ConnectionCallbacks() {
        @Override
        public void onConnected(@Nullable Bundle bundle) {
        // Create the LocationRequest object
        mLocationRequest = LocationRequest.create();
        // Use high accuracy
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Set the update interval
        mLocationRequest.setInterval(minTime);
        // Set the fastest update interval
        mLocationRequest.setFastestInterval(FASTEST_UPDATE_INTERVAL_IN_MILLISECONDS);
        Log.d("mcdonaldsplugin", "onConnected Utils");
            // Asks the settings API whether the device settings satisfy a high-accuracy request;
            // setAlwaysShow makes the resolution dialog offer to turn location on without a
            // "never" option.
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(mLocationRequest);
            builder.setAlwaysShow(true);
            // The check runs against the helper's own client, which must be the one that just
            // reported connected.
            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(locationUtils.mGoogleApiClient, builder.build());
            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(@NonNull LocationSettingsResult resultLocation) {
                    Status status = resultLocation.getStatus();
                    switch (status.getStatusCode()) {
                        // Settings already match, so updates are requested at once; the client is
                        // checked again because the result arrives asynchronously and may follow a
                        // disconnect.
                        case LocationSettingsStatusCodes.SUCCESS:
                            try {
                                if (locationUtils.mGoogleApiClient != null && locationUtils.mGoogleApiClient.isConnected()) {
                                    LocationServices.FusedLocationApi.requestLocationUpdates(locationUtils.mGoogleApiClient, mLocationRequest, locationUtils.locationListener);
                                }
                            } catch (SecurityException ex) {
                                Log.d("mcdonaldsplugin", "Excepción de seguridad al solicitar cambios de posición");
                            }
                            break;
                        // Settings can be changed by the user: a system dialog is started on the
                        // host activity with request code 1000, and its answer goes to that
                        // activity's onActivityResult; nothing here requests updates afterwards.
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // Show the dialog by calling startResolutionForResult().
                                if(getActivity() != null) {
                                    status.startResolutionForResult(
                                            getActivity(),
                                            1000);
                                }
                            } catch (IntentSender.SendIntentException e) {
                                // Ignore the error.
                            }
                            break;
                        // Any other status code, such as settings that cannot be changed, leaves
                        // location updates unrequested.
                        default:
                            break;
                    }
                }
            });
        }
        // Suspension is left to the helper; no state is changed here.
        @Override
        public void onConnectionSuspended(int i) {

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // The parent inflates the shared layout and prepares the aq helper and the fonts used just
        // below.
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_restaurants_home);
        // The layout is also the app's restaurants screen, whose views these are not: the plugin's are gone until shown here.
        aq.id(R.id.wrapperPluginRestaurants).visible();

        // AQuery binds the clicks by method name, so btnSearchClicked and btnRestaurantListClicked
        // must stay public and keep these exact names.
        aq.id(R.id.btnSearch).typeface(fontRegular).clicked(this, "btnSearchClicked");
        aq.id(R.id.btnRestaurantList).typeface(fontMedium).clicked(this, "btnRestaurantListClicked");

        // A new view starts with a fresh map, so the first-location load and the one-time camera
        // centring must be able to run again.
        didFirstLocationUpdate = false;
        mapCenteredFirstTime = false;
        mapJustDragged = false;
        isFullScreen = false;
        stopped = false;

        // Touches on the map wrapper reach onDrag, which marks a drag so the next camera change
        // reloads restaurants.
        DragListenerFrameLayout wrapperMap = (DragListenerFrameLayout)view.findViewById(R.id.wrapperMap);
        wrapperMap.setOnDragListener(this);

        // The helper is a shared singleton: init stores this fragment's connection callbacks,
        // addLocationListener registers onLocationChanged, and connect starts the client whose
        // onConnected builds the location request.
        locationUtils = ZSLocationUtils.getInstance();
        locationUtils.init(getActivity(), listeners);
        locationUtils.addLocationListener(this);
        locationUtils.connect();


        //  Escuchamos los cambios de conexión para volver a cargar el mapa.
        getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));

        //  Medimos cuando se prenden y apagan los proveedores GPS.
        getContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));

        // Created before the list view so getData never returns null.
        data = new LinkedList<>();
        // Only the layout, data and binding hooks are implemented; selection, refresh and paging
        // callbacks are left empty, so rows handle their own clicks.
        listView = new ZSListView(getActivity()) {
            @Override
            public void onSelectedItem(Object seleccionado, View view, int position, long id) { }
            @Override
            public void onRefresh(ZSListView list) { }
            @Override
            public void loadNextPageList(Object lastObjectInList, int page) { }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                //  Obtenemos el wrapper de la lista para agregarla.
                return (RelativeLayout)view.findViewById(R.id.wrapperList);
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                //  Asociamos las Views por cada uno de los items que vamos a mostrar.
                return new int[] { R.layout._row_restaurant };
            }

            @Override
            public List<Object> getData() {
                //  Devolvemos simplemente los datos para que el ListView sepa la cantidad exacta
                //  de items que tiene que mostrar.
                return data;
            }

            // Método donde podemos asociar los valores a las views del listado utilizando AQuery
            @Override
            public void bindDataList(AQuery aq, Object object, int index, View view, ViewGroup container) {
                // The row layout must inflate to a RowRestaurant and every data item must be a
                // RestaurantDto, or these casts throw ClassCastException.
                final RowRestaurant row = (RowRestaurant)view;

                final RestaurantDto dto = (RestaurantDto)object;

                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRestaurant(dto);
                    }
                });

                //  Utilizamos el partial para asociar los datos del restaurante.
                row.setRestaurant(dto);

            }
        };

        // No divider, scroll bar or "no results" row is drawn, so an empty response simply shows
        // an empty list.
        listView.setClipToPadding(false);
        listView.setShowNoResultsCell(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setDividerHeight(0);

        // Starts the map fragment; its onMapReady can come after the first restaurant response,
        // which setupMap handles by storing it.
        loadMap();

        //  Trackeamos el evento de creación de la Pantalla con el Nombre.
        trackEvent("NAV_RESTAURANTES LISTA");

        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Only after onStop has run; undoes its disconnect and unregistering.
        if (stopped) {
            stopped = false;
            locationUtils.connect();
            getActivity().registerReceiver(connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
            getContext().registerReceiver(gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // mLocationRequest stays null until the first onConnected, so on the first resume
            // nothing is requested here and onConnected does it instead.
            if (mLocationRequest != null && locationUtils.mGoogleApiClient != null && locationUtils.mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(locationUtils.mGoogleApiClient, mLocationRequest, locationUtils.locationListener);
            }
        } catch (SecurityException ex) {
            Log.d("mcdonaldsplugin", "Excepción de seguridad al solicitar cambios de posición");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onPause() {
        // The shared utils' LocationManager is cleared if still held, and updates are removed on
        // every pause; onResume requests them again.
        if(ZSLocationUtils.getInstance().getLocationManager() != null) {
            ZSLocationUtils.getInstance().setmLocationManager(null);
        }
        // Updates are removed only while connected; onResume or the next onConnected requests them
        // again.
        if (locationUtils.mGoogleApiClient != null && locationUtils.mGoogleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.removeLocationUpdates(locationUtils.mGoogleApiClient, locationUtils.locationListener);
        }

        super.onPause();
    }

    @Override
    public void onStop() {
        // Disconnecting the shared client also means onResume will skip the request until onStart
        // reconnects it.
        ZSLocationUtils.getInstance().disconnect();
        stopped = true;

        //  Deslinkeamos los receivers de conectividad y de proveedores GPS que llaman al método reloadMap.
        try {
            // If a receiver is not registered, unregisterReceiver throws IllegalArgumentException;
            // it is caught so onStop still reaches super.onStop.
            getActivity().unregisterReceiver(connectivityReceiver);
            getContext().unregisterReceiver(gpsReceiver);
        } catch(IllegalArgumentException e) {
            e.printStackTrace();
        }

        super.onStop();
    }

    // region Maps Events

    @Override
    public void onMapReady(GoogleMap _googleMap) {
        // Until this assignment googleMap is null and setupMap only stores its input.
        this.googleMap = _googleMap;
        googleMap.setOnInfoWindowClickListener(this);
        googleMap.setOnCameraChangeListener(this);
        googleMap.setOnMyLocationButtonClickListener(this);
        //  Activamos la capa de la posición actual en el mapa.
        try {
            googleMap.setMyLocationEnabled(true);
        } catch (SecurityException e) {
            Log.d("mcdonaldsplugin", "Permiso para obtener posición actual denegado", e);
        }
        // Replays a response that arrived before the map; the field is cleared first so the same
        // list is not drawn twice.
        if (pendingMapData != null) {
            List<Object> pending = pendingMapData;
            pendingMapData = null;
            setupMap(pending);
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        //  Mostramos el restaurante que ha seleccionado el usuario.
        RestaurantDto dto = markerRestaurants.get(marker);
        // The marker always comes from the latest setupMap, because the map is cleared and
        // markerRestaurants is rebuilt together.
        showRestaurant(dto);
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

        // Camera changes from code or animation are ignored; only the first change after a drag
        // ends reloads, and the flag is cleared so it happens once per drag.
        if(mapJustDragged) {
            mapJustDragged = false;
            // The camera target is copied into a Location with only latitude and longitude set,
            // the only fields loadRestaurants reads.
            Location middlePoint = new Location("");
            middlePoint.setLatitude(cameraPosition.target.latitude);
            middlePoint.setLongitude(cameraPosition.target.longitude);

            // Empty action, so both map and list are refreshed, without the loading layer, for the
            // dragged-to point.
            loadRestaurants("", middlePoint, false);
        }

    }

    @Override
    public void onLocationChanged(Location location) {
        Log.d("mcdonaldsplugin", "onLocationChanged");
        // Only the first fix ever loads restaurants; later fixes are ignored because the flag is
        // not reset until a new view is created.
        if(!didFirstLocationUpdate) {
            didFirstLocationUpdate = true;

            // loadRestaurants needs the plugin container for its context, so without it the first
            // fix is consumed and nothing loads.
            if(McdonaldsPluginConfig.getInstance().getContainer() != null) {
                loadRestaurants("", location, true);
            }else{
                Log.e("mcdonaldsplugin","null McdonaldsPluginConfig.getInstance().getContainer()");
            }
        }
    }

    @Override
    public void onDrag(MotionEvent motionEvent) {

        // Releasing the drag sets the flag read by onCameraChange and leaves full screen; moving
        // enters it; other actions are ignored.
        if(motionEvent.getAction() == MotionEvent.ACTION_UP) {
            mapJustDragged = true;
            toggleFullScreen(false);
        }else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
            toggleFullScreen(true);
        }
    }

    // endregion

    // region Click Events / IBOutlets

    public void btnSearchClicked() {
        // Opens the search screen through the plugin container, tagged with the fragment's simple
        // class name.
        RestaurantsSearchFragment fragment = new RestaurantsSearchFragment();
        McdonaldsPluginConfig.getInstance().getContainer().showFragment(fragment, fragment.getClass().getSimpleName());
    }

    public void btnRestaurantListClicked() {
        toggle();
    }

    // endregion

    // region Method for Drag

    public void toggle() {
        // Drawable shown on both sides of the button; despite its name it holds an image resource
        // id.
        int textResId;
        // Expanded means the list fills the screen: collapsing animates the list to weight 0 and
        // the map to 1, and the arrow points up.
        if(mExpanded) {
            toggleView(R.id.wrapperList, mListWeight, 0);
            toggleView(R.id.wrapperMap, mMapWeight, 1);
            mListWeight = 0;
            mMapWeight = 1;
            textResId = R.drawable.icon_arrow_up_red;
        }
        else {
            // Expanding animates the list to 1 and the map to 0; on the first call the list goes 1
            // to 1 since both weights start at 1, so only the map shrinks.
            toggleView(R.id.wrapperList, mListWeight, 1);
            toggleView(R.id.wrapperMap, mMapWeight, 0);
            mListWeight = 1;
            mMapWeight = 0;
            textResId = R.drawable.icon_arrow_down_red;
        }

        // The arrow icon is set on both compound sides of the list button.
        Button btnRestaurantList = aq.id(R.id.btnRestaurantList).getButton();
        //  Seteamos la image izq. y der. del button.
        btnRestaurantList.setCompoundDrawablesWithIntrinsicBounds(textResId, 0, textResId, 0);

        // Flipped last, after the branch above has read the old state.
        mExpanded = !mExpanded;
    }

    /**
     * Animates the layout weight of one child of the screen's LinearLayout over
     * mAnimationDuration, from startWeight to dstWeight.
     */
    public void toggleView(int viewId, Integer startWeight, Integer dstWeight) {
        ExpandAnimation anim = new ExpandAnimation(aq.id(viewId).getView(), startWeight, dstWeight);
        anim.setDuration(mAnimationDuration);

        aq.id(viewId).getView().startAnimation(anim);
    }

    /**
     * Animation that changes a view's layout weight rather than drawing a transform, so the parent
     * must be a LinearLayout.
     */
    private class ExpandAnimation extends Animation
    {
        private final View mView;
        private final float mStartWeight;
        private final float mDeltaWeight;

        /**
         * Only the start and the change are stored; for example from 1 to 0 the delta is -1.
         */
        public ExpandAnimation(View v, float startWeight, float endWeight) {

            mView = v;
            mStartWeight = startWeight;
            mDeltaWeight = endWeight - startWeight;
        }

        @Override
        protected void applyTransformation(float interpolatedTime, Transformation t) {
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)mView.getLayoutParams();
            // Linear step between start and end: with start 1, delta -1 and interpolatedTime 0.5
            // the weight is 0.5.
            lp.weight = (mStartWeight + (mDeltaWeight * interpolatedTime));
            mView.setLayoutParams(lp);
        }

        @Override
        public boolean willChangeBounds() {
            // Returning true tells the framework the animation changes layout bounds, since each
            // frame resets the layout params.
            return true;
        }
    }
    // End Method for Drag

    // region Private Methods

    private void loadRestaurants(String action, Location location, Boolean showLayerLoading) {
        // The loading layer is shown only for the first-fix and reload paths; map drags load
        // silently.
        if(showLayerLoading) {
            showLoading();
        }

        Map<String, Object> params = new HashMap<>();

        //  Por default utilizamos cero en caso de que no tengamos una ubicación.
        Double lat = 0.0;
        Double lng = 0.0;

        //  Utilizamos la ubicación recibida si existe.
        if(location != null) {
            lat = location.getLatitude();
            lng = location.getLongitude();
        }

        // With no location both values stay 0.0, so the request is sent for latitude 0, longitude
        // 0.
        params.put("lat", lat);
        params.put("lng", lng);

        //  Obtenemos la lista de restaurantes para la ubicación indicada.
        RestaurantDto requestDto = new RestaurantDto();
        // GET request built from the container's context; the callback receives the action passed
        // here, which decides whether the list is refreshed.
        requestDto.loadRemoteUrl(McdonaldsPluginConfig.getInstance().getContainer().getContext(), "restaurants/list", action, params, Boolean.valueOf(false), RemoteDto.FormMethod.GET,
                new RemoteDto.RemoteDtoResponseListener() {
                    @Override
                    public void remoteDtoServerFinish(List<Object> data, int httpStatus, String message, String method, String action) {
                        hideLoading();
                        setupMap(data);
                        // A "reloadMap" response only redraws markers, leaving the list as it was;
                        // any other action refreshes both.
                        if(!"reloadMap".equals(action)) {
                            setupList(data);
                        }
                    }

                    @Override
                    public void remoteDtoServerError(String method, String action, String message) {
                        hideLoading();
                        showNoConnectionError(message);
                    }
                });
    }

    private void showNoConnectionError(String message) {
        if(getActivity() != null) {
            // Skipped once the fragment is detached; the Snackbar is anchored on the list view.
            Snackbar.make(listView, message, Snackbar.LENGTH_LONG).show();
        }
    }

    private void loadMap() {
        Log.d("mcdonaldsplugin", "loadMap");
        // A new map fragment is created on each call, but it is attached only while the activity
        // is alive.
        mapFragment = SupportMapFragment.newInstance();
        // Agrega el Map al View
        if (getActivity() != null) {
            // isDestroyed exists only from API 17, so older devices check isFinishing alone.
            if (Build.VERSION.SDK_INT >= 17) {
                if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.add(R.id.wrapperMap, mapFragment);
                    ft.commit();
                    // onMapReady is asynchronous, so googleMap stays null until it runs. setupMap
                    // keeps an earlier response until then.
                    mapFragment.getMapAsync(this);
                }
            }else if (!getActivity().isFinishing()) {
                FragmentTransaction ft = getFragmentManager().beginTransaction();
                ft.add(R.id.wrapperMap, mapFragment);
                ft.commit();
                mapFragment.getMapAsync(this);
            }
        }
    }

    /**
     * Replaces the shared data list's contents and tells the list view to redraw.
     */
    private void setupList(List<Object> list) {
        data.clear();
        data.addAll(list);
        listView.reloadContenidos();
    }

    private void setupMap(List<Object> list) {
        // The map is not ready yet, so the list is kept for onMapReady and nothing else runs.
        if (googleMap == null) {
            pendingMapData = list;
            return;
        }
        // Old markers are removed and the marker table replaced, so stale markers never resolve to
        // restaurants.
        googleMap.clear();
        markerRestaurants = new HashMap<>();

        LatLng latLngFixedPoint = null;
        // Every item must be a RestaurantDto; each one gets a marker with its name, address and
        // the marker icon.
        for (Object object : list) {
            RestaurantDto dto = (RestaurantDto)object;

            LatLng latLng = new LatLng(dto.getLat(), dto.getLng());

            //  Utilizamos el primer resultado de distancia como punto a ubicar.
            if(latLngFixedPoint == null) {
                // The first item is used as the centring point, so the server order decides which
                // restaurant is framed.
                latLngFixedPoint = latLng;
            }

            Marker marker = googleMap.addMarker(new MarkerOptions()
                    .position(latLng)
                    .title(dto.getName())
                    .snippet(dto.getAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marker)));

            //  Guardamos el marcador asociado a los datos del restaurante.
            markerRestaurants.put(marker, dto);
        }

        //  Obtenemos la última posición conocida desde [ZSLocationUtils]
        Location myPosition = ZSLocationUtils.getInstance().getLastLocation();

        // Centring runs once per view and needs at least one restaurant and a known last location;
        // otherwise it is retried on the next response.
        if(!mapCenteredFirstTime && latLngFixedPoint != null && myPosition != null) {
            mapCenteredFirstTime = true;

            //  Ubicamos la posicion actual y la cercania de la chain.
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Bounds spanning the user and the first restaurant; newLatLngBounds keeps 100 pixels
            // of padding on each side.
            builder.include(latLngFixedPoint);
            builder.include(new LatLng(myPosition.getLatitude(), myPosition.getLongitude()));
            LatLngBounds bounds = builder.build();

            //  Hacemos un padding de 100 pixeles.
            int padding = 100;
            // Bounds-based camera updates need the map laid out, which is why the animation waits
            // for the map-loaded callback.
            final CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);

            //  Creamos el listener del GoogleMap para ejecutarlo cuando se cargue.
            googleMap.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
                @Override
                public void onMapLoaded() {
                    // Arrancamos con la posición de la primer chain.
                    googleMap.animateCamera(cu);
                }
            });
        }

    }

    private void toggleFullScreen(Boolean fullScreen) {

        // Acts only when the requested state differs and the screen is not in the initial
        // half-and-half mode.
        if(isFullScreen != fullScreen && !inMidListMode()) {

            long duration = mAnimationDuration;

            final View wrapperSearch = aq.id(R.id.wrapperSearch).getView();
            final View btnRestaurantList = aq.id(R.id.btnRestaurantList).getView();

            // Alternates: one change stores the current heights of the search bar and list button,
            // the next one sets both stored heights back to zero.
            if (prevSearchHeight == 0) {
                prevSearchHeight = wrapperSearch.getHeight();
                prevButtonListHeight = btnRestaurantList.getHeight();
            } else {
                prevSearchHeight = 0;
                prevButtonListHeight = 0;
            }

            // Recorded so repeated MOVE events during one drag do nothing after the first.
            isFullScreen = fullScreen;
        }
    }

    /*
        Devolvemos si la lista esta en modo a mitad de altura para mostrar siempre el mapa.
     */
    private Boolean inMidListMode() {
        // True only while both weights are 1, that is before the first toggle.
        return (mMapWeight == 1 && mListWeight == 1);
    }

    // endregion

    @Override
    public boolean onMyLocationButtonClick() {
        // Acts only after the first centring and with at least one list item; the first list item
        // is framed with the user's last position.
        if(data.size() > 0 && mapCenteredFirstTime) {
            RestaurantDto restaurantDto = (RestaurantDto)data.get(0);
            Location myPosition = ZSLocationUtils.getInstance().getLastLocation();
            LatLngBounds.Builder builder = new LatLngBounds.Builder();
            // Bounds built from the user's position and the first restaurant's coordinates.
            builder.include(new LatLng(myPosition.getLatitude(), myPosition.getLongitude())).include(new LatLng(restaurantDto.getLat().doubleValue(), restaurantDto.getLng().doubleValue()));
            CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(builder.build(), 100);
            googleMap.moveCamera(cu);
        }
        // Returning true consumes the click, so the map's own move to the user's location never
        // happens, including when the condition above fails.
        return true;
    }

    //  Este método se ejecuta cada vez que se vuelva a conectar a una red, y nos ayuda
    //  a volver a cargar el mapa con los pins correspondientes.
    private BroadcastReceiver connectivityReceiver= new WakefulBroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            //  Verificamos primero si hay conexión a internet.
            ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
            // Reloads only when an active network is Wi-Fi or mobile data; other types and no
            // network are ignored.
            NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
            if(activeNetwork != null && (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI || activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)) {

                //  Si hay conexión, verificamos que ya tengamos obtenida una ubicación para
                //  buscar los restaurantes cercanos.
                Log.d("mcdonaldsplugin", "connectivityChange");
                // A known last location is needed for the reload request, and an activity for the
                // loading layer and the Snackbar.
                if(locationUtils.getLastLocation() != null && getActivity() != null) {
                    reloadMap();
                }
            }
        }
    };

    //  Cuando el usuario reactiva el GPS, es necesario recargar la frecuencia de update
    //  de la ubicación, para que decuelta después el onLocationChanged de donde cargamos los
    //  restaurantes del mapa y del listado;
    private BroadcastReceiver gpsReceiver= new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads only when both GPS and network providers are on; turning one of them off
            // never reloads.
            if(intent.getAction().equals(LocationManager.PROVIDERS_CHANGED_ACTION)) {
                //  Obtenemos el administrador de ubicaciones propio del teléfono para obtener
                //  los proveedores que se encuentran activos (GPS / Cellular Network).
                LocationManager locationManager = (LocationManager)context.getSystemService(Context.LOCATION_SERVICE);
                if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        && locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    Log.d("mcdonaldsplugin", "providers_changed");
                    //  Reintentamos volver a cargar el mapa.
                    reloadMap();
                }
            }
        }
    };

    private void reloadMap() {
        try {
            Log.d("mcdonaldsplugin", "ACTION_RELOAD_MAP");
            // The "reloadMap" action keeps the current list and redraws only the markers for the
            // last known location.
            loadRestaurants("reloadMap", locationUtils.getLastLocation(), true);
            // Location updates are requested again at the same time, provided the client is
            // connected.
            if (locationUtils.mGoogleApiClient != null && locationUtils.mGoogleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.requestLocationUpdates(locationUtils.mGoogleApiClient, mLocationRequest, locationUtils.locationListener);
            }
        } catch (SecurityException ex) {
            Log.d("mcdonaldsplugin", "Excepción de seguridad al solicitar cambios de posición");
        }
    }
}
