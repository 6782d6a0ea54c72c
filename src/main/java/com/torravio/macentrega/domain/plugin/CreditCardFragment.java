/*
 * Collects a payment card's holder name, number, expiry date, security code and holder CPF, and
 * passes them to a CreditCardPresenter for checking. Views are bound in onCreateView, the
 * presenter is built and attached in onViewCreated, and initUI then wires listeners, or leaves the
 * screen with a back press if the fragment has no view. Every edit rebuilds a CreditCardDTO from
 * the five fields and asks the presenter whether all data is filled, which enables or disables the
 * continue button. Pressing continue sends the DTO for validation; success forwards a fresh DTO to
 * the MainActivityListener, and error shows per-field messages.
 */
package com.torravio.macentrega.domain.plugin;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.McDeliveryUIInputsError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.presenter.CreditCardPresenter;
import com.torravio.macentrega.utils.MaskBuilder;
import com.google.android.material.textfield.TextInputLayout;

public class CreditCardFragment extends McEntregaAbstractFragment {

    /**
     * Masks handed to MaskBuilder in initUI for the card number and expiry date fields.
     */
    public static final String CREDIT_CARD_MASK = "#### #### #### ####";
    public static final String DATE_MASK = "##/##";

    /**
     * When true, initUI prefills the form from creditCardSaved, so it has to be set before initUI
     * runs.
     */
    private Boolean loadCart = false;

    /**
     * Card data to prefill with; only loadCartData reads it, and it skips prefilling when this is
     * null.
     */
    private CreditCardDTO creditCardSaved;

    private McEntregaYellowButton btContinue;

    private EditText etHolder;
    private EditText etNumber;
    private EditText etExpirationDate;
    private EditText etSecurityCode;
    private EditText etHolderCPF;

    private TextView tvTitle;
    private TextView tvErrorHolder;
    private TextView tvErrorNumber;
    private TextView tvErrorExpirationDate;
    private TextView tvErrorSecurityCode;
    private TextView tvErrorHolderCPF;

    private View llErrorHolder;
    private View llErrorNumber;
    private View llErrorExpirationDate;
    private View llErrorSecurityCode;
    private View llErrorHolderCPF;

    private TextInputLayout tilHolder;
    private TextInputLayout tilNumber;
    private TextInputLayout tilExpirationDate;
    private TextInputLayout tilSecurityCode;
    private TextInputLayout tilHolderCPF;

    private MainActivityListener mainActivityListener;

    private CreditCardPresenter presenter;

    /**
     * Lets the masked number and expiry fields trigger the same revalidation as the plain fields.
     */
    private MaskBuilder.ITextChangeListener textChangeListener = new MaskBuilder.ITextChangeListener() {

        @Override
        public void onTextChanged() {
            onValidate();
        }

    };

    /**
     * Sends a snapshot of the current field values to the presenter for validation.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            presenter.validateDataToSend(getCreditCardDTO());
        }
    };

    public CreditCardFragment() {
    }

    /**
     * The arguments Bundle stays empty; all state comes in afterwards through the setters at the
     * bottom.
     */
    public static CreditCardFragment newInstance() {

        Bundle args = new Bundle();

        CreditCardFragment fragment = new CreditCardFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_credit_card, container, false);

        tvTitle = view.findViewById(R.id.tvTitle);
        tvErrorHolder = view.findViewById(R.id.tvErrorHolder);
        tvErrorNumber = view.findViewById(R.id.tvErrorNumber);
        tvErrorExpirationDate = view.findViewById(R.id.tvErrorExpirationDate);
        tvErrorSecurityCode = view.findViewById(R.id.tvErrorSecurityCode);
        tvErrorHolderCPF = view.findViewById(R.id.tvErrorHolderCPF);

        etHolder = view.findViewById(R.id.etHolder);
        etNumber = view.findViewById(R.id.etNumber);
        etExpirationDate = view.findViewById(R.id.etExpirationDate);
        etSecurityCode = view.findViewById(R.id.etSecurityCode);
        etHolderCPF = view.findViewById(R.id.etHolderCPF);

        tilHolder = view.findViewById(R.id.tilHolder);
        tilNumber = view.findViewById(R.id.tilNumber);
        tilExpirationDate = view.findViewById(R.id.tilExpirationDate);
        tilSecurityCode = view.findViewById(R.id.tilSecurityCode);
        tilHolderCPF = view.findViewById(R.id.tilHolderCPF);
        // Appends an asterisk to each of the five hints as read from the inflated layout.
        tilHolder.setHint(tilHolder.getHint() + "*");
        tilNumber.setHint(tilNumber.getHint() + "*");
        tilExpirationDate.setHint(tilExpirationDate.getHint() + "*");
        tilSecurityCode.setHint(tilSecurityCode.getHint() + "*");
        tilHolderCPF.setHint(tilHolderCPF.getHint() + "*");

        llErrorHolder = view.findViewById(R.id.llErrorHolder);
        llErrorNumber = view.findViewById(R.id.llErrorNumber);
        llErrorExpirationDate = view.findViewById(R.id.llErrorExpirationDate);
        llErrorSecurityCode = view.findViewById(R.id.llErrorSecurityCode);
        llErrorHolderCPF = view.findViewById(R.id.llErrorHolderCPF);

        btContinue = view.findViewById(R.id.btContinue);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new presenter is created for each view, after every widget field has been bound in
        // onCreateView.
        presenter = new CreditCardPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
        presenter.attachView(this);
    }

    @Override
    public void initUI() {
        // With no view there is nothing to wire, so the screen is left with a back press; if the
        // activity is also gone, nothing happens.
        if (getView() == null) {

            if (getLifecycleActivity() != null) {
                getLifecycleActivity().onBackPressed();
            }
            return;
        }

        btContinue.setOnClickListener(clickListener);

        // ResourcesCompat.getFont needs a Context, so fonts are skipped without one, while the
        // listener wiring below runs either way.
        if (getContext() != null) {
            tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvErrorHolder.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvErrorNumber.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvErrorExpirationDate.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvErrorSecurityCode.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvErrorHolderCPF.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));

            etHolder.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etNumber.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etExpirationDate.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etSecurityCode.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            etHolderCPF.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
        }

        // One watcher is shared by the holder, security code and CPF fields, so a keystroke in any
        // of them reruns onValidate.
        TextWatcher textWatcher = new TextWatcher() {

            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {

                onValidate();
            }
        };

        // AllCaps upper-cases the holder name as it is typed, so typed 'abc' is stored as 'ABC'.
        // setFilters replaces any filters already set on the field, such as a length limit from
        // the layout.
        InputFilter[] filterArray = new InputFilter[1];

        filterArray[0] = new InputFilter.AllCaps();

        etHolder.setFilters(filterArray);

        etHolder.addTextChangedListener(textWatcher);
        etSecurityCode.addTextChangedListener(textWatcher);
        etHolderCPF.addTextChangedListener(textWatcher);

        // The masked fields get MaskBuilder watchers instead of textWatcher and report back
        // through textChangeListener.
        etExpirationDate.addTextChangedListener(MaskBuilder.build(DATE_MASK, etExpirationDate, textChangeListener));
        etNumber.addTextChangedListener(MaskBuilder.build(CREDIT_CARD_MASK, etNumber, textChangeListener));

        // Prefilling runs after the listeners are attached, so at least the holder and CPF setText
        // calls trigger onValidate and the button state reflects the restored data.
        if (loadCart) {
            loadCartData();
        }
    }

    /**
     * The security code is never restored, so even a fully saved card leaves that field empty.
     */
    private void loadCartData() {
        if (creditCardSaved != null) {
            etHolder.setText(creditCardSaved.getHolder());
            etHolderCPF.setText(creditCardSaved.getHolderCPF());
            etExpirationDate.setText(creditCardSaved.getExpirationDate());
            etNumber.setText(creditCardSaved.getNumber());
        }
    }

    /**
     * Builds a new DTO from the fields as they are now, rather than reusing the one that was
     * validated.
     */
    @Override
    public void success(ReturnDTO response) {
        mainActivityListener.hideLoading();
        mainActivityListener.onCreditCardSelected(getCreditCardDTO());
    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {
        mainActivityListener.hideLoading();

        // Clears every error row first, so only the errors in this response stay visible.
        hideErrors();

        // Errors of any other McDeliveryError type only hide the loading indicator and the error
        // rows.
        if (mcDeliveryError instanceof McDeliveryUIInputsError) {

            McDeliveryUIInputsError uiInputsError = (McDeliveryUIInputsError) mcDeliveryError;

            // Only number and expiry errors have a display here; other ErrorViewEnum values are
            // ignored, so the holder, security code and CPF rows stay hidden.
            for (ErrorViewEnum eve : uiInputsError.getErrors()) {

                switch (eve) {

                    case ERROR_NUMBER_CREDITCARD_INVALID:
                        tvErrorNumber.setText(getString(eve.getResourceId()));
                        llErrorNumber.setVisibility(View.VISIBLE);
                        break;

                    case ERROR_DATE_CREDITCARD_INVALID:
                        tvErrorExpirationDate.setText(getString(eve.getResourceId()));
                        llErrorExpirationDate.setVisibility(View.VISIBLE);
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
     * Any edit clears error messages from the last submission before the button state is
     * recomputed.
     */
    private void onValidate() {
        hideErrors();
        if (presenter.allDataFilled(getCreditCardDTO())) {
            btContinue.setEnabled(true);
        } else {
            btContinue.setEnabled(false);
        }
    }

    private void hideErrors() {
        llErrorHolder.setVisibility(View.GONE);
        llErrorNumber.setVisibility(View.GONE);
        llErrorExpirationDate.setVisibility(View.GONE);
        llErrorSecurityCode.setVisibility(View.GONE);
        llErrorHolderCPF.setVisibility(View.GONE);
    }

    /**
     * Reads all five fields into a new DTO on every call; nothing is cached, so each keystroke
     * allocates one.
     */
    private CreditCardDTO getCreditCardDTO() {
        CreditCardDTO creditCardDTO = new CreditCardDTO();
        creditCardDTO.setHolder(String.valueOf(etHolder.getText()));
        creditCardDTO.setNumber(String.valueOf(etNumber.getText()));
        creditCardDTO.setExpirationDate(String.valueOf(etExpirationDate.getText()));
        creditCardDTO.setSecurityCode(String.valueOf(etSecurityCode.getText()));
        creditCardDTO.setHolderCPF(String.valueOf(etHolderCPF.getText()));

        return creditCardDTO;
    }

    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    public CreditCardDTO getCreditCardSaved() {
        return creditCardSaved;
    }

    public void setCreditCardSaved(CreditCardDTO creditCardSaved) {
        this.creditCardSaved = creditCardSaved;
    }

    /**
     * Only read in initUI, so changing it afterwards has no effect until initUI runs again.
     */
    public void setLoadCart(Boolean loadCart) {
        this.loadCart = loadCart;
    }
}
