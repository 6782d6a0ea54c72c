/*
 * Base fragment that its subclasses use to inflate a layout, bind an AQuery instance to that view,
 * load three shared typefaces and manage one reusable loading dialog. Subclasses call the
 * four-argument onCreateView with their own layout id. The showLoading overloads all end in the
 * String version, which reuses the current dialog or creates one while an activity is attached.
 * hideLoading, onDestroyView and onDestroy dismiss and drop that dialog. Helpers push a restaurant
 * detail screen through the configured container, forward analytics events when a listener exists,
 * and open a URL with a VIEW intent.
 */
package com.norvevex.plugin.fragments;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.androidquery.AQuery;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.RestaurantDto;
import com.norvevex.plugin.enums.Font;
import com.norvevex.plugin.modules.restaurants.details.RestaurantsDetailFragment;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;
import com.norvevex.plugin.utils.ZSUtils;

public class ParentFragment extends Fragment {
    protected AQuery aq;
    protected Typeface fontRegular;
    protected Typeface fontBold;
    protected Typeface fontMedium;
    /**
     * The one dialog shared by every showLoading call; null means none has been created yet or the
     * last one was released.
     */
    private ProgressDialog espere;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The instance survives configuration changes, so fields carry over to the recreated view;
        // the loading dialog is released with the old view.
        this.setRetainInstance(true);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Not an override: a subclass calls it from its own onCreateView and passes its layout id.
     * Inflating with attachToRoot false leaves attaching the view to the fragment manager.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState, int layout) {

        View v = inflater.inflate(layout, container, false);

        // ZSUtils is initialised with the activity here, before the getFont calls below ask it for
        // typefaces.
        ZSUtils.getInstance().init(getActivity());

        //AQUERY
        aq = new AQuery(getActivity(), v);


        fontBold = ZSUtils.getInstance().getFont(Font.AKZIDENZ_BOLD);
        fontMedium = ZSUtils.getInstance().getFont(Font.AKZIDENZ_MEDIUM);
        fontRegular = ZSUtils.getInstance().getFont(Font.AKZIDENZ_REGULAR);

        return v;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void showLoading() {
        showLoading(R.string.loading);
    }

    /**
     * With no attached activity the string can't be resolved, so nothing is shown.
     */
    public void showLoading(int mensajeId) {
        if (getActivity() != null) {
            showLoading(getActivity().getResources().getString(mensajeId));
        }
    }


    /**
     * An existing dialog is reused: its message is replaced and it is shown again if hidden.
     * Otherwise a new one is created as indeterminate and not cancelable, so it only closes
     * through hideLoading or onDestroyView.
     */
    public void showLoading(String mensaje) {
        if (espere != null) {
            espere.setMessage(mensaje);

            if (!espere.isShowing()) {
                espere.show();
            }
        } else if (getActivity() != null) {
            espere = ProgressDialog.show(getActivity(), "", mensaje, true, false);
        }
    }

    /**
     * Clearing the reference makes the next showLoading build a new dialog; while detached from an
     * activity this does nothing and leaves the dialog for onDestroyView.
     */
    public void hideLoading() {
        if (getActivity() != null && espere != null) {
            if (espere.isShowing()) {
                espere.dismiss();
            }

            espere = null;
        }
    }

    @Override
    public void onDestroyView() {
        // The dialog belongs to the current activity, so it goes with the view.
        if (espere != null) {
            if (espere.isShowing()) {
                espere.dismiss();
            }

            espere = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        hideLoading();
        super.onDestroy();
    }

    protected void showRestaurant(RestaurantDto restaurant) {
        RestaurantsDetailFragment fragment = new RestaurantsDetailFragment();
        fragment.setRestaurant(restaurant);
        // The simple class name serves as the fragment's tag in the container.
        McdonaldsPluginConfig.getInstance().getContainer().showFragment(fragment, fragment.getClass().getSimpleName());
    }

    protected void trackEvent(String event) {
        // Analytics are optional: with no listener configured the event is dropped.
        if (McdonaldsPluginConfig.getInstance().getAnalyticsListener() != null) {
            McdonaldsPluginConfig.getInstance().getAnalyticsListener().trackEvent(event);
        }
    }

    public void openUrl(String url) {
        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        getActivity().startActivity(browserIntent);
    }
}
