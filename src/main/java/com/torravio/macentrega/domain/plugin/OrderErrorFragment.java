/*
 * Shows the failed-order screen: a fixed title, the order's error message and a retry button that
 * goes back. The displayed message is saved in the instance state and shown again when the view is
 * rebuilt without an order. No presenter is used, so the view callbacks are empty.
 */
package com.torravio.macentrega.domain.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.dto.ReturnDTO;

public class OrderErrorFragment extends McEntregaAbstractFragment {

    private McEntregaYellowButton btRetry;
    private TextView tvLabel;
    private TextView tvMessage;

    private PlaceOrder placeOrder;

    /**
     * Creates the fragment with an empty arguments bundle; the order is supplied later through
     * setPlaceOrder.
     */
    public static OrderErrorFragment newInstance() {
        Bundle args = new Bundle();
        OrderErrorFragment fragment = new OrderErrorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_error, container, false);
        tvLabel = view.findViewById(R.id.tvLabel);
        tvMessage = view.findViewById(R.id.tvMessage);
        if (getContext() != null) {
            tvLabel.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_thin));
            tvMessage.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
        }
        btRetry = view.findViewById(R.id.btRetry);
        btRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry only leaves the screen through the host activity's back press.
                getLifecycleActivity().onBackPressed();
            }
        });
        tvLabel.setText(getString(R.string.mcentrega_fail_title));
        // When rebuilt without an order, the message saved in the instance state is shown again;
        // if the order has no error, the message keeps its layout default.
        if (placeOrder == null) {
            if (savedInstanceState != null && savedInstanceState.containsKey("message")) {
                tvMessage.setText(savedInstanceState.getCharSequence("message"));
            }
        } else if (placeOrder.getError() != null) {
            tvMessage.setText(placeOrder.getError().getMessage());
        }
        return view;
    }

    /**
     * Stores the shown message under "message", the key read back in onCreateView. The null check
     * covers state saved before the view was built.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (tvMessage != null) {
            outState.putCharSequence("message", tvMessage.getText());
        }
    }

    @Override
    public void initUI() {
    }

    @Override
    public void success(ReturnDTO returnDTO) {
    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {
    }

    @Override
    public void showProgress() {
    }

    /**
     * Must be called before onCreateView for the order's error message to be shown.
     */
    public void setPlaceOrder(PlaceOrder placeOrder) {
        this.placeOrder = placeOrder;
    }
}
