/*
 * Shows one product as a swipeable set of identical copies, one page per unit of the quantity
 * requested in the filter, so each unit can be configured on its own before all of them go to the
 * cart. The host must call the setters (filter, dock id, delivery cost, main activity listener,
 * valid address) before the view is created. When no list is kept yet, the product is fetched
 * through ProductPresenter. success then builds the page list, and page fragments report changes
 * back through onItemSelected. That call recomputes the subtotal and decides whether the
 * add-to-cart button is enabled.
 */
package com.torravio.macentrega.domain.plugin;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.viewpager.widget.ViewPager;

import com.torravio.macentrega.R;
import com.torravio.macentrega.adapters.ProductsViewPagerAdapter;
import com.torravio.macentrega.builder.ProductBuilder;
import com.torravio.macentrega.components.custom.McEntregaYellowButton;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.domain.plugin.view.McEntregaMainThreadSpec;
import com.torravio.macentrega.domain.plugin.view.McEntregaViewInjector;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.McDeliveryError;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ReturnCollectionDTO;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.enums.ErrorViewEnum;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.listeners.ProductDetailListener;
import com.torravio.macentrega.presentation.products.presenter.ProductPresenter;
import com.torravio.macentrega.presenter.AddCartPresenter;
import com.torravio.macentrega.presenter.SelectCartPresenter;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class ProductDetailViewPagerFragment extends McEntregaAbstractFragment implements ProductDetailListener {
    /**
     * One independent copy of the fetched product per unit. It is kept across view recreation, so
     * initUI reuses it instead of fetching again.
     */
    private List<Product> listProducts;
    private LinearLayout llTotal;
    private McEntregaYellowButton btAddCart;
    private TabLayout tabLayout;
    private ViewPager vpProducts;
    private ProductPresenter productPresenter;
    private Filter filter;
    private AddCartPresenter addCartPresenter;
    private SelectCartPresenter selectCartPresenter;
    private TextView tvDeliveryCost, tvSubTotal;
    /**
     * Formatted into the delivery cost line on every updatePrice call.
     */
    private Double deliveryCost;
    private MainActivityListener mainActivityListener;
    /**
     * Handed to the page adapter. It is separate from the activity's isValidAddress check used in
     * initUI to hide the purchase controls.
     */
    private Boolean validAddress = false;
    private String dockId;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_detail_view_pager, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Presenters exist only if setFilter was called before the view was created. Every later
        // presenter call depends on that.
        if (filter != null) {
            productPresenter = new ProductPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            addCartPresenter = new AddCartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            selectCartPresenter = new SelectCartPresenter(new McEntregaViewInjector(new McEntregaMainThreadSpec()));
            productPresenter.attachView(this);
            addCartPresenter.attachView(this);
            selectCartPresenter.attachView(this);
        }


    }

    @Override
    public void initUI() {
        // The spinner is hidden by the reuse branch below, by success, or by error.
        mainActivityListener.showLoading();
        tvDeliveryCost = getView().findViewById(R.id.tvDeliveryCost);
        tvSubTotal = getView().findViewById(R.id.tvSubTotal);
        llTotal = getView().findViewById(R.id.llTotal);
        btAddCart = getView().findViewById(R.id.btAddCart);
        LinearLayout llPagination = getView().findViewById(R.id.llPagination);
        vpProducts = getView().findViewById(R.id.vpProducts);
        tabLayout = getView().findViewById(R.id.tabDots);
        // Tabs are generated from the pager's adapter pages, so the dots only exist once
        // setProductAdapter has set an adapter.
        tabLayout.setupWithViewPager(vpProducts, true);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tab.setIcon(R.drawable.product_tab_dot_selected);
                // Slides the totals panel back to its laid-out position whenever a page is shown.
                showViews();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tag is set to true by verifyEverythingOkToAddCart once that page's product
                // is fully configured. Dots the user has left show filled when complete and
                // default otherwise.
                boolean isTabSelected = (tab.getTag() != null && (Boolean) tab.getTag());

                if (isTabSelected) {
                    tab.setIcon(R.drawable.product_tab_dot_filled);
                } else {
                    tab.setIcon(R.drawable.product_tab_dot_default);
                }

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        if (getContext() != null) {
            tvDeliveryCost.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
            tvSubTotal.setTypeface(ResourcesCompat.getFont(getContext(), R.font.arch_sans_light));
        }

        // The filter's return DTO must be a Product. With a quantity of 0 or 1 there is at most
        // one page, so the dots are hidden.
        if (((Product) filter.getReturnDTO()).getQuantity() < 2) {
            llPagination.setVisibility(View.GONE);
        }

        if (isConnected()) {
            // A non-empty list kept from an earlier view means the product was already fetched, so
            // the pages are rebuilt without a network call.
            if (listProducts != null && listProducts.size() > 0) {
                mainActivityListener.hideLoading();
                setProductAdapter();
            } else {
                productPresenter.setDockId(dockId);
                productPresenter.find(filter);
            }
        } else {
            error(new McDeliveryError(ErrorViewEnum.CONNECTION_ERROR));
        }


        // Starts disabled until verifyEverythingOkToAddCart finds every copy complete. The click
        // handler branches on this state: when enabled, it adds all copies with the activity's
        // current coordinates. Otherwise it shows a non-cancelable notice with a single OK button.
        btAddCart.setEnabled(false);
        btAddCart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (btAddCart.isEnabled()) {
                    // Requires the host activity to be McEntregaMainActivity, or this cast throws.
                    filter.setLatitude(((McEntregaMainActivity) getLifecycleActivity()).getLatitude());
                    filter.setLongitude(((McEntregaMainActivity) getLifecycleActivity()).getLongitude());
                    filter.setReturnCollectionDTO(new ReturnCollectionDTO(listProducts));
                    addCartPresenter.addToCart(filter);
                } else {
                    AlertDialog dialog = McDeliveryDialogKt.createMcDeliveryDialog(
                            getLifecycleActivity(),
                            getString(R.string.mcentrega_product_detail_custom_alert),
                            "",
                            null,
                            "",
                            null,
                            getString(R.string.mcentrega_change_address_button_ok),
                            null);

                    if (dialog != null) {
                        dialog.setCancelable(false);
                        dialog.show();
                    }
                }
            }
        });

        if (!((McEntregaMainActivity) getLifecycleActivity()).isValidAddress()) {

            btAddCart.setVisibility(View.GONE);
            tvDeliveryCost.setVisibility(View.GONE);
            llTotal.setVisibility(View.GONE);
        }

    }

    @Override
    public void success(ReturnDTO response) {
        mainActivityListener.hideLoading();

        if (response != null) {
            if (response instanceof Pedido) {
                mainActivityListener.onCartValueChanged((Pedido) response);
            } else {
                try {
                    List<?> list = (List<?>) ((ReturnCollectionDTO) response.getReturn()).getCollection();
                    Product productSelected = (Product) list.get(0);
                    // The template takes the requested quantity. For example, a quantity of 3
                    // makes the loop build 3 separate products with ProductBuilder, one per page.
                    productSelected.setQuantity(((Product) filter.getReturnDTO()).getQuantity());

                    listProducts = new ArrayList<>();
                    for (int i = 0; i < productSelected.getQuantity(); i++) {
                        listProducts.add(ProductBuilder.buildProduct(productSelected));
                    }

                    setProductAdapter();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } else {
            selectCartPresenter.find(filter);
            getLifecycleActivity().onBackPressed();
        }
    }

    /**
     * Rebuilds the pages and resets every dot to incomplete, with the first page drawn as
     * selected. This relies on the tab count matching listProducts, which setupWithViewPager gives
     * once the adapter is set.
     */
    private void setProductAdapter() {
        ProductsViewPagerAdapter adapter = new ProductsViewPagerAdapter(getChildFragmentManager(), listProducts, this, validAddress, llTotal);
        vpProducts.setAdapter(adapter);

        for (int i = 0; i < listProducts.size(); i++) {
            tabLayout.getTabAt(i).setTag(false);
            if (i == 0) {
                tabLayout.getTabAt(i).setIcon(R.drawable.product_tab_dot_selected);
            } else {
                tabLayout.getTabAt(i).setIcon(R.drawable.product_tab_dot_default);
            }
        }
        // The price and the button state are recalculated after the pages change, so both reflect
        // the new copies.
        updatePrice();
        verifyEverythingOkToAddCart();

        adapter.notifyDataSetChanged();
    }

    @Override
    public void error(McDeliveryError mcDeliveryError) {
        // mainActivityListener may not be set yet, so it is null-checked here, unlike in initUI
        // and showProgress.
        if (mainActivityListener != null) {
            mainActivityListener.hideLoading();
        }

        if (isAdded()) {
            // A mapped error enum wins over the raw message, and its string resource is shown
            // instead.
            ErrorViewEnum errorViewEnum = mcDeliveryError.getErrorViewEnum();
            if (errorViewEnum != null) {
                showErrorDialog(getString(errorViewEnum.getResourceId()));
            } else {
                showErrorDialog(mcDeliveryError.getMessage());
            }
        }
    }

    public void showErrorDialog(String error) {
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
                        // Detaching and reattaching rebuilds this fragment's view, which recreates
                        // the presenters. A kept product list is then reused rather than fetched
                        // again.
                        getFragmentManager()
                                .beginTransaction()
                                .detach(ProductDetailViewPagerFragment.this)
                                .attach(ProductDetailViewPagerFragment.this)
                                .commit();
                    }
                });

        if (dialog != null) {
            dialog.setCancelable(false);
            dialog.show();
        }
    }

    @Override
    public void showProgress() {
        mainActivityListener.showLoading();
    }

    public void setFilter(Filter filter) {
        this.filter = filter;
    }

    public void setDeliveryCost(Double deliveryCost) {
        this.deliveryCost = deliveryCost;
    }

    public void verifyEverythingOkToAddCart() {

        boolean missingInformation = false;
        int index = 0;

        for (Product product : listProducts) {
            if (product != null) {
                if ((!product.hasAnyAttachmentSelected()) ||
                        (!product.hasAnyDrinkSelected()) ||
                        (!product.hasAnyJugueteSelected()) ||
                        (!product.hasAnyPostreSelected())) {
                    missingInformation = true;
                } else {
                    // Only the page currently shown is tagged complete, so its dot turns filled
                    // once the user moves away from it.
                    if (tabLayout.getSelectedTabPosition() == index) {
                        tabLayout.getTabAt(index).setTag(true);
                    }
                }
            }
            index++;
        }


        btAddCart.setEnabled(!missingInformation);
    }

    private void updatePrice() {

        double selectedExtraPrice = 0;
        for (Product p : listProducts) {
            selectedExtraPrice = selectedExtraPrice + p.getPrice();

            if (p.getListExtras() != null && !p.getListExtras().isEmpty()) {
                for (Product e : p.getListExtras()) {
                    if (e.getChecked()) {
                        selectedExtraPrice += e.getPrice();
                    }
                }
            }
        }
        // tvSubTotal is null-checked, but tvDeliveryCost below is not, so this must run after
        // initUI has bound the views.
        if (tvSubTotal != null) {
            String value = String.format("%s %s", getString(R.string.mcentrega_payment_subtotal), MoneyFormatUtils.formatMoney(selectedExtraPrice));
            tvSubTotal.setText(value);
        }

        String value = String.format("%s %s", getString(R.string.mcentrega_payment_send_cost), MoneyFormatUtils.formatMoney(deliveryCost));
        tvDeliveryCost.setText(value);
    }

    public void setMainActivityListener(MainActivityListener mainActivityListener) {
        this.mainActivityListener = mainActivityListener;
    }

    @Override
    public void onItemSelected() {
        verifyEverythingOkToAddCart();
        updatePrice();
    }

    public void setValidAddress(Boolean validAddress) {
        this.validAddress = validAddress;
    }

    private void showViews() {
        llTotal.animate().translationY(0)
                .setInterpolator(new DecelerateInterpolator(2))
                .start();
    }

    public void setDockId(String dockId){
        this.dockId = dockId;
    }
}
