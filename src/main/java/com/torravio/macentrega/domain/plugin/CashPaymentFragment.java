/*
 * Shows a cash payment screen where the user types the amount handed over. The accept button is
 * enabled only when that amount covers the order total plus the delivery cost. The amount is then
 * passed to mainActivityListener.onCashValueChanged. setOrder, setDeliveryCost, setCountryCode and
 * setMainActivityListener must be called before the view is created, because onViewCreated runs
 * initUI directly.
 */
package com.torravio.macentrega.domain.plugin;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.torravio.macentrega.R;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.torravio.macentrega.utils.MoneyTextWatcher;

public class CashPaymentFragment extends McEntregaAbstractFragment {

  private EditText etCash;
  private Button btAccept;
  private TextView tvTitle;
  private MainActivityListener mainActivityListener;
  private Pedido order;
  private Double deliveryCost;
  private TextView tvTotal;
  private TextView tvTotalValue;
  private String countryCode;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_cash_payment, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initUI();
  }

  /**
   * Presenter callbacks are no-ops; this screen makes no requests.
   */
  @Override public void success(ReturnDTO returnDTO) {

  }

  @Override public void error(McDeliveryError mcDeliveryError) {

  }

  @Override public void showProgress() {

  }

  @Override
  public void initUI() {
    etCash = getView().findViewById(R.id.etCash);
    btAccept = getView().findViewById(R.id.btAccept);
    tvTitle = getView().findViewById(R.id.tvTitle);
    tvTotal = getView().findViewById(R.id.tvTotal);
    tvTotalValue = getView().findViewById(R.id.tvTotalValue);
    // The button starts disabled and changes only when the text watcher runs.
    btAccept.setEnabled(false);

    if (getContext() != null) {
      etCash.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_thin));
      tvTitle.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_thin));
      tvTotal.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvTotalValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
    }

    // The hint depends on countryCode, while the cents rule below depends on
    // MoneyFormatUtils.getLocale().
    setCashHint();

    etCash.addTextChangedListener(new MoneyTextWatcher(etCash, new MoneyTextWatcher.OnTextChangedCallback() {
      @Override public void onChanged() {
        Double valueCash = getValue();
        Double effectiveValue;

        // Brazilian amounts are entered in cents
        if(MoneyFormatUtils.getLocale().equals("BRA")){
          effectiveValue = valueCash / 100;
        }else{
          effectiveValue = valueCash;
        }

        // Example: a total of 40.00 plus a delivery cost of 5.00 needs 45. In BRA, typing 4499
        // gives 44.99, which keeps the button disabled; typing 4500 gives 45.00 and enables it.
        if (effectiveValue< deliveryCost + order.getTotal()) {
          btAccept.setEnabled(false);
        } else {
          btAccept.setEnabled(true);
        }
      }
    }));

    btAccept.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Passes the digits-only value returned by getValue.
        mainActivityListener.onCashValueChanged(getValue());
      }
    });

    // The total label is filled only when both the order and the delivery cost are set.
    if (order != null && deliveryCost != null)tvTotalValue.setText(MoneyFormatUtils.formatMoney(order.getTotal()+deliveryCost));
  }

  /**
   * Removes every non-digit, so separators disappear: "$ 1,250.50" becomes 125050. Empty text
   * yields 0.
   */
  private Double getValue() {
    String s= etCash.getEditableText().toString().replaceAll("\\D+","");
    Double aux = new Double(0);
    if(s!= null && !s.isEmpty()){
        aux = Double.parseDouble(s);
    }
    return aux;
  }

  public void setMainActivityListener(MainActivityListener mainActivityListener) {
    this.mainActivityListener = mainActivityListener;
  }

  public void setOrder(Pedido order) {
    this.order = order;
  }

  public void setDeliveryCost(Double deliveryCost) {
    this.deliveryCost = deliveryCost;
  }

  private void setCashHint() {
    if (countryCode != null && countryCode.equals("BRA")) {
      etCash.setHint("R$ 0");
    } else {
      etCash.setHint("$ 0");
    }
  }

  public void setCountryCode(String countryCode) {
    this.countryCode = countryCode;
  }
}
