/*
 * Shows a screen where the user picks one of up to four reason texts or types a custom reason,
 * then asks the presenter to cancel an order with that reason. open() starts the screen for a
 * result with the order id as an extra. onCreate builds the presenter and attaches this activity
 * as its CancelOrderView; the presenter then drives the screen through initUi, loading,
 * reason-text, success and error callbacks. The field currentSelectedRadio holds the current
 * choice, which both the enabled state of the cancel button and the reason sent depend on.
 */
package com.torravio.macentrega.domain.plugin.myorders.cancelorder;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.airbnb.lottie.LottieAnimationView;
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics;
import com.torravio.macentrega.R;
import com.torravio.macentrega.components.custom.McEntregaToolbar;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.dto.CancelarPedidoDTO;
import com.torravio.macentrega.presenter.myorders.cancelorder.CancelOrderPresenter;
import com.torravio.macentrega.presenter.myorders.cancelorder.CancelOrderView;
import com.torravio.macentrega.utils.CountryConverter;
import com.torravio.macentrega.utils.KeyboardUtil;
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils;
import com.torravio.macentrega.utils.VtexUtils;

import java.util.List;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class CancelOrderActivity extends AppCompatActivity implements CancelOrderView {

  private McEntregaToolbar toolbar;
  private View llLoading;
  private LottieAnimationView loadingAnim;

  private TextView radioCustomReason;
  private EditText customReasonEditText;
  private View customReasonTextInputLayout;

  private View currentSelectedRadio;
  private McEntregaYellowButton cancelOrderButton;
  private TextView radioFirstReason;
  private TextView radioSecondReason;
  private TextView radioThirdReason;
  private TextView radioFourthReason;

  /**
   * Resolved from Koin when the field is initialised, before onCreate runs; setData reads the
   * country code from it.
   */
  VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);

  private CancelOrderPresenter presenter;

  private static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
  /**
   * Callers compare this against the request code in their onActivityResult.
   */
  public static final int REQUEST_CODE_CANCEL_ORDER = 874;

  /**
   * Does nothing for a null fragment; starting through the fragment sends the result back to that
   * fragment rather than to its activity.
   */
  public static void open(Fragment currentFragment, String orderId) {
    if (currentFragment == null) return;

    Intent intent = new Intent(currentFragment.getContext(), CancelOrderActivity.class);
    intent.putExtra(EXTRA_ORDER_ID, orderId);
    currentFragment.startActivityForResult(intent, REQUEST_CODE_CANCEL_ORDER);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cancel_order_layout);

    // Must run before attachView, since presenter stays null until initDi assigns it.
    initDi();

    presenter.attachView(this);
    // Sent on every onCreate, including when the activity is recreated.
    McDeliveryGAnalyticsUtils.getInstance().getMcDeliveryGAnalytics().sendScreenName(GoogleTagAnalytics.NAV_DELIVERY_CANCELLED_ORDER);
  }

  private void initDi() {
    McEntregaViewInjector injector = new McEntregaViewInjector(new McEntregaMainThreadSpec());
    presenter = new CancelOrderPresenter(injector);
  }

  /**
   * findViews must come first because every later step dereferences the view fields; setData comes
   * last because the presenter's responses write into those views.
   */
  @Override public void initUi() {
    findViews();
    initViews();

    initToolbar();
    initListeners();
    setData();
  }

  private void findViews() {

    cancelOrderButton = findViewById(R.id.cancelOrderButton);
    radioFirstReason = findViewById(R.id.radioFirstReason);
    radioSecondReason = findViewById(R.id.radioSecondReason);
    radioThirdReason = findViewById(R.id.radioThirdReason);
    radioFourthReason = findViewById(R.id.radioFourthReason);

    radioCustomReason = findViewById(R.id.radioCustomReason);
    customReasonTextInputLayout = findViewById(R.id.customReasonTextInputLayout);
    customReasonEditText = findViewById(R.id.customReasonEditText);

    llLoading = findViewById(R.id.loading_container);
    loadingAnim = findViewById(R.id.loading_animation);
  }

  private void initViews() {
    // Stays disabled until setChecked marks a reason as checked.
    cancelOrderButton.setEnabled(false);
  }

  private void initToolbar() {
    toolbar = new McEntregaToolbar(this, (Toolbar) findViewById(R.id.mcentrega_toolbar), null, null, null, null);
    toolbar.transform(getString(R.string.cancel_ordering_title));
    toolbar.setElevation(8);
    // Back finishes without setting a result, so the caller gets the default cancelled result.
    toolbar.setOnClickActionBack(new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
  }

  private void initListeners() {
    cancelOrderButton.setOnClickListener(onClickCancelOrderListener);
    radioFirstReason.setOnClickListener(onCheckChangeListener);
    radioSecondReason.setOnClickListener(onCheckChangeListener);
    radioThirdReason.setOnClickListener(onCheckChangeListener);
    radioFourthReason.setOnClickListener(onCheckChangeListener);
    radioCustomReason.setOnClickListener(onCheckChangeListener);
    customReasonEditText.setOnClickListener(customReasonOnClickListener);
    customReasonEditText.addTextChangedListener(customReasonTextWatcher);
    // Together with setMaxLines(5), the custom reason wraps onto up to five visible lines instead
    // of scrolling sideways.
    customReasonEditText.setHorizontallyScrolling(false);
    customReasonEditText.setMaxLines(5);

    customReasonEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        KeyboardUtil.hideKeyboard(customReasonEditText);
        customReasonEditText.clearFocus();
        // Returning false leaves the action unconsumed, so the default handling for that action
        // still runs after the keyboard is hidden.
        return false;
      }
    });
  }

  private void setData() {
    // The stored country code is converted to ISO form before the presenter requests the reason
    // texts for it.
    String countryIso = CountryConverter.convertCountryVtexToIso(vtexUtils.getCountryCode());
    presenter.getDynamicTexts(countryIso);

    // Returns null if the extra is missing; the value is handed to the presenter unchanged.
    String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
    presenter.setOrderId(orderId);
  }

  /**
   * Calls setChecked for all five options, marking only the clicked view as checked. The keyboard
   * is hidden for every choice except the custom one, which needs typing.
   */
  private View.OnClickListener onCheckChangeListener = new View.OnClickListener() {
    @Override public void onClick(final View buttonView) {
      setChecked(radioFirstReason, buttonView == radioFirstReason);
      setChecked(radioSecondReason, buttonView == radioSecondReason);
      setChecked(radioThirdReason, buttonView == radioThirdReason);
      setChecked(radioFourthReason, buttonView == radioFourthReason);
      setChecked(radioCustomReason, buttonView == radioCustomReason);

      if (buttonView != radioCustomReason) {
        KeyboardUtil.hideKeyboard(customReasonEditText);
      }
    }
  };

  /**
   * Any edit re-selects the custom option and re-checks the button. For example, typing "a"
   * enables it, and deleting back to "" disables it again.
   */
  private TextWatcher customReasonTextWatcher = new TextWatcher() {

    @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override public void afterTextChanged(Editable s) {
      checkCustomRadio();
    }
  };

  private View.OnClickListener customReasonOnClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      checkCustomRadio();
    }
  };

  /**
   * The unchecked call only swaps the drawable. Only a checked call updates currentSelectedRadio
   * and the button, so the order of calls in the listeners does not change which option ends up
   * selected.
   */
  private void setChecked(TextView radioReason, boolean checked) {
    radioReason.setCompoundDrawablesRelativeWithIntrinsicBounds(checked ? R.drawable.check_box : R.drawable.rectangle_2, 0, 0, 0);

    if (checked) {
      currentSelectedRadio = radioReason;

      if (radioReason == radioCustomReason) {
        // The custom option enables the button only when the text is non-empty, so an empty custom
        // reason cannot be submitted by tapping.
        cancelOrderButton.setEnabled(customReasonEditText.getText().length() > 0);
        customReasonTextInputLayout.setVisibility(View.VISIBLE);

      } else {
        cancelOrderButton.setEnabled(true);
        // INVISIBLE rather than GONE keeps the input's space in the layout, so the rows around it
        // do not jump when the selection changes.
        customReasonTextInputLayout.setVisibility(View.INVISIBLE);
      }
    }
  }

  private View.OnClickListener onClickCancelOrderListener = new View.OnClickListener() {
    @Override public void onClick(View v) {
      // Remains empty when currentSelectedRadio matches none of the five options.
      String cancelReason = "";
        if (currentSelectedRadio == radioFirstReason) {
          cancelReason = radioFirstReason.getText().toString();
        } else if (currentSelectedRadio == radioSecondReason) {
          cancelReason = radioSecondReason.getText().toString();
        } else if (currentSelectedRadio == radioThirdReason) {
          cancelReason = radioThirdReason.getText().toString();
        } else if (currentSelectedRadio == radioFourthReason) {
          cancelReason = radioFourthReason.getText().toString();
        } else if (currentSelectedRadio == radioCustomReason) {
          // The custom text is sent exactly as typed, without trimming.
          cancelReason = customReasonEditText.getText().toString();
        }

        presenter.cancelOrder(cancelReason);
    }

  };

  /**
   * The returned DTO is not read; only the success message is shown, and its OK button closes the
   * screen.
   */
  @Override public void onCancelOrderSuccess(CancelarPedidoDTO cancelarPedidoDTO) {
    showOkDialog(getString(R.string.ordering_detail_cancel_order_success_message));
  }

  /**
   * Serves both the success and the error paths; tapping OK always finishes the activity. Making
   * the dialog non-cancelable means back or an outside tap cannot dismiss it, so the user has to
   * tap OK. If creation returns null, nothing is shown and the screen stays open.
   */
  private void showOkDialog(String message) {
    AlertDialog dialog = McDeliveryDialogKt.createMcDeliveryDialog(this, message, "", null, "", null, getString(R.string.mcentrega_change_address_button_ok), new View.OnClickListener() {
      @Override public void onClick(View v) {
        finish();
      }
    });
    if (dialog != null) {
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  @Override public void showLoading() {
    // The isAnimating check makes repeated calls do nothing, so the overlay and the translucent
    // toolbar are applied only once.
    if (!loadingAnim.isAnimating()) {
      Timber.d("McEntrega: Show loading");
      loadingAnim.resumeAnimation();
      llLoading.setVisibility(View.VISIBLE);

      toolbar.showTranslucid();
    }
  }

  @Override public void hideLoading() {
    // This mirrors the guard in showLoading: the overlay is hidden only if the animation is
    // running.
    if (loadingAnim.isAnimating()) {
      Timber.d("McEntrega: Hide loading");
      loadingAnim.pauseAnimation();
      llLoading.setVisibility(View.GONE);

      toolbar.hideTranslucid();
    }
  }

  @Override public void error(String errorMessage) {
    // Server-side errors reuse the OK dialog, so they also close the screen when dismissed.
    showOkDialog(errorMessage);
  }

  /**
   * Only the first four entries are used, each making its matching option visible. Extra entries
   * are ignored. With fewer entries, the remaining options keep the visibility set by the layout;
   * for example, with two texts only the first and second options are shown.
   */
  @Override public void setCancelOrderReasonTexts(List<String> cancelOrderReasonTexts) {
    if (cancelOrderReasonTexts.size() > 0) {
      radioFirstReason.setText(cancelOrderReasonTexts.get(0));
      radioFirstReason.setVisibility(View.VISIBLE);
    }

    if (cancelOrderReasonTexts.size() > 1) {
      radioSecondReason.setText(cancelOrderReasonTexts.get(1));
      radioSecondReason.setVisibility(View.VISIBLE);
    }

    if (cancelOrderReasonTexts.size() > 2) {
      radioThirdReason.setText(cancelOrderReasonTexts.get(2));
      radioThirdReason.setVisibility(View.VISIBLE);
    }

    if (cancelOrderReasonTexts.size() > 3) {
      radioFourthReason.setText(cancelOrderReasonTexts.get(3));
      radioFourthReason.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void setSupportDeliveryText(List<String> list) {

  }

  @Override public void errorDynamicTexts() {
    // The OK button on this dialog also finishes the activity, so the screen cannot be used
    // without the reason texts.
    showOkDialog(getString(R.string.cancel_ordering_error_dynamic_reasons));
  }

  private void checkCustomRadio() {
    // The custom option is checked first; the calls that follow only reset drawables, so
    // currentSelectedRadio stays on the custom option.
    setChecked(radioCustomReason, true);
    setChecked(radioFirstReason, false);
    setChecked(radioSecondReason, false);
    setChecked(radioThirdReason, false);
    setChecked(radioFourthReason, false);
  }
}
