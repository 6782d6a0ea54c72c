/*
 * Shows an editable delivery address form, fills it from a geocoded address plus optional
 * per-field overrides, and submits it for delivery. The setters inject the listener, filter,
 * address, delivery choices and overrides before the view exists. onViewCreated syncs the filter's
 * return DTO and attaches both presenters, and initUI binds views, prefills fields and wires
 * listeners. On accept with edits outside Colombia, the typed text is geocoded first; success then
 * takes the returned Address, replaces the stored address and calls saveAddress, which hands an
 * AddressDTO to the delivery presenter. A later success without an Address moves on to payment
 * methods, while error hides loading and shows a dialog or reports an invalid location.
 */
package com.torravio.macentrega.domain.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;
import com.torravio.macentrega.analytics.FunnelAnalyticsKt;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.dto.AddressDTO;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.entities.McAddress;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.enums.FragmentsEnum;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.presenter.DeliveryAddressPresenter;
import com.torravio.macentrega.presenter.LocationPresenter;
import com.torravio.macentrega.presenter.PresenterInterface;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.google.android.material.textfield.TextInputLayout;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class DeliveryAddressFragment extends McEntregaAbstractFragment {

    private MainActivityListener mainActivityListener;

    /**
     * Both presenters are resolved from Koin when the fragment is constructed. They are attached
     * to this fragment only in onViewCreated, and only when a filter has been set.
     */
    public PresenterInterface deliveryAddress = KoinJavaComponent.get(DeliveryAddressPresenter.class);
    public LocationPresenter locationPresenter = KoinJavaComponent.get(LocationPresenter.class);

    /**
     * Shared request object: it supplies the country code, receives the coordinates, and carries
     * the return DTO handed to the delivery presenter.
     */
    private Filter filter;
    private McAddress address;
    /**
     * Delivery choice kept across view recreation. It is captured from the filter's return DTO the
     * first time and written back into the filter afterwards.
     */
    private DeliveryAddressChoice addressFilter;
    private String addressStr;
    private DeliveryAddressChoice deliveryType;
    private TextInputLayout tilComplement;

    private McEntregaYellowButton btAccept;
    private EditText etAddress;
    private EditText etComplement;
    private EditText etState;
    private EditText etCity;
    private EditText etNeighbor;
    private EditText etNumber;
    private EditText etPostalCode;
    private TextView tvDeliveryType;
    private CheckBox cbComplement;

    /**
     * Set by every watched text change and reset at the end of initUI, so that prefilled text does
     * not count as an edit. On accept, it decides whether the typed address is geocoded again or
     * saved with the current coordinates.
     */
    private boolean changedAnyField = false;

    private List<DeliveryAddressChoice> deliveryTypes;
    /**
     * Optional overrides from the setters. In initUI, a non-empty value wins over the matching
     * geocoded part.
     */
    private String street;
    private String number;
    private String hood;
    private String city;
    private String state;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_delivery_address, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // When no choice is held yet and the filter carries a DeliveryAddressChoice, that choice
        // is captured. In every other case the held choice, which may be null, replaces whatever
        // return DTO the filter has.
        if (filter != null) {
            if (addressFilter == null && filter.getReturnDTO() instanceof DeliveryAddressChoice) {
                addressFilter = (DeliveryAddressChoice) filter.getReturnDTO();
            } else {
                filter.setReturnDTO(addressFilter);
            }
            deliveryAddress.attachView(this);
            locationPresenter.attachView(this);
        }
    }

    @Override
    public void initUI() {
        // If the view was not created, the screen is left through the activity's back press and no
        // field is bound.
        if(getView() == null) {
            if(getLifecycleActivity() != null) {
                getLifecycleActivity().onBackPressed();
            }
            return;
        }

        etAddress = getView().findViewById(R.id.etAddress);
        etComplement = getView().findViewById(R.id.etComplement);
        etState = getView().findViewById(R.id.etState);
        etCity = getView().findViewById(R.id.etCity);
        tvDeliveryType = getView().findViewById(R.id.etDeliveryType);
        etNeighbor = getView().findViewById(R.id.etNeighbor);
        etNumber = getView().findViewById(R.id.etNumber);
        etPostalCode = getView().findViewById(R.id.etPostalCode);
        // On the complement's editor action, the keyboard is hidden and the event consumed only
        // while the neighborhood field is disabled. Returning false otherwise lets the default IME
        // action run.
        etComplement.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
                if (!etNeighbor.isEnabled()) {
                    InputMethodManager imm = (InputMethodManager) etComplement.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null) {
                        imm.hideSoftInputFromWindow(etComplement.getWindowToken(), 0);
                    }
                    return true;
                }
                return false;
            }
        });
        cbComplement = getView().findViewById(R.id.cbComplement);
        TextInputLayout tilAddress = getView().findViewById(R.id.tilAddress);
        tilComplement = getView().findViewById(R.id.tilComplement);
        TextInputLayout tilState = getView().findViewById(R.id.tilState);
        TextInputLayout tilNeighbor = getView().findViewById(R.id.tilNeighbor);
        TextInputLayout tilCity = getView().findViewById(R.id.tilCity);
        TextInputLayout tilNumber = getView().findViewById(R.id.tilNumber);
        TextInputLayout tilPostalCode = getView().findViewById(R.id.tilPostalCode);
        // Required fields are marked by appending an asterisk to their hint. The postal code field
        // is then hidden, though its text is still filled and sent.
        tilAddress.setHint(tilAddress.getHint() + "*");
        tilState.setHint(tilState.getHint() + "*");
        tilNeighbor.setHint(tilNeighbor.getHint() + "*");
        tilCity.setHint(tilCity.getHint() + "*");
        tilNumber.setHint(tilNumber.getHint() + "*");
        tilPostalCode.setHint(tilPostalCode.getHint() + "*");
        getView().findViewById(R.id.tilPostalCode).setVisibility(View.GONE);

        if (getContext() != null) {
            etAddress.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etComplement.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etState.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etCity.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvDeliveryType.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etNeighbor.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etNumber.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etPostalCode.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
        }

        btAccept = getView().findViewById(R.id.btAccept);

        // One watcher is shared by six fields, and each change re-evaluates the accept button. The
        // postal code is not watched.
        TextWatcher textWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                validateButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };

        // Toggling the checkbox always clears the complement, and that clearing fires the watcher
        // and revalidates the button. Checked means no complement, so the field is hidden.
        cbComplement.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean value) {
                if (value) {
                    tilComplement.setVisibility(View.GONE);
                    etComplement.setText("");
                } else {
                    tilComplement.setVisibility(View.VISIBLE);
                    etComplement.setText("");
                }
            }
        });

        etAddress.addTextChangedListener(textWatcher);
        etComplement.addTextChangedListener(textWatcher);
        etState.addTextChangedListener(textWatcher);
        etCity.addTextChangedListener(textWatcher);
        etNeighbor.addTextChangedListener(textWatcher);
        etNumber.addTextChangedListener(textWatcher);

        // Loading is shown first; offline goes to error with CONNECTION_ERROR, which hides it
        // again. After edits outside Colombia, the parts are joined with spaces and a trailing
        // space, e.g. "Rua A", "10", "Centro", "Lima", "SP" gives "Rua A 10 Centro Lima SP ". That
        // text is geocoded with a new Filter whose country is "country:" plus the code. Otherwise
        // the current coordinates are saved directly.
        btAccept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showProgress();
                if (isConnected()) {
                    if (changedAnyField && !filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode())) {
                        String fullAddress = etAddress.getText().toString() + " " +
                                etNumber.getText().toString() + " " +
                                etNeighbor.getText().toString() + " " +
                                etCity.getText().toString() + " " +
                                etState.getText().toString() + " ";

                        Filter localFilter = new Filter();
                        localFilter.setDescription(fullAddress);
                        localFilter.setCountry("country:" + filter.getVtexUtils().getCountryCode());
                        locationPresenter.googlePlaceToDeliveryAddress(localFilter, new Geocoder(getContext()));
                    } else {
                        saveAddress();
                    }
                } else {
                    error(new McDeliveryError(ErrorViewEnum.CONNECTION_ERROR));
                }
            }
        });

        // Prefill from the geocoded address. Each part falls back to "" when null, and the city
        // takes the locality, else the sub-admin area.
        if (address != null) {
            String adminArea = "";
            String subAdminArea;
            String locality = "";
            String thoroughfare = "";
            String subThoroughfare = "";
            String postalCode = "";

            if (address.getMThoroughfare() != null) {
                thoroughfare = address.getMThoroughfare();
            }

            if (address.getMSubThoroughfare() != null) {
                subThoroughfare = address.getMSubThoroughfare();
            }

            if (address.getMSubLocality() != null) {
                locality = address.getMSubLocality();
            }

            if (address.getMLocality() != null) {
                subAdminArea = address.getMLocality();
            } else {
                subAdminArea = address.getMSubAdminArea();
            }
            if (subAdminArea == null) {
                subAdminArea = "";
            }

            if (address.getMAdminArea() != null) {
                adminArea = address.getMAdminArea();
            }

            if (address.getMPostalCode() != null) {
                postalCode = address.getMPostalCode();
            }

            // Colombia hides the number field, and validateButtonState does not require a number
            // there either.
            if (filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode())) {
                tilNumber.setVisibility(View.GONE);
            }

            // Watchers are already attached, so each setText below fires validateButtonState and
            // sets changedAnyField.
            if (street != null && !street.isEmpty()) {
                etAddress.setText(street);
            } else {
                etAddress.setText(thoroughfare);
            }

            if (number != null && !number.isEmpty()) {
                etNumber.setText(number);
            } else {
                etNumber.setText(subThoroughfare);
            }
            etPostalCode.setText(postalCode);

            if (hood != null && !hood.isEmpty()) {
                etNeighbor.setText(hood);
            } else {
                etNeighbor.setText(locality);
            }

            if (city != null && !city.isEmpty()) {
                etCity.setText(city);
            } else {
                etCity.setText(subAdminArea);
            }

            if (state != null && !state.isEmpty()) {
                etState.setText(state);
            } else {
                etState.setText(adminArea);
            }

            // In Colombia, street, postal code, city and state become read-only only if they are
            // already filled, and the neighborhood field ends input with Done.
            if (filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode())) {
                disableEditTexts(etAddress, tilAddress);
                disableEditTexts(etPostalCode, tilPostalCode);
                disableEditTexts(etCity, tilCity);
                disableEditTexts(etState, tilState);
                etNeighbor.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        } else {
            // Without a geocoded address, only the street is prefilled from addressStr and the
            // postal code gets eight nines. saveAddress then finds no coordinates and stops.
            etAddress.setText(addressStr);
            etPostalCode.setText("99999999");
        }

        // Clears the flag raised by the prefill setText calls above.
        changedAnyField = false;
        configureDeliveryType();

        // A choice selected on the choices screen wins. Otherwise the first element of
        // deliveryTypes is shown, and either way the label becomes description, formatted price
        // and delivery time.
        if (DeliveryAddressChoicesFragment.getSelectedChoice() != null) {
            deliveryType = DeliveryAddressChoicesFragment.getSelectedChoice();
            tvDeliveryType.setText(deliveryType.getDescription() + " - "
                    + MoneyFormatUtils.formatMoney(deliveryType.getPrice())
                    + " - " + getString(R.string.mcentrega_address_text_time_delivery));
        } else if (deliveryTypes != null && !deliveryTypes.isEmpty()) {
            DeliveryAddressChoice deliveryAddressChoice = deliveryTypes.get(0);
            tvDeliveryType.setText(deliveryAddressChoice.getDescription() + " - "
                    + MoneyFormatUtils.formatMoney(deliveryAddressChoice.getPrice())
                    + " - " + getString(R.string.mcentrega_address_text_time_delivery));
        }
    }

    /**
     * A field stays editable only while empty, so missing parts can still be typed in. The layout
     * follows the same rule, and a disabled field also loses its background.
     */
    private void disableEditTexts(EditText editText, TextInputLayout textInputLayout) {
        editText.setEnabled(TextUtils.isEmpty(editText.getText()));
        textInputLayout.setEnabled(TextUtils.isEmpty(editText.getText()));
        if (!editText.isEnabled()) {
            editText.setBackground(null);
        }
    }

    /**
     * Sends the form with the coordinates of the current address. If they cannot be read, for
     * example because address is null, the error is logged and nothing is sent, and the loading
     * indicator is hidden.
     */
    private void saveAddress() {
        try {
            filter.setLatitude(address.getMLatitude());
            filter.setLongitude(address.getMLongitude());
        } catch (Exception e) {
            Timber.e(e);
            mainActivityListener.hideLoading();
            return;
        }

        AddressDTO addressDTO = new AddressDTO();
        addressDTO.setStreet(etAddress.getText().toString());
        addressDTO.setState(etState.getText().toString());
        addressDTO.setCity(etCity.getText().toString());
        addressDTO.setCountry(filter.getVtexUtils().getCountryCode());
        addressDTO.setNeighborhood(etNeighbor.getText().toString());
        // An empty number, as in Colombia where the field is hidden, is sent as "0".
        addressDTO.setNumber(etNumber.getText().toString().equals("") ? "0" : etNumber.getText().toString());
        addressDTO.setComplement(etComplement.getText().toString());
        // Coordinates are appended longitude first, then latitude.
        addressDTO.getGeoCoordinates().add(address.getMLongitude());
        addressDTO.getGeoCoordinates().add(address.getMLatitude());
        addressDTO.setPostalCode(etPostalCode.getText().toString());

        // The DTO replaces the filter's return DTO before the shared filter goes to the delivery
        // presenter.
        filter.setReturnDTO(addressDTO);
        deliveryAddress.find(filter);
    }

    /**
     * The button is enabled only when street, state, city and neighborhood are non-blank after
     * trimming, the number is non-blank unless the country is Colombia, and the complement is
     * valid. For example, a neighborhood of three spaces disables it.
     */
    private void validateButtonState() {

        changedAnyField = true;
        if (etAddress.getText().toString().trim().isEmpty() ||
                etState.getText().toString().trim().isEmpty() ||
                etCity.getText().toString().trim().isEmpty() ||
                etNeighbor.getText().toString().trim().isEmpty() ||
                (etNumber.getText().toString().trim().isEmpty() &&
                        !filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.COLOMBIA.getCode()))
                || !isValidComplement()) {
            btAccept.setEnabled(false);
        } else {
            btAccept.setEnabled(true);
        }
    }

    /**
     * Valid when the checkbox is checked or the complement has any text. Text is not trimmed, so
     * spaces alone count.
     */
    private boolean isValidComplement() {
        if (cbComplement.isChecked() || (!cbComplement.isChecked() && !etComplement.getText().toString().isEmpty()))
            return true;
        return false;
    }

    /**
     * Shows the description of the first checked choice, if any.
     */
    private void configureDeliveryType() {
        if (deliveryTypes != null) {
            for (DeliveryAddressChoice delivery : deliveryTypes) {
                if (delivery.getChecked()) {
                    tvDeliveryType.setText(delivery.getDescription());
                    return;
                }
            }
        }
    }

    /**
     * Handles two kinds of result. A geocoded Address without a first address line brings up an
     * invalid-address dialog; otherwise loading, hidden just above, is shown again while the
     * address is converted and saved. Any other result, including null, ends the flow: an
     * analytics event is sent, the listener gets the address and payment methods open.
     */
    @Override
    public void success(ReturnDTO returnDTO) {
        mainActivityListener.hideLoading();

        if (returnDTO != null && returnDTO.getReturn() instanceof Address) {

            if (((Address) returnDTO.getReturn()).getAddressLine(0) == null) {
                mainActivityListener.hideLoading();
                AlertDialog alertDialog = McDeliveryDialogKt.createMcDeliveryDialog(
                        getLifecycleActivity(),
                        this.getString(R.string.mcentrega_alert_invalid_address),
                        "",
                        null,
                        "",
                        null,
                        getString(R.string.mcentrega_product_detail_custom_alert_button),
                        null
                );

                if (alertDialog != null) {
                    alertDialog.show();
                }

            } else {
                mainActivityListener.showLoading();

                address = McAddress.Companion.toMcAddress(((Address) returnDTO.getReturn()));

                saveAddress();
            }
        } else {
            FunnelAnalyticsKt.sendEvent("Payment", "Click", "Precheckout");
            mainActivityListener.onAddressUpdated(address);
            mainActivityListener.onItemSelected(null, FragmentsEnum.PAYMENT_METHODS_FRAGMENT);
        }
    }

    /**
     * INVALID_LOCATION hands the listener "street - city, state". A null error kind only hides
     * loading. The other kinds show a non-cancelable dialog, with cancel and accept buttons for
     * LOCATION_WITHOUT_MCENTREGA and an accept button with the kind's own text otherwise; no
     * dialog callbacks are passed.
     */
    @Override
    public void error(McDeliveryError mcDeliveryError) {
        mainActivityListener.hideLoading();
        if (ErrorViewEnum.INVALID_LOCATION.equals(mcDeliveryError.getErrorViewEnum())) {
            mainActivityListener.onErrorLocation(etAddress.getText().toString() + " - " + etCity.getText().toString() +
                    ", " + etState.getText().toString());
        } else {
            if (mcDeliveryError.getErrorViewEnum() != null) {
                switch (mcDeliveryError.getErrorViewEnum()) {
                    case LOCATION_WITHOUT_MCENTREGA:
                        AlertDialog dialog = McDeliveryDialogKt.createMcDeliveryDialog(
                                getLifecycleActivity(),
                                this.getString(R.string.mcentrega_alert_changing_address),
                                getString(R.string.mcentrega_change_address_button_cancel),
                                null,
                                getString(R.string.alert_dialog_button_accept),
                                null,
                                "",
                                null
                        );

                        if (dialog != null) {
                            dialog.setCancelable(false);
                            dialog.show();
                        }
                        break;
                    default:
                        AlertDialog defaultDialog = McDeliveryDialogKt.createMcDeliveryDialog(
                                getLifecycleActivity(),
                                this.getString(mcDeliveryError.getErrorViewEnum().getResourceId()),
                                "",
                                null,
                                "",
                                null,
                                getString(R.string.alert_dialog_button_accept),
                                null
                        );

                        if (defaultDialog != null) {
                            defaultDialog.setCancelable(false);
                            defaultDialog.show();
                        }
                        break;
                }
            }
        }
    }

    @Override
    public void showProgress() {
        mainActivityListener.showLoading();
    }

    /**
     * Like the other setters, this must be called before the view is created, since onViewCreated,
     * initUI and the callbacks read these fields.
     */
    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    public void setAddress(McAddress address) {
        this.address = address;
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setDeliveryTypes(List<DeliveryAddressChoice> deliveryTypes) {
        this.deliveryTypes = deliveryTypes;
    }

    public void setDeliveryType(DeliveryAddressChoice deliveryType) {
        this.deliveryType = deliveryType;
    }

    public void setAddressStr(String addressStr) {
        this.addressStr = addressStr;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setHood(String hood) {
        this.hood = hood;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setState(String state) {
        this.state = state;
    }
}
