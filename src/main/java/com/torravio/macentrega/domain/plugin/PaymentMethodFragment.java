/*
 * Runs the checkout payment screen. It lists in-app and on-delivery payment methods, shows cart
 * items (gift items included) with delivery cost, subtotal and total, and places the order. The
 * host sets the filter, address, delivery cost, listener and flags through setters before the view
 * is built. onViewCreated then creates the presenters, and initUI binds the views and either
 * fetches payment methods or reuses those already loaded. Presenter results come back through
 * success and error, and the result type picks the branch. Masterpass flows through
 * initMasterPass, the SDK callbacks and masterpassOrderFormCallback. A placed order waits until
 * PaymentAnimationUi reports the payment animation finished before the purchase-made screen opens.
 */
package com.torravio.macentrega.domain.plugin;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.location.Address;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.ScaleAnimation;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics;
import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.PaymentMethodAdapter;
import com.torravio.macentrega.adapters.PaymentMethodProductsAdapter;
import com.torravio.macentrega.analytics.McDeliveryEvent;
import com.torravio.macentrega.analytics.McDeliveryParams;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.config.McDeliveryConfiguration;
import com.torravio.macentrega.domain.animation.StepPaymentAnimation;
import com.torravio.macentrega.domain.errors.DeliveryErrors;
import com.torravio.macentrega.domain.errors.PaymentDeliveryGatewayCallbackError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryItemError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryPaymentError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryProfileDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryShippingDataError;
import com.torravio.macentrega.domain.errors.PaymentDeliveryTransactionError;
import com.torravio.macentrega.domain.model.CountryCodeEnum;
import com.torravio.macentrega.domain.plugin.ui.PaymentAnimationUi;
import com.torravio.macentrega.domain.plugin.ui.UiPaymentChanges;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.domain.plugin.view.PaymentMethodViewInterface;
import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.ErrorDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.GroupPaymentData;
import com.torravio.macentrega.dto.ItemDTO;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.OrderDTO;
import com.torravio.macentrega.dto.OrderFormDTO;
import com.torravio.macentrega.dto.PaymentDTO;
import com.torravio.macentrega.dto.PaymentSystemsDTO;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.dto.TotalizerItemDTO;
import com.torravio.macentrega.entities.McAddress;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.enums.FragmentsEnum;
import com.torravio.macentrega.enums.PaymentMethodEnum;
import com.torravio.macentrega.listeners.HidingScrollListener;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.listeners.PaymentMethodListener;
import com.torravio.macentrega.presentation.payment.model.PresentationStepAnimation;
import com.torravio.macentrega.presenter.MasterPassPresenter;
import com.torravio.macentrega.presenter.MasterPassSendPresenter;
import com.torravio.macentrega.presenter.PaymentMethodPresenter;
import com.torravio.macentrega.presenter.SelectCartPresenter;
import com.torravio.macentrega.presenter.SendPaymentPresenter;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.utils.CpfCnpjMaskBuilder;
import com.torravio.macentrega.utils.CreditCardFormatterKt;
import com.torravio.macentrega.utils.MasterpassUtils;
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.google.android.material.textfield.TextInputLayout;
import com.sylatix.mp.checkout.Amount;
import com.sylatix.mp.checkout.CheckoutSummaryItem;
import com.sylatix.mp.checkout.MasterpassCheckoutCallback;
import com.sylatix.mp.checkout.MasterpassCheckoutRequest;
import com.sylatix.mp.checkout.MasterpassError;
import com.sylatix.mp.checkout.MasterpassInitCallback;
import com.sylatix.mp.checkout.MasterpassMerchant;
import com.sylatix.mp.checkout.MasterpassMerchantConfiguration;
import com.sylatix.mp.checkout.NetworkType;
import com.sylatix.mp.checkout.ShippingSummaryItem;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

/**
 * Acts as the view for five presenters and as the listener for payment rows. Most state lives in
 * fields that are read and written by the branches of success, the Masterpass callbacks and
 * finalizePedido. The order in which those calls arrive therefore decides which totals and which
 * selection end up on screen.
 */
public class PaymentMethodFragment extends PaymentAbstractFragment implements PaymentMethodListener,
        PaymentMethodViewInterface {

    /**
     * Held statically; it is cleared when each Masterpass init starts and when this fragment is
     * destroyed, so it never outlives the screen.
     */
    private static MasterpassInitCallback masterpassInitCallback;

    private RecyclerView rvInApp;
    private RecyclerView rvOnDelivery;
    private RecyclerView rvProducts;
    /**
     * Payment methods last loaded, split into a credit (in-app) list and a cash (on-delivery)
     * list. It survives view rebuilds, so initUI can reuse it instead of fetching again.
     */
    private GroupPaymentData groupPaymentData;
    private PaymentMethodAdapter paymentMethodAdapterInApp;
    private PaymentMethodAdapter paymentMethodAdapterOnDelivery;
    private Filter filter;
    /**
     * Base delivery cost set by the host. It is added to the cart total for every method except
     * Masterpass.
     */
    private double deliveryCost;
    /**
     * Delivery cost currently shown. success seeds it from deliveryCost while it is still 0, and
     * updateDeliveryCost switches it between the base cost and the Masterpass cost.
     */
    private double deliveryCostFinal;
    /**
     * Shipping read from the order-form totalizers and converted from cents. It is shown instead
     * of the base cost while Masterpass is the selected method.
     */
    private double deliveryCostMasterpass;
    /**
     * Cart whose total verifyPromo and masterpassOrderFormCallback overwrite with the order-form
     * sum. updateDeliveryCost and the purchase event read that total.
     */
    private Pedido pedido;
    /**
     * Items bound to the products list. Gift entries are appended with zero price and zero total,
     * which lets removeGiftItem drop them by filtering on the total.
     */
    private List<PedidoItem> pedidoItems;
    private TextView tvDeliveryCostValue;
    private TextView tvSubTotalValue;
    private TextView tvTotalValue;
    private TextView tvTitleInApp;
    private TextView tvTitleOnDelivery;
    private PaymentMethodPresenter paymentMethodPresenter;
    private SendPaymentPresenter sendPaymentPresenter;
    private PaymentSystemsDTO paymentSystemsDTO;
    private CreditCardDTO creditCardDTO;
    private McAddress address;
    private View dividerInApp;
    private View dividerOnDelivery;
    private EditText etCommentary;
    private EditText etCpf;
    /**
     * Cash amount for payment on delivery. While above zero, success pre-checks the
     * cash-on-delivery row, and finalizePedido appends the amount to the commentary text. The
     * selection paths other than cash reset it to 0.
     */
    private double cashValue = 0;
    private McEntregaYellowButton btFinishBuy;
    private MainActivityListener mainActivityListener;
    private TextView tvSelectedCouponText;
    /**
     * Applied coupon code. finalizePedido and finalizeCheckout put it on the filter, and initUI
     * shows it again when the view is rebuilt.
     */
    private String selectedCoupon;
    private MasterPassPresenter masterPassPresenter;
    private MasterPassSendPresenter masterPassSendPresenter;
    private SelectCartPresenter selectCartPresenter;
    /**
     * Masterpass pairing state. When both this and enableExpressTransictionLimit are true,
     * initMasterPass takes the express path, and finalizePedido sends in checkout mode.
     */
    private boolean pairingStatus = false;
    private boolean enableExpressTransictionLimit = false;
    /**
     * Order form returned by the coupon screen. It is kept so a rebuilt view can reapply its
     * totals through updateDiscountCouponPromo.
     */
    private OrderFormDTO orderForDiscountCoupon;
    private LinearLayout llTotal;
    /**
     * Set by the host so that initUI opens Masterpass. initUI clears it before calling
     * initMasterPass, so it fires once.
     */
    private Boolean callMasterpassOnInit = false;
    /**
     * While true, pairing and limit results may auto-click the first in-app row, and loading stays
     * visible. Any method selection or card switch turns it off.
     */
    private boolean verifyPairingAndLimit = true;
    /**
     * Set through setCardClicked so that the next initUI reopens Masterpass once. onPause clears
     * it, so a screen that was paused before rebuilding does not reopen it.
     */
    private boolean addCardClicked;
    /**
     * Payment data built by the last Masterpass checkout or express finalize, exposed through
     * getLastPaymentDto.
     */
    private PaymentDTO lastPaymentDto;
    /**
     * Placed order that arrived while the payment animation was still running.
     * checkPaymentFinished navigates with it once the animation ends, and finalizePedido clears it
     * before each new attempt.
     */
    private PlaceOrder placeOrderResult;
    /**
     * Order form used for Masterpass. finalizePedido sends it instead of the selected method when
     * that method's id is -1. initUI also passes it to initMasterPass.
     */
    private OrderFormDTO orderFormMasterpass;

    private PaymentAnimationUi paymentAnimationUi;
    private LottieAnimationView paymentProcessAnimation;
    private View paymentTextAnimationContainer;
    private TextView paymentTextAnimation;
    private LottieAnimationView loadingPointsAnimation;
    private View containerLoadingPayment;
    /**
     * Pick-up flag passed to the adapters and the send presenter. showError also uses it to route
     * shipping-data errors to personal data instead of the address screen.
     */
    private boolean isPickUpOrder;

    private CpfCnpjMaskBuilder.ITextChangeListener textChangeListener = () -> {
    };

    /**
     * Callbacks that PaymentAnimationUi calls to drive the Lottie views and the step text during
     * payment, and to report that the sequence has ended.
     */
    private UiPaymentChanges uiPaymentChanges = new UiPaymentChanges() {
        @Override
        public void checkPaymentFinished() {
            // Delivers a PlaceOrder that arrived mid-animation. If none has arrived yet, nothing
            // happens here; success then sees the animation as finished and navigates directly.
            if (placeOrderResult != null) {
                navigateToPurchaseMade(placeOrderResult);
            }
        }

        @Override
        public void stopAndHideAnimation() {
            stopPaymentAnimation();
            hidePaymentAnimationLoading();
            mainActivityListener.hideShadowActionBar();
        }

        @Override
        public void changePaymentAnimationText(int textAnimation) {
            if (paymentTextAnimation != null) {
                // A resource id of 0 clears the text instead of being looked up as a string
                // resource.
                if (textAnimation == 0) {
                    paymentTextAnimation.setText("");
                } else {
                    paymentTextAnimation.setText(textAnimation);
                }
            }
        }

        @Override
        public void startPaymentAnimation(PresentationStepAnimation presentationStepAnimation) {
            // Loads the step's animation into the process view before playing it, and plays the
            // loading dots with it.
            paymentProcessAnimation.setAnimation(presentationStepAnimation.getAnimation());
            paymentProcessAnimation.playAnimation();
            loadingPointsAnimation.playAnimation();
        }

        @Override
        public void startTextAnimation(ScaleAnimation animation) {
            paymentTextAnimationContainer.startAnimation(animation);
        }

        @Override
        public void cancelAnimation() {
            paymentProcessAnimation.cancelAnimation();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only inflates the layout. View lookup and data binding are done in initUI.
        return inflater.inflate(R.layout.fragment_payment_method, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Presenters are created only when setFilter ran before the view was made, so the filter
        // must be set first. Each presenter gets its own injector with a main-thread spec and this
        // fragment as its view. The send presenter also receives the country code from the filter.
        if (this.filter != null) {
            this.paymentMethodPresenter = new PaymentMethodPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            this.selectCartPresenter = new SelectCartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            this.selectCartPresenter.attachView(this);
            this.sendPaymentPresenter = new SendPaymentPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()), this, this.filter.getVtexUtils().getCountryCode());
            this.sendPaymentPresenter.attachView(this);
            this.masterPassPresenter = new MasterPassPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            this.masterPassPresenter.attachView(this);
            this.masterPassSendPresenter = new MasterPassSendPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()), this);
            this.masterPassSendPresenter.attachView(this);
            this.paymentMethodPresenter.attachView((ViewInterface) this);
        }
    }

    @Override
    public void initUI() {
        // Without a view nothing can be bound, so the screen is left by pressing back on the
        // attached activity, if there is one.
        if (this.getView() == null) {
            if (this.getLifecycleActivity() != null) {
                this.getLifecycleActivity().onBackPressed();
            }
        } else {
            this.rvInApp = (RecyclerView) this.getView().findViewById(R.id.rvInApp);
            this.rvOnDelivery = (RecyclerView) this.getView().findViewById(R.id.rvOnDelivery);
            this.rvProducts = (RecyclerView) this.getView().findViewById(R.id.rvProducts);
            View llShowCoupon = this.getView().findViewById(R.id.ll_show_coupon);
            this.dividerInApp = this.getView().findViewById(R.id.dividerInApp);
            this.dividerOnDelivery = this.getView().findViewById(R.id.dividerOnDelivery);

            // Each list gets its own layout manager, because a manager can belong to only one
            // RecyclerView. A one-column grid lays the rows out as a plain vertical list.
            RecyclerView.LayoutManager llm = new GridLayoutManager(this.getLifecycleActivity(), 1);
            this.rvInApp.setLayoutManager(llm);
            RecyclerView.LayoutManager llm1 = new GridLayoutManager(this.getLifecycleActivity(), 1);
            this.rvOnDelivery.setLayoutManager(llm1);
            RecyclerView.LayoutManager llm2 = new GridLayoutManager(this.getLifecycleActivity(), 1);
            this.rvProducts.setLayoutManager(llm2);

            TextView tvDeliveryCost = (TextView) this.getView().findViewById(R.id.tvDeliveryCost);
            this.tvDeliveryCostValue = (TextView) this.getView().findViewById(R.id.tvDeliveryCostValue);
            TextView tvAppliedDiscountValue = (TextView) this.getView().findViewById(R.id.tvAppliedDiscountValue);
            TextView tvAppliedDiscount = (TextView) this.getView().findViewById(R.id.tvAppliedDiscount);
            TextView tvSubTotal = (TextView) this.getView().findViewById(R.id.tvSubTotal);
            this.tvSubTotalValue = (TextView) this.getView().findViewById(R.id.tvSubTotalValue);
            TextView tvTotal = (TextView) this.getView().findViewById(R.id.tvTotal);
            this.tvTotalValue = (TextView) this.getView().findViewById(R.id.tvTotalValue);
            this.tvTitleInApp = (TextView) this.getView().findViewById(R.id.tvTitleInApp);
            this.tvTitleOnDelivery = (TextView) this.getView().findViewById(R.id.tvTitleOnDelivery);
            TextView tvTitleAddress = (TextView) this.getView().findViewById(R.id.tvTitleAddress);
            TextView tvDiscountCoupon = (TextView) this.getView().findViewById(R.id.tvDiscountCoupon);
            TextView tvAddress = (TextView) this.getView().findViewById(R.id.tvAddress);
            TextView btnDiscountCoupon = (TextView) this.getView().findViewById(R.id.btnDiscountCoupon);
            this.tvSelectedCouponText = (TextView) this.getView().findViewById(R.id.tv_selected_coupon);
            TextView tvTitleOrder = (TextView) this.getView().findViewById(R.id.tvTitleOrder);
            TextView tvTitleCommentary = (TextView) this.getView().findViewById(R.id.tvTitleCommentary);
            this.etCommentary = (EditText) this.getView().findViewById(R.id.etCommentary);
            TextView tvTitleCpf = (TextView) this.getView().findViewById(R.id.tvTitleCpf);
            this.etCpf = (EditText) this.getView().findViewById(R.id.etCpf);
            this.llTotal = (LinearLayout) this.getView().findViewById(R.id.llTotal);
            TextInputLayout tilCpf = (TextInputLayout) this.getView().findViewById(R.id.tilCpf);
            TextView tvDiscountQuantity = (TextView) this.getView().findViewById(R.id.tvDiscountQuantity);
            TextView tvDiscounName = (TextView) this.getView().findViewById(R.id.tvDiscounName);
            TextView tvTitleDiscountApplied = (TextView) this.getView().findViewById(R.id.tvTitleDiscountApplied);

            // Restores the coupon label and the coupon totals from fields when the view is
            // rebuilt, for example after the retry dialog detaches and reattaches the fragment.
            if (!TextUtils.isEmpty(this.selectedCoupon)) {
                this.onValidCouponSelected(this.selectedCoupon);
            }
            if (this.orderForDiscountCoupon != null) {
                this.updateDiscountCouponPromo(this.orderForDiscountCoupon);
            }

            if (McEntregaCallbackUtils.getInstance().isShowCoupon()) {
                llShowCoupon.setVisibility(View.VISIBLE);
            } else {
                llShowCoupon.setVisibility(View.GONE);
            }

            // The CPF input and its title are made visible only for Brazil. Other countries keep
            // the layout's own visibility.
            if (filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.BRAZIL.getCode())) {
                tilCpf.setVisibility(View.VISIBLE);
                tvTitleCpf.setVisibility(View.VISIBLE);
            }

            this.btFinishBuy = (McEntregaYellowButton) this.getView().findViewById(R.id.btFinishBuy);
            this.btFinishBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finalizePedido();
                }
            });

            this.paymentProcessAnimation = this.getView().findViewById(R.id.paymentProcessAnimation);
            this.paymentTextAnimationContainer = this.getView().findViewById(R.id.paymentTextAnimationContainer);
            this.paymentTextAnimation = this.getView().findViewById(R.id.paymentTextAnimation);
            this.loadingPointsAnimation = this.getView().findViewById(R.id.loadingPointsAnimation);
            this.containerLoadingPayment = this.getView().findViewById(R.id.containerLoadingPayment);

            // The light typeface is applied only when a context is available; otherwise the layout
            // fonts stay as they are.
            if (getContext() != null) {
                Typeface typefaceLight = ResourcesCompat.getFont(getContext(), R.font.arch_sans_light);

                tvDiscountQuantity.setTypeface(typefaceLight);
                tvDiscounName.setTypeface(typefaceLight);
                tvTitleDiscountApplied.setTypeface(typefaceLight);

                tvDeliveryCost.setTypeface(typefaceLight);
                tvDeliveryCostValue.setTypeface(typefaceLight);

                tvAppliedDiscount.setTypeface(typefaceLight);
                tvAppliedDiscountValue.setTypeface(typefaceLight);

                tvSubTotal.setTypeface(typefaceLight);
                tvSubTotalValue.setTypeface(typefaceLight);

                tvTotal.setTypeface(typefaceLight);
                tvTotalValue.setTypeface(typefaceLight);

                tvTitleInApp.setTypeface(typefaceLight);
                tvTitleOnDelivery.setTypeface(typefaceLight);

                tvDiscountCoupon.setTypeface(typefaceLight);

                tvTitleAddress.setTypeface(typefaceLight);
                tvAddress.setTypeface(typefaceLight);

                btnDiscountCoupon.setTypeface(typefaceLight);

                tvTitleOrder.setTypeface(typefaceLight);

                tvTitleCommentary.setTypeface(typefaceLight);

                tvTitleCpf.setTypeface(typefaceLight);

                etCommentary.setTypeface(typefaceLight);
                etCpf.setTypeface(typefaceLight);

                paymentTextAnimation.setTypeface(typefaceLight);
            }

            // address must be set before initUI. Its address lines are shown unchanged.
            tvAddress.setText(this.address.getMAddressLines());

            // Masks the CPF/CNPJ input as the user types. finalizePedido sends this field's text
            // as the filter description for non-Masterpass orders.
            this.etCpf.addTextChangedListener(CpfCnpjMaskBuilder.build(this.etCpf, textChangeListener));

            NestedScrollView svPaymentMethods = ((NestedScrollView) this.getView().findViewById(R.id.svPaymentMethods));
            // Scrolling slides the totals bar away or back through hideViews and showViews.
            svPaymentMethods.setOnScrollChangeListener(new HidingScrollListener() {
                @Override
                public void onHide() {
                    hideViews();
                }

                @Override
                public void onShow() {
                    showViews();
                }
            });

            // On the first load the presenter is asked for payment methods. On a rebuild the
            // stored groupPaymentData goes through success with auto-selection and the pairing
            // wait turned off. The finish button is then enabled only if some row in either list
            // is checked.
            if (this.groupPaymentData == null) {
                this.paymentMethodPresenter.find(this.filter);
            } else {
                this.callMasterpassOnInit = false;
                this.verifyPairingAndLimit = false;

                this.success(this.groupPaymentData);

                boolean hasChecked = false;
                for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListCredit()) {
                    if (paymentSystemsDTO.getChecked()) {
                        hasChecked = true;
                    }
                }
                for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListEfetivo()) {
                    if (paymentSystemsDTO.getChecked()) {
                        hasChecked = true;
                    }
                }
                this.btFinishBuy.setEnabled(hasChecked);
            }

            // The cart is fetched on every initUI. Its Pedido result reaches success, which runs
            // the pairing check and recomputes delivery cost and totals.
            this.selectCartPresenter.find(this.filter);

            // Both flags call initMasterPass with the stored Masterpass order form. Each flag is
            // cleared before the call, so each runs once per initUI, and both run when both are
            // set.
            if (this.callMasterpassOnInit) {
                this.callMasterpassOnInit = false;
                this.initMasterPass(this.orderFormMasterpass);
            }
            if (this.addCardClicked) {
                this.addCardClicked = false;
                this.initMasterPass(this.orderFormMasterpass);
            }

            // With pairing checks off, loading is hidden here instead of waiting for pairing and
            // limit results.
            if (!this.verifyPairingAndLimit) {
                this.mainActivityListener.hideLoading();
            }

            // The promotion check is requested on every initUI, with the pick-up flag.
            this.paymentMethodPresenter.verifyPromo(this.filter, this.isPickUpOrder);

            // Created last in initUI. Each rebuild replaces it with a new instance tied to the
            // same uiPaymentChanges callbacks.
            paymentAnimationUi = new PaymentAnimationUi(uiPaymentChanges);
        }
    }

    /**
     * Puts the formatted order total on the filter as description and the selected method as
     * return DTO. Masterpass is then asked for pairing status and express limit, but only when
     * Masterpass is active. Example: a cart of 25.5 plus a delivery of 4 formats as "29.50" in a
     * locale that uses a dot.
     */
    private void checkPairingAndLimit() {
        String total = String.format(Locale.getDefault(), "%.2f", this.pedido.getTotal() + this.deliveryCost);
        this.filter.setDescription(total);
        this.filter.setReturnDTO(this.paymentSystemsDTO);

        if (this.filter.getVtexUtils().getMasterpassActive()) {
            this.masterPassPresenter.checkPairingStatus(this.filter);
            this.masterPassPresenter.checkEnableExpressTransictionLimit(this.filter);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        this.addCardClicked = false;
    }

    @Override
    public void success(final ReturnDTO returnDTO) {
        if (returnDTO != null) {
            if (returnDTO instanceof Pedido) {
                this.pedido = (Pedido) returnDTO;
                // The pairing check runs before the lists and totals are refreshed, so the
                // presenters receive the new cart total in the filter.
                this.checkPairingAndLimit();
                this.updateProductsList(this.pedido.getPedidoItems());

                // deliveryCostFinal is seeded from the base cost only while it is still zero.
                // updateDeliveryCost then reassigns it according to the selected method.
                if (this.deliveryCostFinal == 0) {
                    this.deliveryCostFinal = this.deliveryCost;
                }

                this.updateDeliveryCost();
                this.tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(this.deliveryCostFinal));
                this.tvSubTotalValue.setText(MoneyFormatUtils.formatMoney(this.pedido.getTotal()));
                if (this.pedido.getTotal() != null) {
                    // The total is deliveryCostFinal plus the cart total, and it is written only
                    // when the cart total is not null.
                    this.tvTotalValue.setText(MoneyFormatUtils.formatMoney(this.deliveryCostFinal + this.pedido.getTotal()));
                }
            } else if (returnDTO instanceof PlaceOrder) {
                // Order placement waits for the animation. If the animation is done, navigation
                // happens now; otherwise the order is kept for checkPaymentFinished.
                if (paymentAnimationUi.isAnimationFinished()) {
                    navigateToPurchaseMade(returnDTO);
                } else {
                    placeOrderResult = (PlaceOrder) returnDTO;
                }
            } else if (returnDTO instanceof OrderFormDTO) {

                // Handled only while a view exists, because this branch reads and wires views.
                if (this.getView() != null) {
                    final OrderFormDTO orderFormDTO = (OrderFormDTO) returnDTO;
                    OrderDTO orderDTO = new OrderDTO();
                    orderDTO.setTotalizers(orderFormDTO.getTotalizers());
                    orderDTO.setItems(orderFormDTO.getItems());
                    if (orderDTO.getItems() != null) {
                        // Each gift item not already in the list is added as a one-unit entry with
                        // price and total 0, and the list is re-bound. Matching compares
                        // PedidoItem SKUs with ItemDTO ids. Example: a gift with id 77 and no SKU
                        // 77 in the list adds one row with total 0.
                        for (ItemDTO itemDTO : orderDTO.getItems()) {
                            if (itemDTO.getGift()) {
                                boolean exists = false;
                                for (PedidoItem i : this.pedidoItems) {
                                    if (i.getSku().equals(itemDTO.getId())) {
                                        exists = true;
                                    }
                                }
                                if (!exists) {
                                    PedidoItem pedidoItem = new PedidoItem();
                                    pedidoItem.setSku(itemDTO.getId());
                                    pedidoItem.setPrice(0.0);
                                    pedidoItem.setQuantity(1);
                                    pedidoItem.setTotal(0.0);
                                    pedidoItem.setName(itemDTO.getName());
                                    pedidoItem.setImage(itemDTO.getImageUrl());
                                    this.pedidoItems.add(pedidoItem);

                                    this.updateProductsList(this.pedidoItems);
                                }
                            }
                        }
                    }

                    // The discount area opens the coupon screen for this order form. A valid
                    // coupon closes that screen, stores the returned order form, shows the code
                    // and reapplies the coupon totals.
                    this.getView().findViewById(R.id.ll_discount_click).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (getLifecycleActivity() != null) {
                                ((McEntregaMainActivity) getLifecycleActivity()).onDiscountBtnClick(orderFormDTO.getOrderFormId(), new DiscountCouponFragment.DiscountCouponListener() {
                                    @Override
                                    public void onValidDiscountCouponFilled(OrderFormDTO orderForm, String couponName) {
                                        getLifecycleActivity().onBackPressed();
                                        orderForDiscountCoupon = orderForm;
                                        onValidCouponSelected(couponName);

                                        updateDiscountCouponPromo(orderForm);
                                    }
                                });

                            }
                        }
                    });

                    this.mainActivityListener.hideLoading();
                }
            } else {
                // Payment-list branch. The button starts disabled and is enabled only when a
                // previous card or cash choice is restored below.
                this.btFinishBuy.setEnabled(false);
                this.groupPaymentData = (GroupPaymentData) returnDTO;
                // A previous selection is re-applied to the new lists by first leaving only its
                // row checked.
                if (this.paymentSystemsDTO != null) {
                    this.cleanCheckeds(this.paymentSystemsDTO);
                }

                String valueDetail = "";
                if (this.groupPaymentData.getListCredit() != null && !this.groupPaymentData.getListCredit().isEmpty()) {
                    // With a saved card, the in-app credit-card row whose name equals the
                    // previously selected method's name is checked. Its detail shows the masked
                    // card number, and the button is enabled. Example: a previous "Visa" selection
                    // checks the in-app row named "Visa".
                    if (this.creditCardDTO != null) {
                        for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListCredit()) {
                            if (paymentSystemsDTO.getTypeEnum() == PaymentMethodEnum.CREDITCARD_IN_APP) {
                                if (paymentSystemsDTO.getName() != null && paymentSystemsDTO.getName().equals(this.paymentSystemsDTO.getName())) {
                                    paymentSystemsDTO.setChecked(true);
                                    valueDetail = CreditCardFormatterKt.hideCardInfo(this.creditCardDTO.getNumber());
                                    this.btFinishBuy.setEnabled(true);
                                    break;
                                }
                            }
                        }
                    } else if (this.paymentSystemsDTO != null && !this.paymentSystemsDTO.getTypeEnum().equals(PaymentMethodEnum.MASTERPASS)) {
                        // Without a saved card, a previous selection other than Masterpass is
                        // unchecked and the button stays disabled.
                        this.paymentSystemsDTO.setChecked(false);
                        this.btFinishBuy.setEnabled(false);
                    }

                    // valueDetail is passed to the adapter as the detail text for the checked row.
                    this.paymentMethodAdapterInApp = new PaymentMethodAdapter(this.getContext(), this.groupPaymentData.getListCredit(), this, valueDetail, isPickUpOrder);
                    this.rvInApp.setAdapter(this.paymentMethodAdapterInApp);
                } else {
                    // An empty or missing credit list hides its heading and divider instead of
                    // binding an adapter.
                    this.tvTitleInApp.setVisibility(View.GONE);
                    this.dividerInApp.setVisibility(View.GONE);
                }

                if (this.groupPaymentData.getListEfetivo() != null && !this.groupPaymentData.getListEfetivo().isEmpty()) {
                    // A positive cash value checks every cash-on-delivery row, unchecks the other
                    // on-delivery rows and shows the formatted amount as detail. Example: a cash
                    // value of 25.5 is shown formatted as money.
                    if (this.cashValue > 0) {
                        for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListEfetivo()) {
                            if (paymentSystemsDTO.getTypeEnum() == PaymentMethodEnum.CASH_ON_DELIVERY) {
                                paymentSystemsDTO.setChecked(true);
                                valueDetail = MoneyFormatUtils.formatMoney(this.cashValue);
                                this.btFinishBuy.setEnabled(true);
                            } else {
                                paymentSystemsDTO.setChecked(false);
                            }
                        }
                    }

                    this.paymentMethodAdapterOnDelivery = new PaymentMethodAdapter(this.getContext(), this.groupPaymentData.getListEfetivo(), this, valueDetail, isPickUpOrder);
                    this.rvOnDelivery.setAdapter(this.paymentMethodAdapterOnDelivery);
                } else {
                    this.tvTitleOnDelivery.setVisibility(View.GONE);
                    this.dividerOnDelivery.setVisibility(View.GONE);
                }

                // With pairing checks off, nothing is left to wait for, so animation and loading
                // end here.
                if (!this.verifyPairingAndLimit) {
                    stopPaymentAnimation();
                    hidePaymentAnimationLoading();
                    this.mainActivityListener.hideLoading();
                }
            }
        } else {
            // A null result still stops the animation and hides the overlays and loading.
            stopPaymentAnimation();
            hidePaymentAnimationLoading();
            this.mainActivityListener.hideLoading();
        }

        // Final pass for every result type: with pairing checks off, loading is hidden once
        // PaymentAnimationUi reports the animation finished.
        if (!this.verifyPairingAndLimit) {
            if (paymentAnimationUi.isAnimationFinished()) {
                stopPaymentAnimation();
                hidePaymentAnimationLoading();
                this.mainActivityListener.hideLoading();
            }
        }
    }

    /**
     * Copies totals and items into an OrderDTO and applies them through verifyPromo 250 ms later,
     * posted on the calling thread's looper.
     */
    private void updateDiscountCouponPromo(final OrderFormDTO orderFormDTO) {
        OrderDTO orderDTO = new OrderDTO();
        orderDTO.setTotalizers(orderFormDTO.getTotalizers());
        orderDTO.setItems(orderFormDTO.getItems());

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                verifyPromo(orderDTO);
            }
        }, 250);
    }

    /**
     * The code and its label are applied 250 ms later. Until the posted runnable runs,
     * selectedCoupon keeps its previous value.
     */
    private void onValidCouponSelected(final String couponCode) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                selectedCoupon = couponCode;
                tvSelectedCouponText.setText(couponCode);
                tvSelectedCouponText.setVisibility(View.VISIBLE);
            }
        }, 250);
    }

    /**
     * pedidoItems becomes the given list itself, and a new adapter is bound. Later gift additions
     * mutate that same list before rebinding.
     */
    private void updateProductsList(List<PedidoItem> items) {
        this.pedidoItems = items;
        PaymentMethodProductsAdapter paymentMethodProductsAdapter = new PaymentMethodProductsAdapter(items);
        rvProducts.setAdapter(paymentMethodProductsAdapter);
    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {
        if (this.isAdded()) {
            stopPaymentAnimation();
            hidePaymentAnimationLoading();

            if (!this.btFinishBuy.isEnabled()) {
                if (mcDeliveryError.getErrorViewEnum() != null) {
                    showErrorDialog(this.getString(R.string.error_timeout));
                } else if (mcDeliveryError.getMessage() != null && !mcDeliveryError.getMessage().isEmpty()) {
                    showErrorDialog(mcDeliveryError.getMessage());
                } else {
                    showErrorDialog(this.getString(R.string.mcentrega_generic_error));
                }
            } else {
                showErrorInFullscreen(mcDeliveryError.getMessage());
            }
        }
        this.mainActivityListener.hideLoading();
    }

    /**
     * The retry button detaches and reattaches this fragment, which rebuilds its view. Field state
     * such as groupPaymentData, selectedCoupon and cashValue is kept.
     */
    private void showErrorDialog(String errorMessage) {
        AlertDialog alertDialog = McDeliveryDialogKt.createMcDeliveryDialog(getLifecycleActivity(),
                errorMessage, "", null, "", null,
                getString(R.string.mcentrega_alert_button_try_again),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        getFragmentManager().beginTransaction().detach(PaymentMethodFragment.this).attach(PaymentMethodFragment.this).commit();
                    }
                });

        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    /**
     * Wraps the message in a PlaceOrder error, which is how the listener hands it to the order
     * error screen.
     */
    private void showErrorInFullscreen(String message) {
        PlaceOrder placeOrder = new PlaceOrder();
        ErrorDTO error = new ErrorDTO();
        error.setMessage(message);
        placeOrder.setError(error);
        mainActivityListener.onItemSelected(placeOrder, FragmentsEnum.ORDER_ERROR_FRAGMENT);
    }

    @Override
    public void showProgress() {
        this.mainActivityListener.showLoading();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    @Override
    public void onMethodSelected(PaymentSystemsDTO paymentSystemsDTO, PaymentMethodEnum paymentMethodEnum) {
        this.verifyPairingAndLimit = false;
        String lastName = "";
        if (this.paymentSystemsDTO != null) {
            lastName = this.paymentSystemsDTO.getName();
        }
        this.paymentSystemsDTO = paymentSystemsDTO;

        // Masterpass clears the cash value, leaves only this row checked and asks the presenter to
        // build a Masterpass order form. Pre-checkout data is requested only when the wallet is
        // paired and the express limit is enabled.
        if (paymentMethodEnum == PaymentMethodEnum.MASTERPASS) {
            this.cashValue = 0;
            this.mainActivityListener.onCashValueChanged(this.cashValue);
            this.cleanCheckeds(paymentSystemsDTO);

            String id = McDeliveryConfiguration.Companion.getMasterpass().getCheckoutId();
            this.masterPassPresenter.setMasterpassCheckoutId(id);

            this.masterPassPresenter.setPreCheckoutData(this.pairingStatus && this.enableExpressTransictionLimit);
            this.masterPassPresenter.createOrderFormInMasterpassPayment(this.filter, isPickUpOrder);

        } else if (paymentMethodEnum == PaymentMethodEnum.CASH_ON_DELIVERY) {
            // Cash on delivery opens the cash screen with the cart. The row is not checked here;
            // success checks it later once cashValue is positive.
            this.setVerifyPairingAndLimit(false);
            this.mainActivityListener.onItemSelected(this.pedido, FragmentsEnum.CASH_ON_DELIVERY_FRAGMENT);
        } else if (paymentMethodEnum == PaymentMethodEnum.CREDITCARD_IN_APP) {
            // The in-app card clears cash and the saved card, then opens the card screen. That
            // screen is told to load the stored card only when the chosen name equals the previous
            // one. Example: previous "Visa" and chosen "Visa" pass true; a first selection passes
            // false, because lastName is empty.
            this.setVerifyPairingAndLimit(false);

            this.cashValue = 0;
            this.creditCardDTO = null;
            this.mainActivityListener.onCashValueChanged(this.cashValue);
            this.mainActivityListener.setLoadCardInCreditCardFragment(paymentSystemsDTO.getName() != null && paymentSystemsDTO.getName().equals(lastName));
            this.mainActivityListener.onItemSelected(null, FragmentsEnum.CREDITCARD_IN_APP_FRAGMENT);
            McDeliveryGAnalyticsUtils.getInstance().getMcDeliveryGAnalytics().sendScreenName(GoogleTagAnalytics.NAV_DELIVERY_PAYMENT_CREDIT);

        } else if (paymentMethodEnum == PaymentMethodEnum.CREDITCARD_ON_DELIVERY) {
            // Card on delivery needs no extra input, so the row is selected and the button enabled
            // right away.
            this.cashValue = 0;
            this.mainActivityListener.onCashValueChanged(this.cashValue);
            this.cleanCheckeds(paymentSystemsDTO);
            this.selectPayment();
        }
    }

    @Override
    public void onSwitchCard() {
        // Switching cards also turns off auto-selection from pairing results.
        this.mainActivityListener.onItemSelected(null, FragmentsEnum.SWITCH_CARD_FRAGMENT);
        this.verifyPairingAndLimit = false;
    }

    /**
     * Leaves only the current method checked in both lists. Adapters are refreshed only for
     * non-empty lists, because success creates adapters only for those. Delivery cost is then
     * updated, finishing is enabled and loading is hidden.
     */
    private void selectPayment() {
        if (this.groupPaymentData != null && this.paymentSystemsDTO != null) {
            for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListCredit()) {
                paymentSystemsDTO.setChecked(false);
            }
            for (PaymentSystemsDTO paymentSystemsDTO : this.groupPaymentData.getListEfetivo()) {
                paymentSystemsDTO.setChecked(false);
            }
            this.paymentSystemsDTO.setChecked(true);

            if (this.groupPaymentData.getListCredit() != null && !this.groupPaymentData.getListCredit().isEmpty()) {
                this.paymentMethodAdapterInApp.notifyDataSetChanged();
            }

            if (this.groupPaymentData.getListEfetivo() != null && !this.groupPaymentData.getListEfetivo().isEmpty()) {
                this.paymentMethodAdapterOnDelivery.notifyDataSetChanged();
            }

            this.updateDeliveryCost();
            this.btFinishBuy.setEnabled(true);
            this.mainActivityListener.hideLoading();
        }
    }

    /**
     * Masterpass cart totals already include shipping, because verifyPromo and
     * masterpassOrderFormCallback add it in, so only the other path adds delivery. Example: a cart
     * of 30 with base delivery 5 shows 35. With Masterpass and shipping 6 included, a cart of 36
     * is shown as is.
     */
    private void updateDeliveryCost() {
        if (this.pedido != null) {
            if (this.paymentSystemsDTO != null && this.paymentSystemsDTO.getTypeEnum().equals(PaymentMethodEnum.MASTERPASS)) {
                this.tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(this.deliveryCostMasterpass));
                this.tvTotalValue.setText(MoneyFormatUtils.formatMoney(this.pedido.getTotal()));

                this.deliveryCostFinal = this.deliveryCostMasterpass;
            } else {
                this.tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(this.deliveryCost));
                this.tvTotalValue.setText(MoneyFormatUtils.formatMoney(this.deliveryCost + this.pedido.getTotal()));
                this.deliveryCostFinal = this.deliveryCost;
            }
        }
    }

    /**
     * Checks the credit row whose id equals the given method's id and unchecks the rest; a row is
     * checked when either id is null. Every cash row is unchecked. Example: a given id 3 with rows
     * 3 and 5 checks 3 and unchecks 5.
     */
    private void cleanCheckeds(PaymentSystemsDTO paymentSystemsDTO) {
        if (this.groupPaymentData != null) {
            for (PaymentSystemsDTO dto : this.groupPaymentData.getListCredit()) {
                if (paymentSystemsDTO != null && dto != null && paymentSystemsDTO.getId() != null && dto.getId() != null) {
                    // Ids are compared by int value, since they are boxed.
                    if (paymentSystemsDTO.getId().intValue() != dto.getId().intValue()) {
                        dto.setChecked(false);
                        continue;
                    }
                }
                dto.setChecked(true);
            }

            for (PaymentSystemsDTO dto : this.groupPaymentData.getListEfetivo()) {
                dto.setChecked(false);
            }
        }
    }

    public void setDeliveryCost(double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void setAddress(McAddress address) {
        this.address = address;
    }

    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    /**
     * filter must be set first, because the country code is read from it. Brazil amounts are
     * divided by 100, so 2550 becomes 25.5. Other countries store the value as given.
     */
    public void setCashValue(double cashValue) {
        if (this.filter.getVtexUtils().getCountryCode().equals(CountryCodeEnum.BRAZIL.getCode())) {
            this.cashValue = cashValue / 100;
        } else {
            this.cashValue = cashValue;
        }
    }

    /**
     * Clears any held order result, then sends the order only when a method is selected.
     */
    private void finalizePedido() {
        this.placeOrderResult = null;
        if (this.paymentSystemsDTO != null) {
            this.filter.setCouponCode(this.selectedCoupon);
            try {
                // The commentary text is carried on the filter through setCountry. With a cash
                // value, the amount is appended after a space, for example "no onions 25.5".
                // Either way the selected method is also set as the return DTO.
                if (!this.etCommentary.getText().toString().isEmpty()) {
                    this.filter.setCountry(this.etCommentary.getText().toString());
                }
                if (this.cashValue > BigDecimal.ZERO.longValue()) {
                    this.filter.setReturnDTO(this.paymentSystemsDTO);
                    String commentary = this.etCommentary.getText().toString();
                    this.filter.setCountry(commentary + " " + this.cashValue);
                }

                // An id of -1 routes the Masterpass order form through the Masterpass send
                // presenter, and express mode also passes the selected method. Every other id goes
                // through the send presenter with the CPF text as description, the saved card and
                // the pick-up flag.
                if (this.paymentSystemsDTO.getId() == -1) {
                    if (this.pairingStatus && this.enableExpressTransictionLimit) {
                        this.masterPassSendPresenter.setIsCheckout(true);
                        this.masterPassSendPresenter.setPaymentSystemsDTO(this.paymentSystemsDTO);
                    } else {
                        this.masterPassSendPresenter.setIsCheckout(false);
                    }
                    this.filter.setReturnDTO(this.orderFormMasterpass);
                    this.masterPassSendPresenter.find(this.filter);
                } else {
                    this.filter.setReturnDTO(this.paymentSystemsDTO);
                    this.filter.setDescription(this.etCpf.getText().toString());
                    this.sendPaymentPresenter.finalizePedido(this.filter, this.creditCardDTO, this.isPickUpOrder);
                }
            } catch (Exception e) {
                Timber.e("MCENTREGA ERROR PAYMENTMETHODFRAGMENT: " + e);
                this.error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
            }
        }
    }

    public void setCreditCardDTO(CreditCardDTO creditCardDTO) {
        this.creditCardDTO = creditCardDTO;
    }

    @Override
    public void initMasterPass(final OrderFormDTO orderFormDTO) {
        this.orderFormMasterpass = orderFormDTO;
        if (this.pairingStatus && this.enableExpressTransictionLimit) {
            this.finalizeCheckout(orderFormDTO);
        } else {
            try {
                // The previous static callback is dropped, and the new one is assigned inside the
                // initialize call.
                masterpassInitCallback = null;
                final MasterpassMerchantConfiguration masterpassMerchantConfiguration = new MasterpassMerchantConfiguration.Builder()
                        .setContext(getContext()).setEnvironment("PRODUCTION").setLocale(new Locale(MasterpassUtils.getLocale()))
                        .setSignature(McDeliveryConfiguration.Companion.getMasterpass().getKey()).build();

                MasterpassInitCallback callback = createMasterPassCallback(orderFormDTO);
                MasterpassMerchant.initialize(masterpassMerchantConfiguration, masterpassInitCallback = callback);
            } catch (Exception ignored) {
                // A configuration or initialization failure is reported, and pairing does not start.
                this.error(new McDeliveryError(ErrorViewEnum.UNKNOWN_ERROR));
            }
        }
    }

    @Override
    public void setPairingStatus(final Boolean pairingStatus) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                PaymentMethodFragment.this.pairingStatus = pairingStatus;
                if (pairingStatus && PaymentMethodFragment.this.enableExpressTransictionLimit) {
                    if (verifyPairingAndLimit && rvInApp != null && rvInApp.findViewHolderForAdapterPosition(0) != null
                            && rvInApp.findViewHolderForAdapterPosition(0).itemView != null) {
                        rvInApp.findViewHolderForAdapterPosition(0).itemView.performClick();
                    }
                }
                if (!pairingStatus || !verifyPairingAndLimit) {
                    PaymentMethodFragment.this.mainActivityListener.hideLoading();
                }
            }
        }, 1000);
    }

    @Override
    public void setEnableExpressTransictionLimit(boolean enableExpressTransictionLimit) {
        this.enableExpressTransictionLimit = enableExpressTransictionLimit;

        // Same auto-selection as setPairingStatus, but it runs at once; it is skipped when the
        // first in-app row is not laid out yet.
        if (this.pairingStatus && this.enableExpressTransictionLimit && this.verifyPairingAndLimit
                && rvInApp != null && rvInApp.findViewHolderForAdapterPosition(0) != null) {
            rvInApp.findViewHolderForAdapterPosition(0).itemView.performClick();
        }

        // Loading is hidden when the express limit is disabled or auto-selection is off; otherwise
        // it is left for the auto-selected flow.
        if (!enableExpressTransictionLimit || !this.verifyPairingAndLimit) {
            this.mainActivityListener.hideLoading();
        }
    }

    @Override
    public void verifyPromo(OrderDTO orderDTO) {
        double total = 0;
        double shipping = 0;

        if (orderDTO.getItems() != null) {
            for (ItemDTO itemDTO : orderDTO.getItems()) {
                if (itemDTO.getGift()) {
                    boolean exists = false;
                    for (PedidoItem pedidoItemExists : this.pedidoItems) {
                        if (pedidoItemExists.getSku().equals(itemDTO.getId())) {
                            exists = true;
                        }
                    }
                    if (!exists) {
                        PedidoItem pedidoItem = new PedidoItem();
                        pedidoItem.setSku(itemDTO.getId());
                        pedidoItem.setPrice(0D);
                        pedidoItem.setQuantity(1);
                        pedidoItem.setTotal(0D);
                        pedidoItem.setName(itemDTO.getName());
                        pedidoItem.setImage(itemDTO.getImageUrl());
                        this.pedidoItems.add(pedidoItem);

                        this.updateProductsList(this.pedidoItems);
                    }
                }
            }
        }

        // totalizer values come in cents
        for (TotalizerItemDTO totalizerItemDTO : orderDTO.getTotalizers()) {
            if (totalizerItemDTO.getId().toUpperCase().contains("SHIPPING")) {
                this.tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(totalizerItemDTO.getValue() / 100.0));
                this.deliveryCostMasterpass = totalizerItemDTO.getValue() / 100.0;
                shipping += totalizerItemDTO.getValue();
            }
            total += totalizerItemDTO.getValue();
        }

        // The cart total is overwritten with the order-form sum, shipping included only for
        // Masterpass, as updateDeliveryCost relies on; for the other methods it adds the delivery
        // cost itself.
        boolean isMasterpass = this.paymentSystemsDTO != null && this.paymentSystemsDTO.getTypeEnum().equals(PaymentMethodEnum.MASTERPASS);
        // Example: totalizers of 3000, 500 (a shipping id) and -200 give total 3300 and shipping
        // 500. The cart becomes 28.0, or 33.0 when Masterpass is selected, and the total shown is
        // 33.0 either way.
        this.pedido.setTotal((isMasterpass ? total : total - shipping) / 100);
        this.tvTotalValue.setText(MoneyFormatUtils.formatMoney(total / 100));
    }

    @Override
    public void masterpassOrderFormCallback(OrderDTO orderDTO) {
        double total = 0;
        boolean hasPromo = false;

        if (orderDTO.getItems() != null) {
            if (MasterpassUtils.getMasterpassHasPromo()) {
                for (ItemDTO itemDTO : orderDTO.getItems()) {
                    if (itemDTO.getGift()) {
                        boolean exists = false;
                        hasPromo = true;
                        for (PedidoItem pedidoItemExists : this.pedidoItems) {
                            if (pedidoItemExists.getSku().equals(itemDTO.getId())) {
                                exists = true;
                            }
                        }
                        if (!exists) {
                            PedidoItem pedidoItem = new PedidoItem();
                            pedidoItem.setSku(itemDTO.getId());
                            pedidoItem.setPrice(0D);
                            pedidoItem.setQuantity(1);
                            pedidoItem.setTotal(0D);
                            pedidoItem.setName(itemDTO.getName());
                            pedidoItem.setImage(itemDTO.getImageUrl());
                            this.pedidoItems.add(pedidoItem);
                            this.updateProductsList(this.pedidoItems);
                        }
                    }
                }
            }
        }

        // The promo is marked expired unless a gift item was found while promos were on.
        this.paymentSystemsDTO.setExpiredPromo(!hasPromo);

        // The subtitle shows the first token's card number when tokens exist and that number is
        // non-empty; otherwise a generic selected-card text is shown.
        if (orderDTO.getPaymentData().getAvailableTokens() != null && !orderDTO.getPaymentData().getAvailableTokens().isEmpty() && !orderDTO.getPaymentData().getAvailableTokens().get(0).getCardNumber().isEmpty()) {
            this.paymentSystemsDTO.setSubTitle(orderDTO.getPaymentData().getAvailableTokens().get(0).getCardNumber());
        } else {
            this.paymentSystemsDTO.setSubTitle(this.getString(R.string.mcentrega_payment_credit_card_selected));
        }

        for (TotalizerItemDTO totalizerItemDTO : orderDTO.getTotalizers()) {
            if (totalizerItemDTO.getId().toUpperCase().contains("SHIPPING")) {
                this.tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(totalizerItemDTO.getValue() / 100.0));
                this.deliveryCostMasterpass = totalizerItemDTO.getValue() / 100.0;
            }
            total += totalizerItemDTO.getValue();
        }

        // Here the cart total includes shipping, while the payment total on the filter's order
        // form stays in cents. Example: totalizers summing to 3300 give a cart of 33.0 and a
        // payment total of 3300.
        this.pedido.setTotal(total / 100);
        this.tvTotalValue.setText(MoneyFormatUtils.formatMoney(total / 100));

        // Expects the filter's return DTO to be an OrderFormDTO, as set by onCheckoutComplete and
        // finalizeCheckout before findOrderForm.
        OrderFormDTO orderFormDTO = (OrderFormDTO) filter.getReturnDTO();
        orderFormDTO.getPaymentDTO().setTotal(total);
        filter.setReturnDTO(orderFormDTO);

        this.selectPayment();
    }

    /**
     * Builds the SDK init callback. On success it starts pairing with a request built from the
     * order form; on completion it stores a PaymentDTO on the filter and asks the presenter for
     * the order form. Init errors go through error with the SDK message.
     */
    private MasterpassInitCallback createMasterPassCallback(final OrderFormDTO orderFormDTO) {
        MasterpassInitCallback callback = new MasterpassInitCallback() {
            @Override
            public void onInitSuccess() {

                MasterpassMerchant.pairing(true, new MasterpassCheckoutCallback() {
                    @Override
                    public MasterpassCheckoutRequest getCheckoutRequest() {
                        // The amount is the order-form value as a long, so any fraction is
                        // dropped; without an order form it is 0. The currency comes from
                        // MasterpassUtils.
                        Amount amount = new Amount((orderFormDTO != null ? orderFormDTO.getValue().longValue() : 0), Currency.getInstance(MasterpassUtils.getCurrencyCode()).getCurrencyCode());

                        ArrayList<NetworkType> allowedNetworkTypes = new ArrayList<>();
                        allowedNetworkTypes.add(new NetworkType("MASTER"));
                        allowedNetworkTypes.add(new NetworkType("VISA"));
                        allowedNetworkTypes.add(new NetworkType("AMEX"));
                        allowedNetworkTypes.add(new NetworkType("DINERS"));

                        // The cart id is the order form id, or empty without a form. Shipping is
                        // not required, and the merchant user id is the user's email.
                        return new MasterpassCheckoutRequest.Builder().setCheckoutId(McDeliveryConfiguration.Companion.getMasterpass().getCheckoutId())
                                .setCartId((orderFormDTO != null ? orderFormDTO.getOrderFormId() : ""))
                                .setAmount(amount)
                                .setAllowedNetworkTypes(allowedNetworkTypes)
                                .isShippingRequired(false)
                                .setMerchantUserId(filter.getVtexUtils().getPersonalData().getEmail()).build();
                    }

                    @Override
                    public MasterpassCheckoutRequest getUpdatedCheckoutData(List<CheckoutSummaryItem> checkoutSummaryItems, List<ShippingSummaryItem> selectedShippingItemList, ShippingSummaryItem shippingSummaryItem, Address shippingAddress, Amount transactionTotalAmount) {
                        // No updated checkout data is supplied when the wallet changes the
                        // summary.
                        return null;
                    }

                    @Override
                    public void onCheckoutComplete(Bundle checkoutResponseBundle) {
                        String oauthVerifier = checkoutResponseBundle.getString("TransactionId");
                        String pairingVerifier = checkoutResponseBundle.getString("PairingTransactionId");

                        PaymentDTO paymentDTO = new PaymentDTO();
                        paymentDTO.setOauthVerifier(oauthVerifier);
                        // The pairing id becomes the pairing verifier only when it is non-empty
                        // and the express limit is enabled; otherwise the transaction id is also
                        // used as the OAuth token.
                        if (pairingVerifier != null && !pairingVerifier.isEmpty() && enableExpressTransictionLimit) {
                            paymentDTO.setPairingVerifier(pairingVerifier);
                        } else {
                            paymentDTO.setOauthToken(oauthVerifier);
                        }
                        paymentDTO.setCurrencyCode(MasterpassUtils.getCurrencyCode());
                        paymentDTO.setMerchantCheckoutId(McDeliveryConfiguration.Companion.getMasterpass().getCheckoutId());
                        paymentDTO.setOrderFormId(orderFormDTO.getOrderFormId());
                        paymentDTO.setTotal(orderFormDTO.getValue());
                        paymentDTO.setUserEmail(filter.getVtexUtils().getPersonalData().getEmail());

                        // Kept for getLastPaymentDto. The order form carrying the payment goes on
                        // the filter, with its id as description, and the presenter receives both
                        // transaction ids.
                        lastPaymentDto = paymentDTO;
                        orderFormDTO.setPaymentDTO(paymentDTO);
                        filter.setReturnDTO(orderFormDTO);
                        filter.setDescription(orderFormDTO.getOrderFormId());

                        masterPassPresenter.setTransactionId(oauthVerifier);
                        masterPassPresenter.setPairingTransactionId(pairingVerifier);

                        String id = McDeliveryConfiguration.Companion.getMasterpass().getCheckoutId();
                        masterPassPresenter.setMasterpassCheckoutId(id);

                        masterPassPresenter.findOrderForm(filter);
                    }

                    @Override
                    public void onCheckoutError(MasterpassError masterpassError) {
                        masterpassError.code();
                    }
                });
                // Loading is hidden as soon as pairing is launched, not when it completes.
                mainActivityListener.hideLoading();
            }

            @Override
            public void onInitError(MasterpassError masterpassError) {
                error(new McDeliveryError(masterpassError.message()));
            }
        };
        return callback;
    }

    /**
     * Express Masterpass path. It builds the same PaymentDTO as the SDK path but with no verifier
     * or token, attaches the coupon and asks the presenter for the order form in checkout mode.
     */
    private void finalizeCheckout(final OrderFormDTO orderFormDTO) {
        this.masterPassSendPresenter.setIsCheckout(true);
        PaymentDTO paymentDTO = new PaymentDTO();
        paymentDTO.setCurrencyCode(MasterpassUtils.getCurrencyCode());
        paymentDTO.setMerchantCheckoutId(McDeliveryConfiguration.Companion.getMasterpass().getCheckoutId());
        paymentDTO.setOrderFormId(orderFormDTO.getOrderFormId());
        paymentDTO.setTotal(orderFormDTO.getValue());
        paymentDTO.setUserEmail(filter.getVtexUtils().getPersonalData().getEmail());

        this.lastPaymentDto = paymentDTO;
        orderFormDTO.setPaymentDTO(paymentDTO);
        filter.setReturnDTO(orderFormDTO);
        filter.setCouponCode(this.selectedCoupon);
        filter.setDescription(orderFormDTO.getOrderFormId());

        this.masterPassPresenter.findOrderForm(this.filter);
    }

    /**
     * Every checked credit row gets the card name as subtitle, and pairingStatus is reset. As a
     * result, the next finalizePedido for Masterpass sends in non-checkout mode.
     */
    public void refreshMasterpassCard(String cardName) {
        List<PaymentSystemsDTO> listPaymentSystemsCredit = this.groupPaymentData.getListCredit();
        for (PaymentSystemsDTO paymentSystemsDTO : listPaymentSystemsCredit) {
            if (paymentSystemsDTO.getChecked()) {
                this.pairingStatus = false;
                paymentSystemsDTO.setSubTitle(cardName);
            }
        }
        this.paymentMethodAdapterInApp.notifyDataSetChanged();
    }

    private void hideViews() {
        // Slides the totals bar down by its own height, accelerating; showViews brings it back to
        // 0, decelerating.
        this.llTotal.animate().translationY(this.llTotal.getHeight()).setInterpolator(new AccelerateInterpolator(2f)).start();
    }

    private void showViews() {
        this.llTotal.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2f)).start();
    }

    public void setCallMasterpassOnInit(Boolean callMasterpassOnInit) {
        this.callMasterpassOnInit = callMasterpassOnInit;
    }

    @Override
    public void setVerifyPairingAndLimit(Boolean verifyPairingAndLimit) {
        this.verifyPairingAndLimit = verifyPairingAndLimit;
        this.pairingStatus = verifyPairingAndLimit;
    }

    public void setOrderFormMasterpass(OrderFormDTO orderFormMasterpass) {
        this.orderFormMasterpass = orderFormMasterpass;
    }

    public PaymentDTO getLastPaymentDto() {
        return this.lastPaymentDto;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static SDK callback and tells the listener the cash value is back to 0.
        masterpassInitCallback = null;
        if (mainActivityListener != null) {
            mainActivityListener.onCashValueChanged(0);
        }
    }

    @Override
    public void removeGiftItem() {
        List<PedidoItem> pedidoItems = new ArrayList<>();
        if (this.pedidoItems != null) {
            for (PedidoItem pedidoItem : this.pedidoItems) {
                if (pedidoItem.getTotal() > 0) {
                    pedidoItems.add(pedidoItem);
                }
            }
        }
        this.updateProductsList(pedidoItems);
    }

    public void setCardClicked() {
        this.addCardClicked = true;
    }

    @Override
    public void startPaymentAnimation(StepPaymentAnimation stepAnimationEnum) {
        // PaymentAnimationUi returns a listener for this step, which is attached to the process
        // animation view.
        Animator.AnimatorListener animatorListener = this.paymentAnimationUi.startPaymentAnimation(stepAnimationEnum);
        paymentProcessAnimation.addAnimatorListener(animatorListener);
    }

    @Override
    public void stopPaymentAnimation() {
        loadingPointsAnimation.cancelAnimation();
        paymentProcessAnimation.cancelAnimation();
    }

    @Override
    public void showPaymentAnimationLoading() {
        containerLoadingPayment.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePaymentAnimationLoading() {
        containerLoadingPayment.setVisibility(View.GONE);
    }

    @Override
    public void nextPaymentAnimation(StepPaymentAnimation stepAnimationEnum) {
        // Each payment step starts its animation, shows the overlay and turns on the action-bar
        // shadow.
        startPaymentAnimation(stepAnimationEnum);
        showPaymentAnimationLoading();
        mainActivityListener.showShadowActionBar();
    }

    private void navigateToPurchaseMade(ReturnDTO returnDTO) {
        // Navigates first, then stops the animations and hides the overlay, loading and shadow.
        // Then it sends the purchase event and increments the order counter.
        stopPaymentAnimation();
        mainActivityListener.onItemSelected(returnDTO, FragmentsEnum.PURCHASE_MADE_FRAGMENT);
        stopPaymentAnimation();
        hidePaymentAnimationLoading();
        mainActivityListener.hideLoading();
        mainActivityListener.hideShadowActionBar();

        // Revenue is cart total plus base delivery cost, except for Masterpass, whose cart total
        // already includes shipping.
        final Map<String, Object> eventValues = new HashMap<>();
        // The order value is the total text as displayed. Revenue example: a cart of 30 with base
        // delivery 5 gives 35, while a Masterpass cart of 36 stays 36.
        eventValues.put(McDeliveryParams.ORDER_VALUE.getParam(), tvTotalValue.getText().toString());
        eventValues.put(McDeliveryParams.AF_REVENUE.getParam(), (this.paymentSystemsDTO != null && this.paymentSystemsDTO.getTypeEnum().equals(PaymentMethodEnum.MASTERPASS)) ? this.pedido.getTotal() : this.pedido.getTotal() + this.deliveryCost);
        eventValues.put(McDeliveryParams.AF_CURRENCY.getParam(), MoneyFormatUtils.getCurrency());
        McEntregaCallbackUtils.getInstance().sendAppFlyerEvent(McDeliveryEvent.FINISH_PURCHASE, eventValues);
        Activity activity = this.getLifecycleActivity();
        if (activity != null && !activity.isFinishing()) {
            SharedPreferences mPreference = PreferenceManager.getDefaultSharedPreferences(activity.getApplicationContext());
            // The counter lives in the default shared preferences, starts at 0 and is incremented
            // only while the activity exists and is not finishing.
            int lastCount = mPreference.getInt("orderCount", 0);
            mPreference.edit().putInt("orderCount", lastCount + 1).apply();
        }
    }

    @Override
    public void showError(DeliveryErrors deliveryError, String errorMessage) {
        String message = TextUtils.isEmpty(errorMessage) ? getString(R.string.mcentrega_error_unknown_message) : errorMessage;
        boolean isFullErrorView = false;
        FragmentsEnum fragmentTarget = null;
        int buttonActionText = R.string.alert_dialog_button_accept;
        String screenName = "";

        if (deliveryError instanceof PaymentDeliveryItemError) {
            screenName = "NAV_DELIVERY_ERROR_ITEM";
            fragmentTarget = FragmentsEnum.CART_FRAGMENT;
            buttonActionText = R.string.mcentrega_back_to_cart_button_title;

        } else if (deliveryError instanceof PaymentDeliveryProfileDataError) {
            screenName = "NAV_DELIVERY_ERROR_PROFILE_DATA";
            fragmentTarget = FragmentsEnum.PERSONAL_DATA_FRAGMENT;
            buttonActionText = R.string.mcentrega_back_to_profile_button_title;

        } else if (deliveryError instanceof PaymentDeliveryShippingDataError) {
            screenName = "NAV_DELIVERY_ERROR_SHIPPING_DATA";
            fragmentTarget = !isPickUpOrder ? FragmentsEnum.DELIVERY_ADDRESS_FRAGMENT : FragmentsEnum.PERSONAL_DATA_FRAGMENT;
            buttonActionText = R.string.mcentrega_back_to_address_button_title;

        } else if (deliveryError instanceof PaymentDeliveryTransactionError) {
            screenName = "NAV_DELIVERY_ERROR_TRANSACTION";
            fragmentTarget = FragmentsEnum.PAYMENT_METHODS_FRAGMENT;
            isFullErrorView = true;

        } else if (deliveryError instanceof PaymentDeliveryPaymentError) {
            screenName = "NAV_DELIVERY_ERROR_PAYMENT";
            fragmentTarget = FragmentsEnum.PAYMENT_METHODS_FRAGMENT;
            isFullErrorView = true;

        } else if (deliveryError instanceof PaymentDeliveryGatewayCallbackError) {
            screenName = "NAV_DELIVERY_ERROR_GATEWAY_CALLBACK";
            fragmentTarget = FragmentsEnum.PAYMENT_METHODS_FRAGMENT;
            isFullErrorView = true;
        }

        McDeliveryGAnalyticsUtils.getInstance().getMcDeliveryGAnalytics().sendScreenName(screenName);
        if (isFullErrorView) {
            showErrorInFullscreen(message);
        } else {
            showErrorDialog(message, buttonActionText, fragmentTarget);
        }
    }

    private void showErrorDialog(String errorMessage, int buttonActionText, FragmentsEnum fragmentsEnum) {
        // The dialog cannot be dismissed without its button and is shown only while attached to an
        // activity. Any exception while building it is ignored.
        try {
            if (this.isAdded() && this.getLifecycleActivity() != null) {
                AlertDialog alertDialog = McDeliveryDialogKt.createMcDeliveryDialog(getLifecycleActivity(),
                        errorMessage, "", null, "", null,
                        getLifecycleActivity().getString(buttonActionText),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (fragmentsEnum != null) {
                                    mainActivityListener.onBackItemSelected(fragmentsEnum);
                                }
                            }
                        });
                if (alertDialog != null) {
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
            }
        } catch (Exception ignored) {
        }
    }

    public void setIsPickUpOrder(boolean isPickUpOrder) {
        this.isPickUpOrder = isPickUpOrder;
    }
}
