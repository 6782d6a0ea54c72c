/*
 * Hosts the delivery ordering flow as a single activity that swaps fragments in one container. It
 * reads the delivery payload, address, coordinates and pickup flag from the intent and sets up the
 * location bar and toolbar. It then shows the first screen, either the orders list or the
 * categories. Fragments call back through the listener methods, which store the payload in
 * returnDTO, push a FragmentsEnum onto sequenceFragments and call setCurrentFragment to replace
 * the container. sequenceFragments therefore stays in step with the fragment back stack and the
 * toolbar titles, and the cash and card choices are held here so they survive moves between the
 * payment screens.
 */
package com.torravio.macentrega.domain.plugin;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.res.ResourcesCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.norvevex.mcdonalds.analytics_domain.tags.google.GoogleTagAnalytics;
import com.torravio.macentrega.R;
import com.torravio.macentrega.components.custom.McEntregaToolbar;
import com.torravio.macentrega.components.dialog.McDeliveryDialogKt;
import com.torravio.macentrega.config.McDeliveryConfiguration;
import com.torravio.macentrega.domain.plugin.myorders.detail.OrderDetailFragment;
import com.torravio.macentrega.plugin.purchasemade.PurchaseMadeFragment;
import com.torravio.macentrega.dto.CountryPrefix;
import com.torravio.macentrega.dto.CreditCardDTO;
import com.torravio.macentrega.dto.DeliveryAddressChoice;
import com.torravio.macentrega.dto.DeliveryIdDTO;
import com.torravio.macentrega.dto.Filter;
import com.torravio.macentrega.dto.MisPedidosDTO;
import com.torravio.macentrega.dto.PlaceOrder;
import com.torravio.macentrega.dto.Product;
import com.torravio.macentrega.dto.ReturnDTO;
import com.torravio.macentrega.dto.SlasDTO;
import com.torravio.macentrega.entities.McAddress;
import com.torravio.macentrega.enums.FragmentsEnum;
import com.torravio.macentrega.listeners.MainActivityListener;
import com.torravio.macentrega.listeners.UserManagementListener;
import com.torravio.macentrega.presentation.categories.model.PresentationCategory;
import com.torravio.macentrega.presentation.categories.view.CategoriesFragment;
import com.torravio.macentrega.presentation.products.view.ProductsFragment;
import com.torravio.macentrega.presentation.profile.PersonalDataFragment;
import com.torravio.macentrega.presentation.terms.TermsMcEntregaFragment;
import com.torravio.macentrega.presentation.trackorder.TrackOrderFragment;
import com.torravio.macentrega.presenter.ClearCartPresenter;
import com.torravio.macentrega.repository.Pedido;
import com.torravio.macentrega.repository.DataBaseFactory;
import com.torravio.macentrega.utils.McDeliveryGAnalyticsUtils;
import com.torravio.macentrega.utils.McEntregaCallbackUtils;
import com.torravio.macentrega.utils.PreferencesUtil;
import com.torravio.macentrega.utils.MoneyFormatUtils;
import com.torravio.macentrega.utils.VtexUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

/**
 * Every fragment it creates gets this activity as its MainActivityListener, so all navigation,
 * cart, loading and payment callbacks land here and act on the shared fields below.
 */
public class McEntregaMainActivity extends AppCompatActivity implements MainActivityListener {

    /**
     * Read only when the orders screen is built and handed to MainOrdersFragment; launch does not
     * set it, so it is present only when the caller put it in the intent.
     */
    public static final String EXTRA_ORDER_ID = "EXTRA_ORDER_ID";
    public static final String EXTRA_IS_PICKUP_ORDER = "EXTRA_IS_PICKUP_ORDER";

    /**
     * Payload of the latest navigation. setCurrentFragment casts it to the type its target case
     * expects (SlasDTO at start, Product, Pedido, PlaceOrder, MisPedidosDTO), so the caller must
     * pass a matching object. onBackItemSelected resets it to null.
     */
    private ReturnDTO returnDTO;
    private PresentationCategory category;
    private SlasDTO slasDto;
    private McEntregaToolbar toolbar;
    /**
     * Screens in the order they were opened; the last element is the one shown. Each push is
     * paired with one fragment back stack entry, and onBackPressed and onCartIconClicked read the
     * last element, so onCreate always seeds one entry.
     */
    private List<FragmentsEnum> sequenceFragments;
    private LinearLayout llLoading;
    private LottieAnimationView loadingAnim;

    private RelativeLayout rlLocationBar;
    private String address;
    private double latitude;
    private double longitude;
    private double deliveryCost;
    private McAddress deliveryAddress;
    private boolean isPickUpOrder;
    private boolean validAddress;
    private RecyclerView rvSearchProducts;

    /**
     * Resolved from Koin when the instance is constructed, before onCreate, and used for the
     * country code, personal data and cart clearing.
     */
    VtexUtils vtexUtils = KoinJavaComponent.get(VtexUtils.class);
    private List<CountryPrefix> listCountryPrefixes;
    private String countryPrefix;
    /**
     * Set through setLoadCardInCreditCardFragment and copied into each new CreditCardFragment;
     * changing it does not affect a card screen already open.
     */
    private boolean loadCardInCreditCardFragment =false;

    /**
     * Static, so a listener set through setUserManagementListener before launch is shared by every
     * instance and passed to the personal data screen.
     */
    private static UserManagementListener userManagementListener;

    /**
     * Screen that onActivityResult acts on. The terms, discount, track order and address choices
     * cases do not assign it, and going back does not reset it, so it keeps the last screen that
     * did assign it.
     */
    private Fragment currentFragment;

    /**
     * Packs the payload into extras. Coordinates and the address JSON are added only when both
     * dados and address are non-null, and the delivery cost only when dados is non-null; otherwise
     * onCreate reads 0.0 for them.
     */
    public static void launch(Context context, SlasDTO dados, boolean validAddress, McAddress address, String addressStr, boolean isPickupOrder) {
        Intent myIntent = new Intent(context, McEntregaMainActivity.class);
        Bundle bundle = new Bundle();

        bundle.putSerializable("dados", dados);
        bundle.putString("address", addressStr);
        bundle.putBoolean("validAddress", validAddress);
        bundle.putBoolean(EXTRA_IS_PICKUP_ORDER, isPickupOrder);
        double deliveryCost = 0;

        if (dados != null) {
            // Requires dados to have at least one delivery id; the price of the first one becomes
            // the delivery cost for every screen.
            deliveryCost = dados.getDeliveryIds().get(0).getPriceDelivery();
            bundle.putDouble("deliveryCost", deliveryCost);
            if (address != null) {
                bundle.putDouble("latitude", address.getMLatitude());
                bundle.putDouble("longitude", address.getMLongitude());
                bundle.putString("addressJson", new Gson().toJson(address));
            }
        }

        myIntent.putExtras(bundle);

        // For delivery orders the address is stored in preferences before the activity starts;
        // pickup orders leave the stored address as it was.
        if (!isPickupOrder) {
            PreferencesUtil.saveAddress(context, new Gson().toJson(address));
        }

        context.startActivity(myIntent);
    }

    /**
     * Cash amount and chosen card are exclusive: onCashValueChanged clears the card and
     * onCreditCardSelected zeroes the cash. Both are re-applied to the payment screen when the
     * back stack changes.
     */
    private double cashValue = 0;
    private PaymentMethodFragment paymentMethodFragment;
    private CreditCardDTO creditCardDTO;
    /**
     * Stored by onDiscountBtnClick and read when the discount screen is built, so it must be set
     * before that screen is opened.
     */
    private String orderFormId;
    private DiscountCouponFragment.DiscountCouponListener discountCouponListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mc_entrega_main);
        // Amounts are formatted for the plugin's country (its currency and cents; the cash screen's check reads it too).
        MoneyFormatUtils.setLocale(vtexUtils.getCountryCode());

        // Shared by showLoading and hideLoading, which toggle the container together with the
        // animation.
        loadingAnim = findViewById(R.id.loading_animation);
        llLoading = findViewById(R.id.loading_container);

        // The cart's database, as the plugin's entry screens create it: the app's My orders opens this screen first.
        DataBaseFactory.getInstance().createDatabase(getApplicationContext());
        // Runs on each creation, so every opening of the flow begins with an empty cart.
        clearCart();

        Bundle bundle;
        bundle = getIntent().getExtras();
        // The intent must carry extras; "dados" must be a SlasDTO or absent, since a null value
        // passes the cast.
        returnDTO = (SlasDTO) bundle.getSerializable("dados");
        // Not set by launch; when absent it is false and the flow starts at the categories screen.
        boolean isMisPedidos = getIntent().getExtras().getBoolean("isMisPedido", false);

        if (returnDTO instanceof SlasDTO) {
            slasDto = (SlasDTO) returnDTO;
        }

        sequenceFragments = new ArrayList<>();

        sendEvent(GoogleTagAnalytics.NAV_DELIVERY_HOME);

        // Missing keys take the Bundle defaults: null strings, 0.0 doubles and false booleans. A
        // missing addressJson makes Gson return null, leaving deliveryAddress null.
        address = getIntent().getExtras().getString("address");
        latitude = getIntent().getExtras().getDouble("latitude");
        longitude = getIntent().getExtras().getDouble("longitude");
        validAddress = getIntent().getExtras().getBoolean("validAddress");
        deliveryCost = getIntent().getExtras().getDouble("deliveryCost");
        isPickUpOrder = getIntent().getBooleanExtra(EXTRA_IS_PICKUP_ORDER, false);
        deliveryAddress = new Gson().fromJson(getIntent().getExtras().getString("addressJson"), McAddress.class);

        // The side drawer stays locked closed while this screen is active; onPause unlocks it
        // again.
        if (McEntregaCallbackUtils.getInstance() != null && McEntregaCallbackUtils.getInstance().getMcEntregaCallback() != null) {
            McEntregaCallbackUtils.getInstance().getMcEntregaCallback().drawerLayout(this);
            //Desactivamos el menu lateral
            if (McEntregaCallbackUtils.getInstance().getDrawerLayout() != null) {
                McEntregaCallbackUtils.getInstance().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        }

        if (deliveryAddress != null && !isPickUpOrder) { //Save Address
            PreferencesUtil.saveAddress(this, getIntent().getExtras().getString("addressJson"));
        }

        // These parts are not set by launch and are read only to prefill the delivery address
        // screen; they stay null when absent.
        this.street = getIntent().getExtras().getString("street");
        this.number = getIntent().getExtras().getString("number");
        this.hood = getIntent().getExtras().getString("hood");
        this.state = getIntent().getExtras().getString("state");
        this.city = getIntent().getExtras().getString("city");

        // configLocationBar must run first because it assigns rlLocationBar, which
        // configureAddress shows and the toolbar constructor receives. configActionBar must run
        // before setCurrentFragment because every case calls toolbar.transform.
        configLocationBar();
        configureAddress();
        configActionBar();

        // The first entry is pushed before the fragment is shown, which keeps one sequence entry
        // per back stack entry from the start.
        if (isMisPedidos) {
            sequenceFragments.add(FragmentsEnum.ORDERS_FRAGMENT);
            setCurrentFragment(FragmentsEnum.ORDERS_FRAGMENT);
        } else {
            sequenceFragments.add(FragmentsEnum.CATEGORIES_FRAGMENT);
            setCurrentFragment(FragmentsEnum.CATEGORIES_FRAGMENT);
        }

        // Fills listCountryPrefixes, which is passed to the personal data screen each time that
        // screen is built.
        loadCountryPrefixes();

        // When the back stack changes and the sequence ends on the payment screen, the fragment
        // last in the manager's list gets the current cash and card again. This is how a choice
        // made on the cash or card screen reaches the payment screen after going back. Nothing is
        // applied if that last fragment is of another type.
        getSupportFragmentManager().addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (sequenceFragments.get(sequenceFragments.size() - 1) == FragmentsEnum.PAYMENT_METHODS_FRAGMENT) {

                    Fragment fragmentWithoutBackground = getSupportFragmentManager().getFragments().get(getSupportFragmentManager().getFragments().size() - 1);
                    if (fragmentWithoutBackground instanceof PaymentMethodFragment) {
                        PaymentMethodFragment paymentMethodFragment = (PaymentMethodFragment) fragmentWithoutBackground;
                        paymentMethodFragment.setCashValue(cashValue);
                        paymentMethodFragment.setCreditCardDTO(creditCardDTO);
                    }
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();

        // With no email in the stored personal data, the flow leaves for the host app's home
        // screen each time it resumes.
        if(vtexUtils.getPersonalData().getEmail() == null) {
            navigateToHome();
        }
    }

    /**
     * Completa la dirección a partir de deliveryAddress si hace falta y la guarda
     */
    private void configureAddress() {
        // Falls back to the address lines of deliveryAddress when the address extra is null or
        // blank.
        if (address == null || address.trim().isEmpty()) {
            if (deliveryAddress != null) {
                address = deliveryAddress.getMAddressLines();
            }
        }

        // Saves only for addresses longer than 3 characters after trimming: "Av 12" (5) is saved,
        // "abc" (3) is not. Pickup orders and a missing JSON skip the save.
        if (address != null && address.trim().length() >3) {
            if (!isPickUpOrder && getIntent().getExtras().getString("addressJson") != null) {
                PreferencesUtil.saveAddress(this, getIntent().getExtras().getString("addressJson"));
            }
        }
        // The bar is shown in every case; the orders screens hide it later.
        rlLocationBar.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the toolbar around the search list, the no-results label and the location bar. Its
     * filter carries only the coordinates, plus the dock id when a delivery payload exists.
     */
    private void configActionBar() {
        rvSearchProducts = findViewById(R.id.rvSearchProducts);
        TextView tvNoResults = findViewById(R.id.tvNoResults);
        tvNoResults.setTypeface(ResourcesCompat.getFont(this, R.font.arch_sans_light));

        toolbar = new McEntregaToolbar(this, (Toolbar) findViewById(R.id.mcentrega_toolbar), rvSearchProducts, this, tvNoResults,rlLocationBar);

        Filter filter = new Filter();
        filter.setLatitude(latitude);
        filter.setLongitude(longitude);

        toolbar.setFilter(filter);

        if (slasDto != null) {
            toolbar.setDockId(slasDto.getId());
        }

        // Matches the guard in onCartIconClicked: without a deliverable address the cart cannot be
        // opened from the toolbar.
        if (!validAddress) {
            toolbar.disableCartIcon();
        }
    }

    private void configLocationBar() {
        rlLocationBar = findViewById(R.id.rlLocationBar);

        TextView tvTitleLocation = findViewById(R.id.tvTitleLocation);
        tvTitleLocation.setTypeface(ResourcesCompat.getFont(this, R.font.arch_sans_light));

        TextView tvLocation = findViewById(R.id.tvLocation);
        tvLocation.setTypeface(ResourcesCompat.getFont(this, R.font.arch_sans_light));
        tvLocation.setText(address);

        // An undeliverable address shows the title line and switches the bar to the no-delivery
        // colour.
        if (!validAddress) {
            tvTitleLocation.setVisibility(View.VISIBLE);
            rlLocationBar.setBackgroundColor(getResources().getColor(R.color.background_bar_nodelivery));
        }
    }

    public void editLocation(View view) {
        // Passing false means an empty cart simply closes the screen, even for pickup orders.
        showDialogExit(false);
    }

    /**
     * Decides how to leave the flow. With products in the cart it asks first, and confirming
     * clears the cart and finishes while cancel does nothing. With an empty cart it goes home only
     * for a pickup order when isNavigationEnableToHome is true, for example from onBackPressed on
     * the first screen, and finishes otherwise.
     */
    public void showDialogExit(boolean isNavigationEnableToHome) {

        AlertDialog alterDialog;
        // Skips everything once the activity is finishing, so no dialog is shown on a closing
        // window.
        if (!isFinishing()) {
            if (toolbar.hasProductsInCart()) { //Cart With Products
                alterDialog = McDeliveryDialogKt.createMcDeliveryDialog(this, getString(R.string.mcentrega_change_address_text),
                        getString(R.string.mcentrega_change_address_button_cancel), null,
                        getString(R.string.mcentrega_change_address_button_ok), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                clearCart();
                                finish();
                            }
                        }, "",
                        null);
                if (alterDialog != null) {
                    alterDialog.show();
                }

            } else if (isNavigationEnableToHome && isPickUpOrder) { //Cart Without products
                navigateToHome();
            } else {
                finish();
            }
        }
    }

    /**
     * Parses country_codes.json into CountryPrefix entries. Each object needs "code", "name" and
     * "dial_code". A missing key throws JSONException, which is logged, and the list keeps the
     * entries parsed before it. If the array itself cannot be parsed, the list stays null.
     */
    private void loadCountryPrefixes() {
        JSONArray m_jArry;

        try {
            String json = loadJSONFromAsset();
            m_jArry = new JSONArray(json);
            listCountryPrefixes = new ArrayList<>();

            for (int i = 0; i < m_jArry.length(); i++) {
                JSONObject jo_inside = m_jArry.getJSONObject(i);
                CountryPrefix countryPrefix = new CountryPrefix();

                countryPrefix.setCountryCode(jo_inside.getString("code"));
                countryPrefix.setCountryName(jo_inside.getString("name"));
                countryPrefix.setCountryPrefix(jo_inside.getString("dial_code"));

                listCountryPrefixes.add(countryPrefix);
            }
            Timber.i("country Codes loades");

        } catch (JSONException e) {
            Timber.e(e, "Parse json");
        }

    }

    /**
     * Reads the asset in one buffer sized by available() and decodes it as UTF-8; an IOException
     * is logged and yields null.
     */
    public String loadJSONFromAsset() {
        String json = null;
        try {

            InputStream is = getAssets().open("country_codes.json");

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            Timber.e(ex, "loadJSONFromAsset()");
            return null;
        }
        return json;
    }

    private String street, number, hood, state, city;
    /**
     * Set by setDeliveryAddressChoice and handed to the next delivery address screen.
     */
    private DeliveryAddressChoice deliveryAddressChoice;

    /**
     * Builds a fresh Filter and fragment for the requested screen, retitles the toolbar, then
     * replaces the container. Callers push the enum onto sequenceFragments before calling, so each
     * call adds exactly one back stack entry to match.
     */
    private void setCurrentFragment(FragmentsEnum fragmentsEnum) {
        Fragment fragment = null;

        Filter filter = new Filter();

        switch (fragmentsEnum) {
            case TERMS_FRAGMENT:
                TermsMcEntregaFragment termsFragment = new TermsMcEntregaFragment();
                termsFragment.setFilter(filter);

                toolbar.transform(getString(R.string.mcentrega_terms_title), FragmentsEnum.TERMS_FRAGMENT);

                fragment = termsFragment;

                break;

            // The default label is matched like any other case, so it serves CATEGORIES_FRAGMENT
            // and any value without its own case. With neither slasDto nor a payload, a SlasDTO
            // with id "" stands in so the filter always carries one.
            default:
                CategoriesFragment categoriesFragment = new CategoriesFragment();

                if (slasDto == null) {
                    if (returnDTO == null) {
                        slasDto = new SlasDTO();
                        slasDto.setId("");
                    } else {
                        slasDto = (SlasDTO) returnDTO;
                    }

                    filter.setSlasDTO(slasDto);
                } else {
                    filter.setSlasDTO(slasDto);
                }

                categoriesFragment.setFilter(filter);
                categoriesFragment.setMainActivityListener(this);

                fragment = categoriesFragment;
                currentFragment = categoriesFragment;

                toolbar.transform(getString(R.string.mcentrega_category_title), FragmentsEnum.CATEGORIES_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_PRODUCT_CATEGORIES);
                break;

            case PRODUCTS_FRAGMENT:
                // The category survives in its field across screens, so a null payload, as from
                // onBackItemSelected, reuses the last category opened.
                if (returnDTO instanceof PresentationCategory) {
                    category = (PresentationCategory) returnDTO;
                }

                if (category == null) {
                    category = new PresentationCategory();
                }

                ProductsFragment productsFragment = new ProductsFragment();
                productsFragment.setFilter(filter);
                productsFragment.setMainActivityListener(this);

                if (slasDto != null) {
                    productsFragment.setDockId(slasDto.getId());
                }

                fragment = productsFragment;
                currentFragment = productsFragment;

                // An empty name gives the generic title and analytics label. Otherwise the filter
                // gets the name as description and the id as text, for example id 7 becomes "7".
                if (category.getName().isEmpty()) {
                    toolbar.transform(getString(R.string.mcentrega_generic_product_title), FragmentsEnum.PRODUCTS_FRAGMENT);
                    sendEvent(GoogleTagAnalytics.NAV_DELIVERY_CATEGORY, getString(R.string.mcentrega_generic_product_title));
                } else {
                    filter.setDescription(category.getName());
                    filter.setId(category.getId() + "");
                    toolbar.transform(category.getName(), FragmentsEnum.PRODUCTS_FRAGMENT);
                    sendEvent(GoogleTagAnalytics.NAV_DELIVERY_CATEGORY, category.getName());
                }
                break;

            case DETAIL_PRODUCT_FRAGMENT:
                if (returnDTO instanceof PresentationCategory) {
                    category = (PresentationCategory) returnDTO;
                }

                if (category == null) {
                    category = new PresentationCategory();
                }
                // The payload must be a Product here, so the category used for the title is the
                // one kept from the products screen.
                Product product = (Product) returnDTO;
                ProductDetailViewPagerFragment detailFragment = new ProductDetailViewPagerFragment();
                filter.setReturnDTO(product);
                filter.setId(product.getSku());
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                detailFragment.setFilter(filter);
                detailFragment.setDeliveryCost(deliveryCost);
                detailFragment.setMainActivityListener(this);
                detailFragment.setValidAddress(validAddress);

                if (slasDto != null) {
                    detailFragment.setDockId(slasDto.getId());
                }

                fragment = detailFragment;
                currentFragment = detailFragment;

                // Without a category name, the toolbar is told this is the search variant, while
                // sequenceFragments still holds DETAIL_PRODUCT_FRAGMENT.
                if (category.getName() != null && !category.getName().isEmpty()) {
                    toolbar.transform(category.getName(), FragmentsEnum.DETAIL_PRODUCT_FRAGMENT);
                } else {
                    toolbar.transform(getString(R.string.mcentrega_generic_product_title), FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT);
                }
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_CATEGORY, product.getName());
                break;

            case DETAIL_PRODUCT_BY_SEARCH_FRAGMENT:
                // Same setup as the category detail, but with a fixed generic title, no
                // valid-address flag and no analytics event.
                product = (Product) returnDTO;
                detailFragment = new ProductDetailViewPagerFragment();
                filter.setReturnDTO(product);
                filter.setId(product.getSku());
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                detailFragment.setFilter(filter);
                detailFragment.setDeliveryCost(deliveryCost);
                detailFragment.setMainActivityListener(this);

                if (slasDto != null) {
                    detailFragment.setDockId(slasDto.getId());
                }

                fragment = detailFragment;
                currentFragment = detailFragment;

                toolbar.transform(getString(R.string.mcentrega_generic_product_title), FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT);
                break;

            case CART_FRAGMENT:
                CartFragment cartFragment = new CartFragment();
                cartFragment.setFilter(filter);
                cartFragment.setMainActivityListener(this);
                cartFragment.setDeliveryCost(deliveryCost);

                if (slasDto != null) {
                    cartFragment.setDockId(slasDto.getId());
                }

                fragment = cartFragment;
                currentFragment = cartFragment;

                toolbar.transform(getString(R.string.mcentrega_cart_title), FragmentsEnum.CART_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_CART);
                break;

            case PERSONAL_DATA_FRAGMENT:
                PersonalDataFragment myDataFragment = new PersonalDataFragment();
                myDataFragment.setMainActivityListener(this);
                myDataFragment.setUserManagementListener(userManagementListener);
                myDataFragment.setListCountryPrefixes(listCountryPrefixes);
                myDataFragment.setFilter(filter);
                myDataFragment.setPickUpOrder(isPickUpOrder);

                fragment = myDataFragment;
                currentFragment = myDataFragment;

                toolbar.transform(getString(R.string.mcentrega_personal_data_title), FragmentsEnum.PERSONAL_DATA_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_PERSONAL_DATA);
                break;

            case DISCOUNT_FRAGMENT:
                // Built from orderFormId and the listener stored by onDiscountBtnClick;
                // currentFragment is left unchanged.
                DiscountCouponFragment discountViewPagerFragment = DiscountCouponFragment.Companion.newInstance(this.orderFormId);
                discountViewPagerFragment.setMainActivityListener(this);

                if (this.discountCouponListener != null) {
                    discountViewPagerFragment.setCouponListener(this.discountCouponListener);
                }

                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                discountViewPagerFragment.setFilter(filter);

                fragment = discountViewPagerFragment;

                toolbar.transform(getString(R.string.mcentrega_coupon_navigation_title), FragmentsEnum.DISCOUNT_FRAGMENT);
                break;

            case TRACK_ORDER_FRAGMENT:
                TrackOrderFragment trackOrderFragment = new TrackOrderFragment();
                // The payload is passed through in the filter; the fragment decides how to read
                // it.
                filter.setReturnDTO(returnDTO);
                trackOrderFragment.setFilter(filter);
                fragment = trackOrderFragment;

                toolbar.transform(getString(R.string.mcentrega_track_order), FragmentsEnum.TRACK_ORDER_FRAGMENT);
                break;

            case DELIVERY_ADDRESS_FRAGMENT:
                DeliveryAddressFragment deliveryAddressFragment = new DeliveryAddressFragment();

                deliveryAddressFragment.setAddress(deliveryAddress);

                // Delivery types come from the first delivery id and are set only when that list
                // is non-empty; the first delivery id must exist whenever slasDto does.
                if (slasDto != null && !slasDto.getDeliveryIds().get(0).getDeliveryAddressChoices().isEmpty()) {
                    deliveryAddressFragment.setDeliveryTypes(slasDto.getDeliveryIds().get(0).getDeliveryAddressChoices());
                }
                deliveryAddressFragment.setMainActivityListener(this);
                deliveryAddressFragment.setAddressStr(this.address);
                deliveryAddressFragment.setStreet(this.street);
                deliveryAddressFragment.setNumber(this.number);
                deliveryAddressFragment.setHood(this.hood);
                deliveryAddressFragment.setCity(this.city);
                deliveryAddressFragment.setState(this.state);
                deliveryAddressFragment.setDeliveryType(this.deliveryAddressChoice);
                deliveryAddressFragment.setFilter(filter);
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                fragment = deliveryAddressFragment;
                currentFragment = deliveryAddressFragment;
                toolbar.transform(getString(R.string.mcentrega_address_title), FragmentsEnum.DELIVERY_ADDRESS_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_SHIPPING_DATA);
                break;

            case DELIVERY_ADDRESS_CHOICES_FRAGMENT:
                DeliveryAddressChoicesFragment deliveryAddressChoicesFragment = new DeliveryAddressChoicesFragment();
                deliveryAddressChoicesFragment.setMainActivityListener(this);
                filter.setReturnDTO(returnDTO);
                deliveryAddressChoicesFragment.setFilter(filter);
                fragment = deliveryAddressChoicesFragment;
                toolbar.transform(getString(R.string.mcentrega_address_title), FragmentsEnum.DELIVERY_ADDRESS_CHOICES_FRAGMENT);
                break;

            case PAYMENT_METHODS_FRAGMENT:
                PaymentMethodFragment paymentMethodFragment = new PaymentMethodFragment();
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                paymentMethodFragment.setFilter(filter);
                paymentMethodFragment.setDeliveryCost(deliveryCost);
                paymentMethodFragment.setAddress(deliveryAddress);
                paymentMethodFragment.setCashValue(cashValue);
                paymentMethodFragment.setCreditCardDTO(creditCardDTO);
                paymentMethodFragment.setMainActivityListener(this);
                paymentMethodFragment.setIsPickUpOrder(isPickUpOrder);
                // Kept so onCashValueChanged, onCreditCardSelected and the switch card screen can
                // push choices into this instance.
                this.paymentMethodFragment = paymentMethodFragment;
                fragment = paymentMethodFragment;
                currentFragment = paymentMethodFragment;
                toolbar.transform(getString(R.string.mcentrega_payment_title), FragmentsEnum.PAYMENT_METHODS_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_PAYMENT);
                break;

            case CASH_ON_DELIVERY_FRAGMENT:
                CashPaymentFragment cashPaymentFragment = new CashPaymentFragment();
                cashPaymentFragment.setMainActivityListener(this);
                // The payload must be the order (Pedido) whose total the cash screen works with.
                cashPaymentFragment.setOrder((Pedido) returnDTO);
                cashPaymentFragment.setDeliveryCost(deliveryCost);
                cashPaymentFragment.setCountryCode(vtexUtils.getCountryCode());
                fragment = cashPaymentFragment;
                currentFragment = cashPaymentFragment;
                toolbar.transform(getString(R.string.mcentrega_payment_cash_title), FragmentsEnum.CASH_ON_DELIVERY_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_PAYMENT_CASH);
                break;


            case CREDITCARD_IN_APP_FRAGMENT:
                CreditCardFragment creditCardFragment = new CreditCardFragment();
                creditCardFragment.setMainActivityListener(this);
                creditCardFragment.setCreditCardSaved(creditCardDTO);
                creditCardFragment.setLoadCart(loadCardInCreditCardFragment);
                fragment = creditCardFragment;
                currentFragment = creditCardFragment;
                toolbar.transform(getString(R.string.mcentrega_payment_title), FragmentsEnum.CREDITCARD_IN_APP_FRAGMENT);
                break;

            case PURCHASE_MADE_FRAGMENT:
                PurchaseMadeFragment purchaseMadeFragment = new PurchaseMadeFragment();
                // Both outcome screens expect the PlaceOrder returned by the order placement as
                // payload.
                purchaseMadeFragment.setPlaceOrder((PlaceOrder) returnDTO);
                purchaseMadeFragment.setPickupOrder(isPickUpOrder);
                fragment = purchaseMadeFragment;
                currentFragment = purchaseMadeFragment;
                toolbar.transform(getString(R.string.mcentrega_payment_title), FragmentsEnum.PURCHASE_MADE_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_SUCCESS);
                break;

            case ORDER_ERROR_FRAGMENT:
                OrderErrorFragment orderErrorFragment = new OrderErrorFragment();
                orderErrorFragment.setPlaceOrder((PlaceOrder) returnDTO);
                fragment = orderErrorFragment;
                currentFragment = orderErrorFragment;
                toolbar.transform(getString(R.string.mcentrega_payment_title), FragmentsEnum.ORDER_ERROR_FRAGMENT);
                sendEvent(GoogleTagAnalytics.NAV_DELIVERY_FAIL);
                break;

            case ORDERS_FRAGMENT:

                // Read from the launching intent each time this screen is built, not from
                // returnDTO.
                String orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);

                MainOrdersFragment mainOrdersFragment = MainOrdersFragment.Companion.newInstance();
                mainOrdersFragment.setMainActivityListener(this);
                mainOrdersFragment.setOrderId(orderId);

                String email = null;
                // The email goes into the filter description only when the stored personal data
                // has one.
                if (McDeliveryConfiguration.Companion != null && vtexUtils.getPersonalData().getEmail() != null) {
                    email = vtexUtils.getPersonalData().getEmail();
                }

                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                if (email != null) {
                    filter.setDescription(email);
                }
                fragment = mainOrdersFragment;
                currentFragment = mainOrdersFragment;

                // The orders screens hide the location bar and switch the toolbar to its orders
                // mode.
                rlLocationBar.setVisibility(View.GONE);
                toolbar.misPedidos();

                toolbar.transform(getString(R.string.ordering_title), FragmentsEnum.ORDERS_FRAGMENT);
                break;

            case ORDER_DETAIL_FRAGMENT:

                OrderDetailFragment orderDetailFragment = OrderDetailFragment.Companion.newInstance();
                orderDetailFragment.setMainActivityListener(this);
                filter.setReturnDTO(returnDTO);
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                // The payload must be a MisPedidosDTO; its order id is copied into the filter.
                filter.setOrderId(((MisPedidosDTO)returnDTO).getOrderId());
                orderDetailFragment.setFilter(filter);
                fragment = orderDetailFragment;
                currentFragment = orderDetailFragment;

                rlLocationBar.setVisibility(View.GONE);
                toolbar.misPedidos();

                toolbar.transform(getString(R.string.ordering_detail_title), FragmentsEnum.ORDER_DETAIL_FRAGMENT);
                break;

            case SWITCH_CARD_FRAGMENT:
                SwitchCardFragment switchCardFragment = new SwitchCardFragment();
                filter.setLatitude(latitude);
                filter.setLongitude(longitude);
                switchCardFragment.setFilter(filter);
                switchCardFragment.setMainActivityListener(this);
                // Receives the live payment fragment and toolbar so it can act on them directly;
                // the payment screen must have been opened before.
                switchCardFragment.setPaymentMethodFragment(this.paymentMethodFragment);
                switchCardFragment.setMcEntregaToolbar(this.toolbar);
                fragment = switchCardFragment;
                currentFragment = switchCardFragment;

                toolbar.transform("Masterpass", FragmentsEnum.SWITCH_CARD_FRAGMENT);
                break;
        }

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();

        // Replacing, not adding, leaves only one fragment view in the container. The class name
        // serves as tag and back stack name; the commit runs asynchronously.
        fragmentTransaction.replace(R.id.frFragment, fragment, fragment.getClass().getName());

        fragmentTransaction.addToBackStack(fragment.getClass().getName());

        fragmentTransaction.commit();
    }

    @Override
    public void onItemSelected(ReturnDTO<?> returnDTO, FragmentsEnum fragmentsEnum) {
        // The payload must be stored before setCurrentFragment, which reads it to build the
        // screen.
        this.returnDTO = returnDTO;
        sequenceFragments.add(fragmentsEnum);
        setCurrentFragment(fragmentsEnum);
        toolbar.clickActionCloseSearch();
    }

    @Override
    public void onBackItemSelected(FragmentsEnum fragmentsEnum) {
        boolean back = false;
        // Unwinds from the end until it reaches the target, removing the target too, with one
        // fragment pop and one title drop per entry, then reopens the target with a null payload.
        // Example: [CATEGORIES, PRODUCTS, DETAIL, CART] back to PRODUCTS pops three entries and
        // pushes PRODUCTS again, giving [CATEGORIES, PRODUCTS]. A target not in the list empties
        // it and opens nothing.
        ListIterator listIterator = sequenceFragments.listIterator(sequenceFragments.size());
        while (listIterator.hasPrevious() && !back) {
            back = ((FragmentsEnum) listIterator.previous()).equals(fragmentsEnum);
            listIterator.remove();
            getSupportFragmentManager().popBackStack();

            toolbar.dropTitleStack();

            if (back) {
                onItemSelected(null, fragmentsEnum);
            }
        }
    }

    /**
     * Iniciamos la navegación hacía el detail product desde la busqueda
     */
    @Override
    public void onProductSelectedInSearch(ReturnDTO<?> returnDTO) {
        // Same order as onItemSelected, with the search detail screen fixed as target.
        this.returnDTO = returnDTO;
        sequenceFragments.add(FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT);
        setCurrentFragment(FragmentsEnum.DETAIL_PRODUCT_BY_SEARCH_FRAGMENT);
        toolbar.clickActionCloseSearch();
    }

    @Override
    protected void onPause() {
        super.onPause();

        // Undoes the lock set in onCreate so the host app's drawer works while this screen is
        // paused.
        if (McEntregaCallbackUtils.getInstance().getDrawerLayout() != null) {
            McEntregaCallbackUtils.getInstance().getDrawerLayout().setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
        }
    }

    @Override
    public void onCartValueChanged(Pedido pedido) {
        toolbar.changeCartValue(pedido);
    }

    @Override
    public void onCartIconClicked() {
        // Opening the cart is refused without a deliverable address, and it is not stacked again
        // when the cart is already on top.
        if (!validAddress) return;
        if (sequenceFragments.get(sequenceFragments.size() - 1) != FragmentsEnum.CART_FRAGMENT) {
            sequenceFragments.add(FragmentsEnum.CART_FRAGMENT);
            setCurrentFragment(FragmentsEnum.CART_FRAGMENT);
        }
    }

    @Override
    public void onBackPressed() {
        // Checks run in priority order: open search, open drawer, orders screen (finish), purchase
        // result (home), single screen (exit dialog), and otherwise one step back. Example:
        // [CATEGORIES, PRODUCTS] removes PRODUCTS, pops one fragment and retitles with the last
        // title for CATEGORIES.
        if (rvSearchProducts.getVisibility() == View.VISIBLE) {
            toolbar.clickActionCloseSearch();
        } else if (McEntregaCallbackUtils.getInstance().getDrawerLayout() != null && McEntregaCallbackUtils.getInstance().getDrawerLayout().isDrawerOpen(Gravity.START)) {
            McEntregaCallbackUtils.getInstance().getDrawerLayout().closeDrawers();
        } else if (sequenceFragments.get(sequenceFragments.size() - 1).equals(FragmentsEnum.ORDERS_FRAGMENT)){
            finish();
        } else if (sequenceFragments.get(sequenceFragments.size() - 1).equals(FragmentsEnum.PURCHASE_MADE_FRAGMENT)){
            navigateToHome();
        } else if (sequenceFragments.size() == 1) {
            showDialogExit(true);
        } else {
            sequenceFragments.remove(sequenceFragments.size() - 1);
            getSupportFragmentManager().popBackStack();
            toolbar.transform(toolbar.getLastTitle(), sequenceFragments.get(sequenceFragments.size() - 1));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Clears the statically held address choice so a later instance starts without it.
        DeliveryAddressChoicesFragment.cleanSelectedChoice();
    }

    @Override
    public void onErrorLocation(String address) {
        // The first button restarts the flow as undeliverable; the second has no listener and only
        // closes the dialog. Inside the listener, address is the method parameter, which shadows
        // the field, so the new screen shows the address that failed.
        AlertDialog alertDialog;

        alertDialog = McDeliveryDialogKt.createMcDeliveryDialog(this, getString(R.string.mcentrega_alert_no_delivery),
                getString(R.string.mcentrega_home_button_menu), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restarts this activity with the delivery payload and address but marked as
                        // not deliverable, then finishes the current one. The new intent carries
                        // no coordinates, delivery cost or pickup flag, so they take their
                        // defaults.
                        validAddress = false;
                        Intent myIntent = new Intent(McEntregaMainActivity.this, McEntregaMainActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("dados", slasDto);
                        bundle.putString("address", address);
                        bundle.putBoolean("validAddress", validAddress);
                        myIntent.putExtras(bundle);
                        startActivity(myIntent);
                        finish();
                    }
                }, getString(R.string.mcentrega_alert_no_delivery_button), null, "",
                null);
        if (alertDialog != null) {
            alertDialog.show();
        }
    }

    @Override
    public void onCashValueChanged(double cashValue) {
        // Choosing cash drops any card. A non-zero amount returns to the payment screen, while
        // zero stays on the cash screen. The payment screen must already exist, since
        // paymentMethodFragment is dereferenced.
        this.cashValue = cashValue;
        this.paymentMethodFragment.setCashValue(cashValue);
        this.creditCardDTO =null;
        if (cashValue != 0) {
            onBackPressed();
        }
    }

    @Override
    public void onCreditCardSelected(CreditCardDTO creditCardDTO) {
        // Choosing a card zeroes the cash and always returns one step, back to the payment screen.
        this.creditCardDTO = creditCardDTO;
        this.cashValue = 0;
        this.paymentMethodFragment.setCreditCardDTO(creditCardDTO);
        this.paymentMethodFragment.setCashValue(this.cashValue);
        onBackPressed();
    }

    @Override
    public void onAddressUpdated(McAddress address) {
        // Only screens created after this call see the new address, since payment and delivery
        // address screens read the field when built.
        this.deliveryAddress = address;
    }

    public boolean isValidAddress() {
        return validAddress;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    private void clearCart(){
        // A new presenter is created per call; it empties the cart through the shared vtexUtils.
        ClearCartPresenter clearCartPresenter = new ClearCartPresenter();

        clearCartPresenter.cleanCart(vtexUtils);
    }

    public String getCountryPrefix() {
        return countryPrefix;
    }

    public void setCountryPrefix(String countryPrefix) {
        this.countryPrefix = countryPrefix;
    }

    public static void setUserManagementListener(UserManagementListener userDataListener) {
        // Static, so the value persists across instances and must be set before the personal data
        // screen is built.
        userManagementListener=userDataListener;
    }

    /**
     * Controlamos mostrar y ocultar un loading animado
     */
    @Override
    public void showLoading() {
        // The animation state doubles as the visibility flag, so repeated calls show or hide the
        // overlay only once.
        if (!loadingAnim.isAnimating()) {
            Timber.d("McEntrega Show loading");
            loadingAnim.resumeAnimation();
            llLoading.setVisibility(View.VISIBLE);
            showShadowActionBar();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingAnim.isAnimating()) {
            Timber.d("McEntrega Hide loading");
            loadingAnim.pauseAnimation();
            llLoading.setVisibility(View.GONE);
            hideShadowActionBar();
        }
    }

    @Override
    public void showShadowActionBar() {
        toolbar.showTranslucid();
    }

    @Override
    public void hideShadowActionBar() {
        toolbar.hideTranslucid();
    }

    @Override
    public void setLoadCardInCreditCardFragment(Boolean loadCard) {
        loadCardInCreditCardFragment = loadCard;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only this request code is handled here. A successful result resumes the current personal
        // data or product detail screen, and any other result closes the flow. All other codes go
        // to the default handling.
        if (requestCode == 3848) {
            if (resultCode == RESULT_OK) {

                if (currentFragment instanceof PersonalDataFragment) {
                    ((PersonalDataFragment) currentFragment).validateDataAndContinue();
                } else if (currentFragment instanceof ProductDetailViewPagerFragment) {
                    ((ProductDetailViewPagerFragment) currentFragment).initUI();
                }

            } else {
                finish();
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void setDeliveryAddressChoice(DeliveryAddressChoice deliveryAddressChoice) {
        this.deliveryAddressChoice = deliveryAddressChoice;
    }

    @Override
    public void setValidAddress(Boolean valid) {
        validAddress = valid;
    }

    public void navigateToMyOrdersCleaningBackStack(String orderId) {
        // Both navigation helpers hand off to the host app through the callback singleton, which
        // must be set.
        McEntregaCallbackUtils.getInstance().navigateToMyOrders(orderId);
    }

    public void navigateToHome() {
        McEntregaCallbackUtils.getInstance().goToHomeCallback();
    }

    public void onDiscountBtnClick(String orderFormId, DiscountCouponFragment.DiscountCouponListener discountCouponListener) {
        // Stores the order form id and listener before the discount screen is built, since
        // setCurrentFragment reads both.
        this.orderFormId = orderFormId;
        this.discountCouponListener = discountCouponListener;
        sequenceFragments.add(FragmentsEnum.DISCOUNT_FRAGMENT);
        setCurrentFragment(FragmentsEnum.DISCOUNT_FRAGMENT);
    }

    private void sendEvent(GoogleTagAnalytics googleTagAnalytics) {
        // Delegates with no title, so the screen name is the event text alone.
        sendEvent(googleTagAnalytics, null);
    }

    private void sendEvent(GoogleTagAnalytics googleTagAnalytics, String categoryTitle) {
        McDeliveryGAnalyticsUtils mcDeliveryGAnalyticsUtils = McDeliveryGAnalyticsUtils.getInstance();
        // Sends nothing when no analytics instance is configured. A non-empty title is appended
        // after a space, so an event "E" with title "T" is reported as "E T".
        if (mcDeliveryGAnalyticsUtils != null && mcDeliveryGAnalyticsUtils.getMcDeliveryGAnalytics() != null) {
            String currentCategory = googleTagAnalytics.getEvent();

            String finalString = (categoryTitle != null && !categoryTitle.isEmpty()) ? currentCategory + " " + categoryTitle : currentCategory;

            mcDeliveryGAnalyticsUtils.getMcDeliveryGAnalytics().sendScreenName(finalString);
        }
    }
}
