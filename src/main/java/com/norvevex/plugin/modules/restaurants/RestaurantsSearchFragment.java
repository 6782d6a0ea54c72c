/*
 * Lets the user search restaurants by text. An editor action on the search field runs
 * performSearch, which sends the text and the last known coordinates as a GET request to the
 * restaurants/search endpoint and loads the returned restaurants into a ZSListView. The fragment's
 * data list is shared by reference with the list view through getData, so the success callback
 * refills that same list and then asks the view to reload. Each row opens its restaurant through
 * showRestaurant. setupViews switches between the welcome panel and the results panel depending on
 * whether the field holds text.
 */
package com.norvevex.plugin.modules.restaurants;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import com.google.android.material.snackbar.Snackbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.custom.ZSListView;
import com.norvevex.plugin.entities.RemoteDto;
import com.norvevex.plugin.entities.RestaurantDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.partials.RowRestaurant;
import com.norvevex.plugin.utils.Constants;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;
import com.norvevex.plugin.utils.ZSLocationUtils;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class RestaurantsSearchFragment extends ParentFragment {
    /**
     * Backing list for the results. It is created once in onCreateView and afterwards only cleared
     * and refilled, never replaced, so the list view's getData keeps returning the current
     * results.
     */
    private List<Object> data;
    private ZSListView listView;
    /**
     * Optional listener; when it is set, performSearch reports each non-empty search text to it
     * before sending the request.
     */
    private OnSearcherListener onSearcherListener;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_restaurants_search);

        aq.id(R.id.btnSearch).typeface(fontRegular);
        aq.id(R.id.textPerformSearch).typeface(fontRegular);

        int numRestaurantesSort = "BR".equals(McdonaldsPluginConfig.getInstance().getCountry()) ? Constants.NUM_RESTAURANTES_BR : Constants.NUM_RESTAURANTES_MX;

        aq.id(R.id.textPerformSearch).text(getString(R.string.restaurant_search_label_android));

        EditText textSearch = (EditText) view.findViewById(R.id.textSearch);
        // Any editor action on the field, such as the keyboard's search or enter key, starts a
        // search. Returning false reports the action as not consumed, so the editor's default
        // handling still applies.
        textSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                performSearch();
                return false;
            }
        });

        //set data
        data = new LinkedList<>();

        //set listview
        this.listView = new ZSListView(getActivity()) {
            @Override
            public void onSelectedItem(Object item, View view, int position, long id) {

            }

            @Override
            public void onRefresh(ZSListView listView) {

            }

            @Override
            public void loadNextPageList(Object lastDto, int numberElements) {

            }

            @Override
            public RelativeLayout getRelativeLayoutWrapper() {
                return (RelativeLayout) view.findViewById(R.id.wrapperList);
            }

            @Override
            public int[] getListViewItemLayoutIds() {
                return new int[]{R.layout._row_restaurant};
            }

            @Override
            public List<Object> getData() {
                return data;
            }

            // Rows are inflated from _row_restaurant, so convertView can be cast to RowRestaurant.
            // The click listener is set again on every bind, so a recycled row opens the
            // restaurant it shows now rather than one it showed before.
            @Override
            public void bindDataList(AQuery aq, final Object dto, int position, View convertView, ViewGroup parent) {
                RowRestaurant row = (RowRestaurant)convertView;
                final RestaurantDto restaurantDto = (RestaurantDto) dto;
                row.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        RestaurantsSearchFragment.this.showRestaurant(restaurantDto);
                    }
                });
                row.setRestaurant(restaurantDto);
            }
        };
        this.listView.setClipToPadding(false);
        this.listView.setShowNoResultsCell(false);
        listView.setVerticalScrollBarEnabled(false);
        listView.setDivider(null);
        listView.setDividerHeight(0);

        trackEvent("NAV_RESTAURANTES BUSQUEDA");

        return view;
    }

    /**
     * Only non-empty text is sent; an empty field just hides the keyboard. In both cases
     * setupViews runs at once, before any response arrives, so the results panel is already
     * visible while loading.
     */
    private void performSearch() {
        if (aq.id(R.id.textSearch).getText().length() > 0) {
            showLoading();

            //track search
            if (onSearcherListener != null)
                onSearcherListener.onSearch(aq.id(R.id.textSearch).getText().toString());

            // If there is no last known location, the search is sent with 0.0 and 0.0 as
            // coordinates.
            Double lat = 0.0d;
            Double lng = 0.0d;
            Location loc = ZSLocationUtils.getInstance().getLastLocation();
            if (loc != null) {
                lat = loc.getLatitude();
                lng = loc.getLongitude();
            }

            RestaurantDto requestDto = new RestaurantDto();
            Map<String, Object> params = new HashMap<>();
            // The field's text object goes into the parameters as it is, not the String copy that
            // the listener received.
            params.put("text", aq.id(R.id.textSearch).getText());
            params.put("lat", lat);
            params.put("lng", lng);

            requestDto.loadRemoteUrl(McdonaldsPluginConfig.getInstance().getContainer().getContext(), "restaurants/search",
                    "", params, false, RemoteDto.FormMethod.GET, new RemoteDto.RemoteDtoResponseListener() {

                // The server's list replaces the previous results entirely rather than being
                // appended to them.
                @Override
                public void remoteDtoServerFinish(List<Object> dto, int statusHttp, String uuid, String message, String info) {
                    hideLoading();
                    data.clear();
                    data.addAll(dto);
                    listView.reloadContenidos();
                }

                @Override
                public void remoteDtoServerError(String message, String info, String error) {
                    hideLoading();
                    showNoConnectionError(error);
                }

            });
        } else {
            hideKeyboard();
        }

        setupViews();
    }

    /**
     * The Snackbar is anchored on listView, so this must run after onCreateView has created it.
     */
    private void showNoConnectionError(String error) {
        Snackbar.make(listView, error, Snackbar.LENGTH_LONG).show();
    }

    private void setupViews() {
        if (aq.id(R.id.textSearch).getText().length() > 0) {
            aq.id(R.id.wrapperWelcome).gone();
            aq.id(R.id.wrapperList).visible();
        } else {
            aq.id(R.id.wrapperWelcome).visible();
            aq.id(R.id.wrapperList).gone();
        }
    }

    /**
     * This needs an attached activity and uses the search field's window token to close the soft
     * keyboard.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(aq.id(R.id.textSearch).getEditText().getWindowToken(), 0);
    }

    public void setOnSearcherListener(OnSearcherListener onSearcherListener) {
        this.onSearcherListener = onSearcherListener;
    }


    /**
     * Receives the raw field text of each non-empty search, before the request is sent.
     */
    public interface OnSearcherListener {
        void onSearch(String search);
    }
}
