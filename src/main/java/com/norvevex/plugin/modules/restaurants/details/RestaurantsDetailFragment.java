/*
 * Shows one restaurant's details as a vertical RecyclerView list, along with a Google map that
 * marks its position. The restaurant comes from setRestaurant or, after the fragment is recreated,
 * from the saved-state bundle. onCreateView must run findViews, setRecyclerView, setData and
 * loadMap in that order, because each step uses what the one before it set up. setData turns the
 * restaurant into typed row items, and the adapter maps each item to its view holder by class. The
 * map arrives asynchronously in onMapReady, which centres the camera on the restaurant and adds
 * its marker.
 */
package com.norvevex.plugin.modules.restaurants.details;

import android.location.Location;
import android.os.Bundle;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.RestaurantDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantDetailItem;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantSchedule;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantServiceItem;
import com.norvevex.plugin.modules.restaurants.details.dto.RestaurantServiceTitle;
import com.norvevex.plugin.modules.restaurants.details.viewholders.RestaurantDetailItemHolder;
import com.norvevex.plugin.modules.restaurants.details.viewholders.RestaurantScheduleHolder;
import com.norvevex.plugin.modules.restaurants.details.viewholders.RestaurantServiceItemHolder;
import com.norvevex.plugin.modules.restaurants.details.viewholders.RestaurantServiceTitleHolder;
import com.norvevex.plugin.utils.Constants;
import com.norvevex.plugin.utils.ZSLocationUtils;

import java.util.List;

/**
 * Fragment to show restaurant detail data
 */
public class RestaurantsDetailFragment extends ParentFragment implements OnMapReadyCallback, LocationListener {
    /**
     * Bundle key under which the restaurant is saved in onSaveInstanceState and read back in
     * onCreateView.
     */
    static final String STATE_RESTAURANT = "STATE_RESTAURANT";

    private RecyclerView detailRecyclerView;
    private EasyRecyclerViewManager easyRecyclerViewManager;

    private List<Object> data;
    /**
     * Null until onMapReady runs. The Location overload of setCurrentLocation checks it, but the
     * LatLng overload does not, so the LatLng overload is only reached once the map exists.
     */
    private GoogleMap                                    googleMap;
    private SupportMapFragment mapFragment;

    /**
     * Set through setRestaurant before the view is created, or restored from saved state. When it
     * is null, the list stays empty and no marker is added.
     */
    private RestaurantDto restaurant;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_restaurants_detail);
        // A restaurant restored from saved state replaces whatever setRestaurant had set.
        if (savedInstanceState != null) {
            restaurant = savedInstanceState.getParcelable(STATE_RESTAURANT);
        }
        // The recycler view must be found before setRecyclerView builds the manager around it, and
        // the manager must exist before setData adds items.
        findViews(view);
        setRecyclerView();
        setData();
        loadMap();
        trackEvent("NAV_RESTAURANTES DETALLE");
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_RESTAURANT, restaurant);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void findViews(View view) {
        detailRecyclerView = (RecyclerView) view.findViewById(R.id.detailRecyclerView);
    }

    /**
     * Each bind maps a row item class to its holder, so the items that setData adds choose their
     * layout by runtime type. A new item type needs its own bind here.
     */
    private void setRecyclerView() {
        EasyRecyclerAdapter easyRecyclerAdapter = new EasyRecyclerAdapter(getActivity());
        easyRecyclerAdapter.bind(RestaurantDetailItem.class, RestaurantDetailItemHolder.class);
        easyRecyclerAdapter.bind(RestaurantSchedule.class, RestaurantScheduleHolder.class);
        easyRecyclerAdapter.bind(RestaurantServiceTitle.class, RestaurantServiceTitleHolder.class);
        easyRecyclerAdapter.bind(RestaurantServiceItem.class, RestaurantServiceItemHolder.class);

        easyRecyclerViewManager = new EasyRecyclerViewManager.Builder(detailRecyclerView, easyRecyclerAdapter)
                .layoutManager(new LinearLayoutManager(getActivity()))
                .build();
    }

    /**
     * Row order is the detail item first, then a schedule row, then a services title followed by
     * one item per service. The schedule row appears only when both hours are non-empty, and the
     * services rows only when the service list is non-empty. Example: services A and B with no
     * hours gives detail, title, A, B.
     */
    private void setData() {
        RestaurantDetailItem restaurantDetailItem = new RestaurantDetailItem();
        if (restaurant != null) {
            // Each field is copied only when it is non-null; otherwise that setter is never called
            // on the item.
            if (restaurant.getName() != null)
                restaurantDetailItem.setName(restaurant.getName());
            if (restaurant.getAddress() != null)
                restaurantDetailItem.setAddress(restaurant.getAddress());
            if (restaurant.getNeighborhood() != null)
                restaurantDetailItem.setNeighborhood(restaurant.getNeighborhood());
            if (restaurant.getCity() != null)
                restaurantDetailItem.setCity(restaurant.getCity());
            if (restaurant.getAlias() != null)
                restaurantDetailItem.setAlias(restaurant.getAlias());
            if (restaurant.getCep() != null)
                restaurantDetailItem.setCep(restaurant.getCep());
            if (restaurant.getPhone() != null)
                restaurantDetailItem.setPhone(restaurant.getPhone());
            if (restaurant.getPhoneMc() != null)
                restaurantDetailItem.setPhoneMc(restaurant.getPhoneMc());
            if (restaurant.getDescription() != null)
                restaurantDetailItem.setDescription(restaurant.getDescription());
            if (restaurant.getLat() != null)
                restaurantDetailItem.setLat(restaurant.getLat());
            if (restaurant.getLng() != null)
                restaurantDetailItem.setLng(restaurant.getLng());
            easyRecyclerViewManager.add(restaurantDetailItem);

            // Both times are required. A missing or empty open or close hour drops the whole
            // schedule row.
            if (!TextUtils.isEmpty(restaurant.getHourOpen()) && !TextUtils.isEmpty(restaurant.getHourClose())) {
                RestaurantSchedule restaurantSchedule = new RestaurantSchedule();
                restaurantSchedule.setOpenTime(restaurant.getHourOpen());
                restaurantSchedule.setCloseTime(restaurant.getHourClose());

                easyRecyclerViewManager.add(restaurantSchedule);
            }

            // The title row is added only when at least one service follows it.
            if (restaurant.getServices() != null && restaurant.getServices().size() > 0) {
                RestaurantServiceTitle restaurantServiceTitle = new RestaurantServiceTitle();
                easyRecyclerViewManager.add(restaurantServiceTitle);

                for (String service : restaurant.getServices()) {
                    RestaurantServiceItem restaurantServiceItem = new RestaurantServiceItem();
                    restaurantServiceItem.setService(service);

                    easyRecyclerViewManager.add(restaurantServiceItem);
                }
            }
        }
    }

    /**
     * Runs when the map requested by loadMap through getMapAsync is ready. The map is stored
     * first, then the camera is forced to the restaurant, and then a marker is added with the name
     * as title and the address as snippet.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        this.googleMap = googleMap;

        if (restaurant != null && restaurant.getLat() != null && restaurant.getLng() != null) {
            // getLat and getLng are null-checked above, as in setData, before unboxing into LatLng.
            LatLng restaurantLatLng = new LatLng(restaurant.getLat(), restaurant.getLng());
            setCurrentLocation(restaurantLatLng, true);
            // add marker to restaurant position
            googleMap.addMarker(new MarkerOptions()
                    .position(restaurantLatLng)
                    .title(restaurant.getName())
                    .snippet(restaurant.getAddress())
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_marker)));
        }
    }

    @Override
    public void onPause() {
        if (mapFragment != null) {
            mapFragment.onPause();
        }
        super.onPause();
    }

    @Override
    public void onLocationChanged(Location location) {
        setCurrentLocation(ZSLocationUtils.getInstance().getLastLocation(), false);
    }

    private void loadMap() {
        // The map fragment is a child of this fragment, in the mapDetail container of this layout.
        // An existing one is reused; otherwise a fresh one is created and added.
        mapFragment = (SupportMapFragment) getChildFragmentManager().findFragmentById(R.id.mapDetail);
        boolean isNewMap = mapFragment == null;
        if (isNewMap) {
            mapFragment = SupportMapFragment.newInstance();
        }

        // With no activity attached, nothing is committed and getMapAsync is not called, so
        // onMapReady never runs for this view.
        if (this.getActivity() != null) {
            if (isNewMap) {
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.mapDetail, mapFragment);
                fragmentTransaction.commit();
            }

            // A reused map fragment is only asked for its map again; only a new one is added to
            // the container.
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * Converts the Location to a LatLng and delegates to the other overload. It does nothing while
     * the location or the map is still missing.
     */
    private void setCurrentLocation(Location loc, Boolean forceReload) {
        if (loc != null && googleMap != null) {
            LatLng latLng = new LatLng(loc.getLatitude(), loc.getLongitude());
            setCurrentLocation(latLng, forceReload);
        }
    }

    private void setCurrentLocation(LatLng location, Boolean forceReload) {
        // Move the map camera to the location only when forced
        if (forceReload) {
            // intValue() turns MAP_ZOOM_LEVEL into an int, so any fractional part of the zoom
            // level is dropped.
            CameraUpdate centerUpdate = CameraUpdateFactory.newLatLngZoom(location, Constants.MAP_ZOOM_LEVEL.intValue());
            googleMap.moveCamera(centerUpdate);
        }
    }

    public RestaurantDto getRestaurant() {
        return restaurant;
    }

    /**
     * This must be called before the view is created for setData and onMapReady to see the
     * restaurant; calling it later does not rebuild the list.
     */
    public void setRestaurant(RestaurantDto restaurant) {
        this.restaurant = restaurant;
    }
}
