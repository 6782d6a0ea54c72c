/*
 * Shows the cart screen: the order's item rows with swipe-to-remove, the delivery, subtotal and
 * total labels, a purchase button that is blocked above a price limit, and a pager of recommended
 * products. The owner calls setFilter, setDockId, setDeliveryCost and setMainActivityListener
 * before the view exists. onViewCreated builds the three presenters, but only when a filter is
 * set, and initUI relies on them. initUI binds the views and starts two queries. Each query
 * answers through success or error, and success tells the cart result from the recommendation
 * result by its runtime type. Scrolling slides the total bar out of view and back in.
 */
package com.torravio.macentrega.domain.plugin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.CardRecommendedAdapter;
import com.torravio.macentrega.adapters.CartAdapter;
import com.torravio.macentrega.adapters.holders.CartViewHolder;
import com.torravio.macentrega.adapters.listeners.CartViewHolderListener;
import com.torravio.macentrega.analytics.FunnelAnalyticsKt;
import com.torravio.macentrega.analytics.McDeliveryEvent;
import com.torravio.macentrega.analytics.McDeliveryParams;
import com.torravio.macentrega.components.custom.CartRecyclerItemTouchHelper;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.custom.ShadowTransformer;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.domain.interactors.dynamictexts.DynamicTextKeys;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.domain.plugin.view.ViewInterface;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.enums.FragmentsEnum;
import com.torravio.macentrega.listeners.HidingScrollListener;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.presenter.AddCartPresenter;
import com.torravio.macentrega.presenter.CartPresenter;
import com.torravio.macentrega.presenter.SelectCartPresenter;
import com.torravio.macentrega.presenter.utils.DynamicTextPaymentMethodsKt;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.PedidoItem;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.MoneyFormatUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/**
 * Receives presenter results through the success, error and showProgress overrides. The casts in
 * onViewCreated attach this fragment to each presenter as a ViewInterface.
 */
public class CartFragment extends McEntregaAbstractFragment {

  private RecyclerView rvCart;
  private Filter filter;
  /**
   * The same list instance is cleared and refilled by success and handed to every new CartAdapter,
   * so swipe positions index straight into it.
   */
  private List<PedidoItem> pedidoItems = new ArrayList<>();
  private TextView tvDeliveryCostValue;
  private TextView tvSubTotalValue;
  /**
   * Supplied from outside through setDeliveryCost; when it is null it counts as zero in the total
   * and in the limit check.
   */
  private Double deliveryCost;
  private TextView tvTotalValue;
  private AddCartPresenter addCartPresenter;
  private CartPresenter cartPresenter;
  private McEntregaYellowButton btFinishBuy;
  private RelativeLayout rlEmptyCart;
  private RelativeLayout rlFilledCart;
  private TextView tvTitleRecommended;
  private String dockId;
  private MainActivityListener mainActivityListener;
  private SelectCartPresenter selectCartPresenter;
  private LinearLayout llTotal;
  private TextView errorCartPopUp;
  private ViewPager vpRecommended;
  /**
   * Set to true in initUI, so the first Pedido result after each initUI is not reported to
   * mainActivityListener. Later results, such as those after a remove or an update, are reported
   * through onCartValueChanged.
   */
  private Boolean firstSelect;

  /**
   * Attached to the NestedScrollView in initUI, so scrolling slides llTotal down out of view or
   * back up.
   */
  HidingScrollListener hidingScrollListener = new HidingScrollListener() {
    @Override public void onHide() {
      hideView(llTotal);
    }

    @Override public void onShow() {
      showView(llTotal);
    }
  };

  /**
   * Marks the listener as visible again so that its tracked state matches the bar being slid back
   * in.
   */
  public void showScrollingTotalView() {
    hidingScrollListener.setVisible(true);
    showView(llTotal);
  }

  /**
   * Forwards row actions to cartPresenter together with the current filter. Collapsing an expanded
   * card brings the total bar back.
   */
  CartViewHolderListener cartViewHolderListener = new CartViewHolderListener() {
    @Override public void removeToCart(PedidoItem pedidoItem) {
      cartPresenter.removeToCart(pedidoItem, filter);
    }

    @Override public void updateToCart(PedidoItem pedidoItem) {
      cartPresenter.updateToCart(pedidoItem, filter);
    }

    @Override public void onExpandedCardView(boolean isExpanded) {
      if (!isExpanded) showScrollingTotalView();
    }
  };

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    return inflater.inflate(R.layout.fragment_cart, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // The presenters exist only when a filter was set before the view was created. Each presenter
    // gets its own injector and main-thread spec. The casts need the host activity to be a
    // McEntregaMainActivity, whose coordinates are copied into the filter.
    if (filter != null) {
      filter.setLatitude(((McEntregaMainActivity) getLifecycleActivity()).getLatitude());
      filter.setLongitude(((McEntregaMainActivity) getLifecycleActivity()).getLongitude());

      addCartPresenter =
          new AddCartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
      selectCartPresenter =
          new SelectCartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
      cartPresenter = new CartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
      addCartPresenter.attachView((ViewInterface) this);
      selectCartPresenter.attachView((ViewInterface) this);
      cartPresenter.attachView((ViewInterface) this);
    }
  }

  /**
   * Slides the view down by its own height with an accelerating motion; showView animates it back
   * to offset 0 with a decelerating motion.
   */
  private void hideView(View view) {
    view.animate().translationY(view.getHeight()).setInterpolator(new AccelerateInterpolator(2)).start();
  }

  private void showView(View view) {
    view.animate().translationY(0).setInterpolator(new DecelerateInterpolator(2)).start();
  }

  @Override
  public void initUI() {

    // Without a view there is nothing to bind, so the screen is popped through onBackPressed when
    // an activity is still present.
    if (getView() == null) {
      if (getLifecycleActivity() != null) {
        getLifecycleActivity().onBackPressed();
      }
      return;
    }

    rvCart = getView().findViewById(R.id.rvCarrito);
    RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getLifecycleActivity());
    rvCart.setLayoutManager(layoutManager);
    DividerItemDecoration dividerItemDecoration =
        new DividerItemDecoration(getLifecycleActivity(), LinearLayoutManager.VERTICAL);
    rvCart.addItemDecoration(dividerItemDecoration);
    // With nested scrolling turned off, the outer NestedScrollView does the scrolling, and that is
    // the scroll hidingScrollListener observes.
    rvCart.setNestedScrollingEnabled(false);
    llTotal = getView().findViewById(R.id.llTotal);

    NestedScrollView scrollView = getView().findViewById(R.id.svCart);

    scrollView.setOnScrollChangeListener(hidingScrollListener);

    TextView tvDeliveryCost = getView().findViewById(R.id.tvDeliveryCost);
    tvDeliveryCostValue = getView().findViewById(R.id.tvDeliveryCostValue);
    TextView tvSubTotal = getView().findViewById(R.id.tvSubTotal);
    tvSubTotalValue = getView().findViewById(R.id.tvSubTotalValue);
    TextView tvTotal = getView().findViewById(R.id.tvTotal);
    tvTotalValue = getView().findViewById(R.id.tvTotalValue);
    tvTitleRecommended = getView().findViewById(R.id.tvTitleRecommended);
    errorCartPopUp = getView().findViewById(R.id.errorCartPopUp);

    if (getContext() != null) {
      tvDeliveryCost.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvDeliveryCostValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvSubTotal.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvSubTotalValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvTotal.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvTotalValue.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
      tvTitleRecommended.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
    }

    btFinishBuy = getView().findViewById(R.id.btFinishBuy);

    McEntregaYellowButton btStartShopping = getView().findViewById(R.id.btStartShopping);

    btStartShopping.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        getLifecycleActivity().onBackPressed();
      }
    });

    btFinishBuy.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Sends one ADD_TO_CART event for each cart item, carrying its name, total and sku. Then
        // it records the funnel purchase click and opens PERSONAL_DATA_FRAGMENT with a null item.
        for (PedidoItem pedidoItem : pedidoItems) {
          Map<String, Object> pedidoMap = new HashMap<>();
          pedidoMap.put(McDeliveryParams.PRODUCT_NAME.getParam(), pedidoItem.getName());
          pedidoMap.put(McDeliveryParams.PRODUCT_VALUE.getParam(), pedidoItem.getTotal());
          pedidoMap.put(McDeliveryParams.PRODUCT_SKU.getParam(), pedidoItem.getSku());
          McEntregaCallbackUtils.getInstance().sendAppFlyerEvent(McDeliveryEvent.ADD_TO_CART, pedidoMap);
        }

        FunnelAnalyticsKt.sendEvent("Purchase", "Click", "Purchase");

        mainActivityListener.onItemSelected(null, FragmentsEnum.PERSONAL_DATA_FRAGMENT);
      }
    });

    rlEmptyCart = getView().findViewById(R.id.rlEmptyCart);
    rlFilledCart = getView().findViewById(R.id.rlFilledCart);
    vpRecommended = getView().findViewById(R.id.vpRecommended);
    // Reset before the cart query, so the result of the query below does not trigger
    // onCartValueChanged.
    firstSelect = true;
    configureSwipe();
    // find returns a Pedido for the cart, and findRecommended returns the recommendation
    // collection; both arrive in success. The dockId is given to cartPresenter before it searches
    // for recommendations.
    selectCartPresenter.find(filter);
    cartPresenter.setDockId(dockId);
    cartPresenter.findRecommended(filter);
  }

  private void configureSwipe() {
    // A drag flag of 0 and a swipe flag of LEFT allow only left swipes, with no reordering.
    CartRecyclerItemTouchHelper simpleItemTouchCallback = new CartRecyclerItemTouchHelper(0,
        ItemTouchHelper.LEFT, new CartRecyclerItemTouchHelper.CartRecyclerItemTouchHelperListener() {
      @Override
      public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction, int position) {
        if (viewHolder instanceof CartViewHolder) {

          // The adapter position indexes pedidoItems, the list that backs the adapter.
          cartPresenter.removeToCart(pedidoItems.get(position), filter);
          showScrollingTotalView();

          // Reloads the cart 750 ms after the removal is requested. The Handler posts to the
          // looper of the current thread.
          new Handler().postDelayed(new Runnable() {
            @Override public void run() {
              selectCartPresenter.find(filter);
            }
          }, 750);
        }
      }
    });

    ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(simpleItemTouchCallback);
    mItemTouchHelper.attachToRecyclerView(rvCart);
  }

  @Override
  public void success(ReturnDTO returnDTO) {
    try {
      if (returnDTO != null) {
        // A Pedido is the cart result. Any other non-null result is treated as a wrapper whose
        // getReturn is a ReturnCollectionDTO of Product.
        if (returnDTO instanceof Pedido) {

          Pedido pedido = (Pedido) returnDTO;

          if (firstSelect) {
            firstSelect = false;
          } else {
            mainActivityListener.onCartValueChanged((Pedido) returnDTO);
          }

          // Clearing the list and calling addAll keeps the same list instance that the adapter and
          // the swipe handler use.
          pedidoItems.clear();
          pedidoItems.addAll(pedido.getPedidoItems());

          if (pedidoItems == null || pedidoItems.isEmpty()) {
            rlFilledCart.setVisibility(View.GONE);
            rlEmptyCart.setVisibility(View.VISIBLE);
          } else {
            rlFilledCart.setVisibility(View.VISIBLE);
            rlEmptyCart.setVisibility(View.GONE);
            updateList();
          }
          tvDeliveryCostValue.setText(MoneyFormatUtils.formatMoney(deliveryCost));
          tvSubTotalValue.setText(MoneyFormatUtils.formatMoney(pedido.getTotal()));
          // Total is shown only when the order total is present; a missing total or delivery cost
          // counts as zero in the sum and in the limit check below.
          double totalWithDelivery = (deliveryCost != null ? deliveryCost : 0)
              + (pedido.getTotal() != null ? pedido.getTotal() : 0);
          if (pedido.getTotal() != null) tvTotalValue.setText(
              MoneyFormatUtils.formatMoney(totalWithDelivery));

          // Worked example: a delivery cost of 5.00 and an order total of 120.00 give 125.00 for
          // the limit check.
          checkTotalPriceCartLimit(totalWithDelivery);
        } else {             //Recommended
          ReturnCollectionDTO returnCollectionDTO =
              (ReturnCollectionDTO) returnDTO.getReturn();
          List<Product> recommendedProducts = (List<Product>) returnCollectionDTO.getCollection();
          fillRecommended(recommendedProducts);
        }
      } else {
        // A null result triggers a fresh cart query.
        selectCartPresenter.find(filter);
      }
    } catch (Exception e) {
      Timber.e("MCENTREGA ERROR: " + e);
    }
    mainActivityListener.hideLoading();
  }

  /**
   * Purchase stays possible while the total is strictly below the limit, or when the limit is -1
   * or lower. Example: with a limit of 500, a total of 499.99 keeps the button enabled, while
   * 500.00 disables it and shows the message.
   */
  private void checkTotalPriceCartLimit(double totalDeliveryPrice) {
    int totalPriceCartLimit = filter.getVtexUtils().getTotalPriceCartLimit();

    if (totalDeliveryPrice < totalPriceCartLimit || totalPriceCartLimit <= -1) {
      btFinishBuy.setEnabled(true);
      errorCartPopUp.setVisibility(View.GONE);
    } else {
      // The country's dynamic text is used as a format string filled with the limit written as
      // "0.00", so a limit of 500 becomes "500.00". If that text is missing, the string resource
      // is used with formatMoney instead.
      Map<String, String> dynamicTextMap =
          DynamicTextPaymentMethodsKt.retrieveDynamicTextInPaymenntMethods(
              filter.getVtexUtils().getCountryCode());
      String errorString =
          dynamicTextMap.get(DynamicTextKeys.DELIVERY_ERROR_CART_LIMIT.getKey());
      String priceLimit = new DecimalFormat("0.00").format(totalPriceCartLimit);

      if (errorString != null) {
        errorString = String.format(errorString, "" + priceLimit);
      }

      String textPopUp = errorString != null ? errorString
          : getString(R.string.mcentrega_cart_limit,
              MoneyFormatUtils.formatMoney(totalPriceCartLimit));
      errorCartPopUp.setText(textPopUp);
      errorCartPopUp.setVisibility(View.VISIBLE);
      // Slides the total bar back into view while the button is disabled.
      showView(llTotal);
      btFinishBuy.setEnabled(false);
    }
  }

  @Override
  public void error(McDeliveryError mcDeliveryError) {
    // Errors that arrive after the fragment has been detached are ignored.
    if (getContext() != null && isAdded()) {
      mainActivityListener.hideLoading();
      ErrorViewEnum errorViewEnum = mcDeliveryError.getErrorViewEnum();

      if (errorViewEnum != null) {
        showErrorDialog(
            getString(errorViewEnum.getResourceId()));
      } else {
        showErrorDialog(mcDeliveryError.getMessage());
      }

      // A recommendation failure hides only the recommended section; the cart stays as it is.
      if (errorViewEnum != null
          && errorViewEnum.getCode() == ErrorViewEnum.RECOMMENDEDS_ERROR.getCode()) {
        tvTitleRecommended.setVisibility(View.GONE);
        vpRecommended.setVisibility(View.GONE);
      }
    }
  }

  public void showErrorDialog(String error) {

    // The dialog shows only the message and a retry button. It cannot be cancelled, so retry is
    // the only way to close it.
    AlertDialog dialog = McDeliveryDialogKt.createMcDeliveryDialog(
        getLifecycleActivity(),        //context
        error,
        "",
        null,
        "",
        null,
        getString(R.string.mcentrega_alert_button_try_again),    //positiveText
        new View.OnClickListener() {       //positiveListener
          @Override public void onClick(View v) {
            // Detaching and re-attaching rebuilds the fragment's view, which runs onViewCreated
            // again and reloads the data.
            getFragmentManager().beginTransaction().detach(CartFragment.this).attach(CartFragment.this).commit();
          }
        }
    );
    if (dialog != null) {
      dialog.setCancelable(false);
      dialog.show();
    }
  }

  @Override
  public void showProgress() {
    mainActivityListener.showLoading();
  }

  public void setMainActivityListener(MainActivityListener mainActivityListener) {
    this.mainActivityListener = mainActivityListener;
  }

  public void setFilter(Filter filter) {
    this.filter = filter;
  }

  /**
   * Builds a fresh adapter on every cart result, passing the maximum item count from the filter's
   * getVtexUtils.
   */
  public void updateList() {
    CartAdapter cartAdapter = new CartAdapter(pedidoItems,
        filter.getVtexUtils().getMaxNumItemCartLimit(), cartViewHolderListener);
    rvCart.setAdapter(cartAdapter);
  }

  public void setDeliveryCost(Double deliveryCost) {
    this.deliveryCost = deliveryCost;
  }

  /**
   * A tap on a custom product opens its detail screen. Any other product is wrapped as a one-item
   * ReturnCollectionDTO on the shared filter and added to the cart at once. A null or empty list
   * hides the section.
   */
  private void fillRecommended(List<Product> products) {
    if (products != null && !products.isEmpty()) {
      CardRecommendedAdapter mAdapter = new CardRecommendedAdapter(new Function1<Product, Void>() {
        @Override public Void invoke(Product product) {
          if (product.getCustom()) {
            mainActivityListener.onItemSelected(product,
                FragmentsEnum.DETAIL_PRODUCT_FRAGMENT);
          } else {
            List<Product> productList = new ArrayList<>();
            productList.add(product);
            filter.setReturnCollectionDTO(new ReturnCollectionDTO(productList));
            addCartPresenter.addToCart(filter);
          }
          return null;
        }
      });
      for (Product p : products) {
        mAdapter.addCardItem(p);
      }

      ShadowTransformer mCardShadowTransformer = new ShadowTransformer(vpRecommended, mAdapter);

      vpRecommended.setAdapter(mAdapter);
      vpRecommended.setPageTransformer(false, mCardShadowTransformer);
      // Keeps up to three pages on each side of the current page alive for ShadowTransformer.
      vpRecommended.setOffscreenPageLimit(3);
      tvTitleRecommended.setVisibility(View.VISIBLE);
      vpRecommended.setVisibility(View.VISIBLE);
    } else {
      tvTitleRecommended.setVisibility(View.GONE);
      vpRecommended.setVisibility(View.GONE);
    }
  }

  public void setDockId(String dockId) {
    this.dockId = dockId;
  }
}
