/*
 * Lists the user's Masterpass cards, with the default card preselected, and submits the checked
 * one as the card for the current payment. Before the view is created, the host must set the
 * filter, main activity listener, toolbar and PaymentMethodFragment. onViewCreated dereferences
 * the toolbar, and the save flow reads the payment fragment's last PaymentDTO. The presenter
 * serves two requests: find returns a card list, and selectCard returns null on success. success
 * tells them apart by whether the response is null. Adding a new card instead sets flags on the
 * payment fragment and returns to it.
 */
package com.torravio.macentrega.domain.plugin;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.MasterpassCardListAdapter;
import com.torravio.macentrega.components.custom.McEntregaToolbar;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MasterpassCardDTO;
import com.torravio.macentrega.dto.MasterpassCardListDTO;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.PaymentDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.listeners.SwitchCardMasterpassListener;
import com.torravio.macentrega.presenter.MasterpassCardsPresenter;
import com.torravio.macentrega.utils.MasterpassUtils;

public class SwitchCardFragment extends McEntregaAbstractFragment implements SwitchCardMasterpassListener {
    private MainActivityListener mainActivityListener;
    private Filter filter;
    private RecyclerView rvCards;
    private MasterpassCardsPresenter presenter;
    private MasterpassCardListDTO masterpassCardListDTO;
    private McEntregaYellowButton btSave;
    private McEntregaToolbar mcEntregaToolbar;
    private PaymentMethodFragment paymentMethodFragment;
    private MasterpassCardDTO cardSelected;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_switch_card, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The toolbar is dereferenced without a check, so setMcEntregaToolbar must be called
        // before the view is created.
        mcEntregaToolbar.setSwitchCardMasterpassListener(this);
        if (filter != null) {
            if(getView() != null) {
                presenter = new MasterpassCardsPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
                presenter.attachView(this);
            }
        }
    }

    @Override
    public void initUI() {
        if (getView() == null) return;
        TextView tvTitle = getView().findViewById(R.id.tvTitle);
        rvCards = getView().findViewById(R.id.rvCreditCards);
        btSave = getView().findViewById(R.id.btSave);

        btSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only the first checked card is submitted, because of the break below. A fresh
                // local Filter, shadowing the field, carries a PaymentDTO with the order form,
                // email, total and merchant checkout id copied from the payment fragment's last
                // payment. An empty or missing list re-runs initUI, which requests the cards
                // again.
                if(masterpassCardListDTO != null && !masterpassCardListDTO.getCards().isEmpty()) {
                    for (MasterpassCardDTO card : masterpassCardListDTO.getCards()) {
                        if (card.getChecked()) {
                            mainActivityListener.showLoading();
                            cardSelected = card;
                            Filter filter = new Filter();
                            PaymentDTO paymentDTO = new PaymentDTO();
                            paymentDTO.setOrderFormId(paymentMethodFragment.getLastPaymentDto().getOrderFormId());
                            paymentDTO.setUserEmail(paymentMethodFragment.getLastPaymentDto().getUserEmail());
                            paymentDTO.setTotal(paymentMethodFragment.getLastPaymentDto().getTotal());
                            paymentDTO.setCurrencyCode(MasterpassUtils.getCurrencyCode());
                            paymentDTO.setMerchantCheckoutId(paymentMethodFragment.getLastPaymentDto().getMerchantCheckoutId());
                            paymentDTO.setCardId(card.getCardId());

                            filter.setReturnDTO(paymentDTO);
                            presenter.selectCard(filter);

                            break;
                        }
                    }
                } else {
                    initUI();
                }
            }
        });

        tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));

        rvCards.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 1));

        // The presenter exists only if setFilter was called before the view was created. The card
        // list arrives in success.
        presenter.find(filter);
        mainActivityListener.showLoading();
    }

    @Override
    public void success(ReturnDTO response) {
        mainActivityListener.hideLoading();
        if (response != null) {
            // Every non-null response is cast to a card list, so selectCard must answer with null.
            // Only the first card flagged as default is checked and remembered.
            masterpassCardListDTO = (MasterpassCardListDTO) response;

            for(MasterpassCardDTO cardDTO : masterpassCardListDTO.getCards()) {
                if(cardDTO.getDefault()) {
                    cardSelected = cardDTO;
                    cardDTO.setChecked(true);
                    break;
                }
            }

            MasterpassCardListAdapter adapter = new MasterpassCardListAdapter(getContext(), masterpassCardListDTO.getCards());
            rvCards.setAdapter(adapter);
        } else { //success from selectCard
            // A null response means selectCard succeeded. The screen is popped, and the payment
            // fragment shows the chosen card masked. For example, lastFour " 1234 " becomes "****
            // **** **** 1234".
            Activity activity = getLifecycleActivity();
            if(activity != null) {
                activity.onBackPressed();
            }

            if(paymentMethodFragment!=null) {
                paymentMethodFragment.refreshMasterpassCard("**** **** **** " + cardSelected.getLastFour().trim());
            }
        }
    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {
        if(isAdded()) {
            mainActivityListener.hideLoading();

            // Any mapped error enum, or a missing or empty message, falls back to the generic
            // timeout text. Only a plain message is shown as it came.
            if (mcDeliveryError.getErrorViewEnum() != null ||
                    mcDeliveryError.getMessage() == null || mcDeliveryError.getMessage().isEmpty()) {
                showAlertDialog(getString(R.string.error_timeout));

            } else {
                showAlertDialog(mcDeliveryError.getMessage());

            }
        }
    }


    public void showAlertDialog(String error) {
        AlertDialog dialog = McDeliveryDialogKt.createMcDeliveryDialog(
                getLifecycleActivity(),
                error,
                "",
                null,
                "",
                null,
                getString(R.string.mcentrega_alert_button_try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Retry replays the save click, which resubmits the checked card or
                        // reloads the list if none is loaded.
                        btSave.performClick();
                    }
                });

        if (dialog != null) {
            dialog.show();
        }
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    /**
     * Left empty: the loading indicator is shown directly in initUI and in the save handler
     * instead.
     */
    @Override
    public void showProgress() {
    }

    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    public void setMcEntregaToolbar(McEntregaToolbar mcEntregaToolbar) {
        this.mcEntregaToolbar = mcEntregaToolbar;
    }

    @Override
    public void onAddCardClicked() {
        // Flags the payment fragment to start adding a Masterpass card and skip the pairing and
        // limit check, then pops back to it.
        paymentMethodFragment.setCallMasterpassOnInit(true);
        paymentMethodFragment.setCardClicked();
        paymentMethodFragment.setVerifyPairingAndLimit(false);
        if(getLifecycleActivity()!=null) {
            getLifecycleActivity().onBackPressed();
        }
    }

    public void setPaymentMethodFragment(PaymentMethodFragment paymentMethodFragment) {
        this.paymentMethodFragment = paymentMethodFragment;
    }
}
