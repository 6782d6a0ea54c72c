/*
 * Shows a one-column list taken from a Filter's result collection, holding either delivery address
 * choices or country prefixes, depending on the type of the first element. onViewCreated calls
 * initUI, which binds views and installs the selection listeners and the save button, then
 * configureChoices fills the list and sets selectionType. Selecting a prefix also tells the
 * activity, cast to McEntregaMainActivity, at once. Save falls back to the first item when nothing
 * was picked, stamps it with the current title, and closes the screen with a back press. The
 * chosen address is kept in a static field read and reset through the static accessors.
 */
package com.torravio.macentrega.domain.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.CountryPrefixesAdapter;
import com.torravio.macentrega.adapters.DeliveryAddressChoiceAdapter;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.dto.CountryPrefix;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.listeners.CountryPrefixesChoiceListener;
import com.torravio.macentrega.listeners.DeliveryAddressChoiceListener;
import com.torravio.macentrega.listeners.MainActivityListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class DeliveryAddressChoicesFragment extends McEntregaAbstractFragment {

    /**
     * Values of selectionType; it stays 0 when the collection is missing, empty or of an
     * unrecognised type, and save then only goes back.
     */
    private static final int ADDRESS_SELECTION = 1;
    private static final int PREFIX_SELECTION = 2;

    /**
     * Static, so a choice made on one instance outlives it and is seen by later instances and by
     * getSelectedChoice.
     */
    private static DeliveryAddressChoice selectedChoice;

    private TextView tvTitle;
    private RecyclerView rvChoices;
    private McEntregaYellowButton btSave;

    /**
     * Must be set through setFilter before the view is created, because initUI calls
     * configureChoices, which dereferences it.
     */
    private Filter filter;

    private int selectionType;

    private List<DeliveryAddressChoice> choices;
    private List<CountryPrefix> countryPrefixes;
    private DeliveryAddressChoiceListener deliveryAddressChoiceListener;
    private CountryPrefixesChoiceListener countryPrefixesChoiceListener;

    private MainActivityListener mainActivityListener;

    private CountryPrefix selectedCountryPrefix;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_address_choices, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initUI();
    }

    private void configureChoices() {
        // The cast expects a ReturnCollectionDTO; a null result leaves the list empty and
        // selectionType at 0.
        ReturnCollectionDTO returnDTO = (ReturnCollectionDTO) filter.getReturnDTO();

        if (returnDTO == null) {
            return;
        }

        Collection collection = returnDTO.getCollection();

        if (collection != null && !collection.isEmpty()) {
            // Only an ArrayList is handled, and its first element decides the type of the whole
            // list, so a list whose element 0 is a CountryPrefix is shown with
            // CountryPrefixesAdapter.
            if (collection instanceof ArrayList) {
                ArrayList arrayList = (ArrayList) returnDTO.getCollection();

                Object item = arrayList.get(0);

                selectionType = 0;

                if (item instanceof DeliveryAddressChoice) {
                    choices = (List<DeliveryAddressChoice>) collection;

                    DeliveryAddressChoiceAdapter adapter = new DeliveryAddressChoiceAdapter(
                            getContext(), choices, deliveryAddressChoiceListener);

                    rvChoices.setAdapter(adapter);

                    selectionType = ADDRESS_SELECTION;
                } else if (item instanceof CountryPrefix) {

                    countryPrefixes = (List<CountryPrefix>) collection;

                    CountryPrefixesAdapter adapter = new CountryPrefixesAdapter(
                            getContext(), countryPrefixes, countryPrefixesChoiceListener
                    );

                    rvChoices.setAdapter(adapter);

                    selectionType = PREFIX_SELECTION;

                    // Prefix lists relabel the title and button, while address lists keep the
                    // layout's text.
                    tvTitle.setText(getString(R.string.mcentrega_country_text));

                    btSave.setText(getString(R.string.mcentrega_personal_button));
                }
            }
        }
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void initUI() {
        // Listeners are created before configureChoices runs, because each adapter receives its
        // listener when it is constructed.
        deliveryAddressChoiceListener = new DeliveryAddressChoiceListener() {
            @Override
            public void onItemSelected(DeliveryAddressChoice deliveryAddressChoice) {
                selectedChoice = deliveryAddressChoice;
            }
        };

        countryPrefixesChoiceListener = new CountryPrefixesChoiceListener() {
            @Override
            public void onItemSelected(CountryPrefix countryPrefix) {
                selectedCountryPrefix = countryPrefix;
                ((McEntregaMainActivity) getLifecycleActivity())
                        .setCountryPrefix(selectedCountryPrefix.getCountryPrefix());
            }
        };

        tvTitle = getView().findViewById(R.id.tvTitle);

        rvChoices = getView().findViewById(R.id.rvChoices);
        rvChoices.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 1));
        btSave = getView().findViewById(R.id.btSave);
        tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectionType == ADDRESS_SELECTION) {
                    // Falls back to the first address when nothing was picked; because
                    // selectedChoice is static, a choice from an earlier instance also counts as
                    // picked.
                    if (selectedChoice == null) {
                        selectedChoice = choices.get(0);
                    }
                    // The title text on screen is stamped onto the chosen item as its group title.
                    selectedChoice.setGroupTitle(tvTitle.getText().toString());

                    mainActivityListener.setDeliveryAddressChoice(selectedChoice);
                } else if (selectionType == PREFIX_SELECTION) {
                    // The fallback also tells the activity, as the tap listener does, so the
                    // activity's prefix matches the stamped item.
                    if (selectedCountryPrefix == null && countryPrefixes != null) {
                        selectedCountryPrefix = countryPrefixes.get(0);
                        ((McEntregaMainActivity) getLifecycleActivity())
                                .setCountryPrefix(selectedCountryPrefix.getCountryPrefix());
                    }

                    selectedCountryPrefix.setGroupTitle(tvTitle.getText().toString());
                }

                // Every save path, including selectionType 0, ends by going back.
                getLifecycleActivity().onBackPressed();
            }
        });

        configureChoices();
    }

    /**
     * Left empty; nothing in this fragment starts a request.
     */
    @Override
    public void success(ReturnDTO response) {

    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {

    }

    @Override
    public void showProgress() {

    }

    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    public static DeliveryAddressChoice getSelectedChoice() {
        return selectedChoice;
    }

    public static void setSelectedChoice(DeliveryAddressChoice deliveryAddressChoice) {
        DeliveryAddressChoicesFragment.selectedChoice = deliveryAddressChoice;
    }

    /**
     * Resets the shared address so that the next save falls back to the first entry again.
     */
    public static void cleanSelectedChoice() {
        DeliveryAddressChoicesFragment.selectedChoice = null;
    }
}
