/*
 * Shows the products of one category, fetched from the remote API each time the fragment starts,
 * either as a swipeable pager with previous and next buttons or as a two-column grid, chosen by
 * the category's layout value. onCreateView picks which wrapper is visible and, for the grid,
 * wires an adapter that reads the shared products list. onStart loads products asynchronously, and
 * the callback replaces that list and calls setup, which either adds pager pages or refreshes the
 * grid adapter. Tapping a page's nutritional-info control or a grid cell opens the
 * nutritional-info fragment for that product, and each page change updates the arrows and reports
 * the shown product's id to an optional listener.
 */
package com.norvevex.plugin.modules.products.detail;

import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.norvevex.plugin.R;
import com.norvevex.plugin.custom.ZSGridView;
import com.norvevex.plugin.custom.ZSViewPager;
import com.norvevex.plugin.custom.ZSViewPager.OnPageChangedListener;
import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.entities.LayoutType;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.modules.products.nutritionalinfo.ProductNutritionalInfoFragment;
import com.norvevex.plugin.network.ApiServiceResponse;
import com.norvevex.plugin.network.McDonaldsPluginApiService;
import com.norvevex.plugin.partials.PageProduct;
import com.norvevex.plugin.partials.RowProductGrid;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ProductDetailFragment
	extends ParentFragment
	implements OnPageChangedListener
{
	/**
	 * Bundle key under which the category is saved in onSaveInstanceState and restored in
	 * onCreate.
	 */
	static final String STATE_PRODUCT_DETAIL = "STATE_PRODUCT_DETAIL";

	/**
	 * Must be set through setCategory, or restored from state, before onCreateView, because its
	 * layout value is read there and its identifier is read in loadProducts.
	 */
	private CategoryDto category;
	/**
	 * Shared by the grid adapter and the list setup; each successful load replaces it as a whole
	 * rather than appending to it.
	 */
	private List<ProductDto> products;

	private TextView textCategory;
	private View btnPrev, btnNext;
	private ZSViewPager<PageProduct> viewPager;
	private ProductAdapter productGridAdapter;

	private OnPageChangeListener onPageChangeListener;

	/**
	 * True while the grid is being dragged by touch; showNutritionalInfo does not open a product
	 * while it is set, and clears it afterwards.
	 */
	private boolean startedScroll;


	public ProductDetailFragment() {
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			category = savedInstanceState.getParcelable(STATE_PRODUCT_DETAIL);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_product_detail);
		initViews(view);
		setListeners();
		setData();

		// Starts empty so the grid adapter reports zero items until the first load completes.
		products = new ArrayList<>();

		// With any other layout value, both wrappers stay as the layout inflated them, and setup
		// later does nothing.
		if (LayoutType.LAYOUT_GRID.getValue().equals(category.getLayout())) {
			aq.id(R.id.wrapperListMode).gone();
			aq.id(R.id.wrapperGridMode).visible();
			ZSGridView gridView = (ZSGridView) aq.id(R.id.wrapperGridMode).getView();
			// Two columns; getView sizes each cell to half the screen width in both directions, so
			// cells are square.
			gridView.setNumColumns(2);
			productGridAdapter = new ProductAdapter(getActivity());
			gridView.setAdapter(productGridAdapter);
			gridView.setOnScrollListener(new AbsListView.OnScrollListener() {
				@Override
				public void onScrollStateChanged(AbsListView view, int scrollState) {
					Log.d("mcdonaldsplugin", "ScrollState: "+ scrollState);
					// TOUCH_SCROLL marks a finger drag and IDLE clears the flag; a fling state
					// leaves it unchanged.
					if(scrollState==SCROLL_STATE_TOUCH_SCROLL){
						startedScroll = true;
					} else if(scrollState==SCROLL_STATE_IDLE){
						startedScroll = false;
					}
				}

				@Override
				public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

				}
			});
		} else if (LayoutType.LAYOUT_LIST.getValue().equals(category.getLayout())) {
			aq.id(R.id.wrapperListMode).visible();
			aq.id(R.id.wrapperGridMode).gone();
		}

		trackEvent("NAV_PRODUCTO LISTA");
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(STATE_PRODUCT_DETAIL, category);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	private void initViews(View view) {
		viewPager = (ZSViewPager<PageProduct>) view.findViewById(R.id.viewPager);
		textCategory = (TextView) view.findViewById(R.id.textCategory);

		btnPrev = view.findViewById(R.id.btnPrev);
		btnNext = view.findViewById(R.id.btnNext);
	}

	private void setListeners() {
		viewPager.setOnPageChangedListener(this);
		btnPrev.setOnClickListener(btnPrevClicked);
		btnNext.setOnClickListener(btnNextClicked);
	}

	private void setData() {
		if (category != null && category.getName() != null) {
			textCategory.setText(category.getName());
		}
	}

	private OnClickListener btnPrevClicked = new OnClickListener() {
		@Override
		public void onClick(View v) {
			viewPager.prevPage();
		}
	};

	private OnClickListener btnNextClicked = new OnClickListener() {
		@Override
		public void onClick(View v) {
			viewPager.nextPage();
		}
	};

	@Override
	public void onStart() {
		super.onStart();
		// Runs on every start, so returning to this fragment fetches the list again;
		// setupListLayout reuses existing pages for equal products instead of adding duplicates.
		loadProducts();
	}

	@Override
	public void onPageChanged(int page) {
		// Called by the pager with a zero-based page index.
		checkVisibility();

		if (onPageChangeListener!=null) {
			// The product id is read from the pager page itself, so it does not depend on the
			// order or size of the current list.
			int index = 0;
			for (PageProduct p : viewPager.getPages()) {
				// The index is compared before it is incremented, so page 0 matches the first
				// page.
				if (index++ == page) {
					onPageChangeListener.onPageChange(p.getProduct().getId());
					break;
				}
			}
		}
	}

	private void loadProducts() {
		showLoading();

		McdonaldsPluginConfig config = McdonaldsPluginConfig.getInstance();
		Retrofit retrofit = config.getRetrofit();
		// When no Retrofit instance is configured, no request is made.
		if (retrofit != null) {
			McDonaldsPluginApiService apiService = retrofit.create(McDonaldsPluginApiService.class);

			Call<ApiServiceResponse<List<ProductDto>>> apiServiceProductList = apiService.getProductList(
				category.getIdentifier());

			// Retrofit on Android delivers these callbacks on the main thread, so they can update
			// views directly.
			apiServiceProductList.enqueue(new Callback<ApiServiceResponse<List<ProductDto>>>() {
				@Override
				public void onResponse(Call<ApiServiceResponse<List<ProductDto>>> call, Response<ApiServiceResponse<List<ProductDto>>> response) {
					hideLoading();

					// A non-2xx response only hides the loading indicator and keeps the previous
					// list.
					if (response.isSuccessful()) {
						ApiServiceResponse<List<ProductDto>> apiServiceResponse = response.body();
						products = apiServiceResponse.getData();
						setup();
					}
				}

				@Override
				public void onFailure(Call<ApiServiceResponse<List<ProductDto>>> call, Throwable t) {
					hideLoading();
				}
			});
		}
	}

	private void setup() {
		if (LayoutType.LAYOUT_LIST.getValue().equals(category.getLayout())) {
			setupListLayout();
		} else if (LayoutType.LAYOUT_GRID.getValue().equals(category.getLayout())) {
			setupGridLayout();
		}
	}

	/**
	 * For each product, looks for a page already holding an equal product, and inflates a new page
	 * only when none matches. For example, with pages for A and B and a load returning B and C,
	 * B's page is updated, a page for C is appended and A's page remains. The pager is reloaded
	 * only when a page was added.
	 */
	private void setupListLayout() {
		Boolean hayCambios = false;
		for (final ProductDto product : products) {
			PageProduct page = null;
			for(PageProduct p : viewPager.getPages()){
				if (p.getProduct().equals(product)) {
					page = p;
					break;
				}
			}
			if (page==null) {
				hayCambios = true;
				// getActivity returns null once the fragment is detached, and then no page is
				// created for that product.
				if (getActivity() != null) {
					page = (PageProduct) View.inflate(getActivity(), R.layout._page_product, null);
					// The listener captures this iteration's product, so each page opens its own
					// product.
					page.setNutritionalInfoListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							showNutritionalInfo(product);
						}
					});
					viewPager.addPage(page);
				}
			}

			if (page != null) {
				page.setProduct(product);
			}
		}
		if (hayCambios) {
			viewPager.reload();
		}
		// Arrow visibility is recalculated because the page count may have changed.
		checkVisibility();
	}

	private void setupGridLayout() {
		// The adapter reads the products field directly, so notifying it is enough after the field
		// was replaced.
		productGridAdapter.notifyDataSetChanged();
	}

	private void checkVisibility() {
		// INVISIBLE rather than GONE keeps each arrow's space in the layout, so the other views do
		// not shift.
		if (viewPager.isFirstPage()) {
			btnPrev.setVisibility(View.INVISIBLE);
		} else {
			btnPrev.setVisibility(View.VISIBLE);
		}

		if (viewPager.isLastPage()) {
			btnNext.setVisibility(View.INVISIBLE);
		} else {
			btnNext.setVisibility(View.VISIBLE);
		}
	}

	private void showNutritionalInfo(ProductDto product) {
		// Products flagged to hide extra info never open the detail; the scroll flag is cleared in
		// every case, so the next tap is not blocked.
		if (!product.isHideExtraInfo() && !startedScroll) {
			ProductNutritionalInfoFragment fragment = new ProductNutritionalInfoFragment();
			fragment.setProduct(product);
			// The new fragment is handed to the container held by the plugin config, tagged with
			// its class's simple name.
			McdonaldsPluginConfig.getInstance().getContainer().showFragment(fragment, fragment.getClass().getSimpleName());
		}
		startedScroll = false;
	}

	/**
	 * A non-static inner class, so it always reads the fragment's current products list and can
	 * call showNutritionalInfo.
	 */
	public class ProductAdapter extends BaseAdapter {
		private Context mContext;

		// Gets the context so it can be used later
		public ProductAdapter(Context c) {
			mContext = c;
		}

		public int getCount() {
			return products.size();
		}

		public Object getItem(int position) {
			return products.get(position);
		}

		public long getItemId(int position) {
			// Every item reports id 0.
			return 0;
		}

		public View getView(final int position, View convertView, ViewGroup parent) {
			RowProductGrid rowProduct;

			// New cells are sized to half the display width in both dimensions, e.g. a
			// 1080-pixel-wide screen gives 540 by 540 cells; recycled views keep the size they
			// already have.
			if (convertView == null) {
				DisplayMetrics dm = new DisplayMetrics();
				getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);

				rowProduct = (RowProductGrid) View.inflate(mContext, R.layout._row_product_grid, null);
				rowProduct.setLayoutParams(new AbsListView.LayoutParams(dm.widthPixels/2, dm.widthPixels/2));
			} else {
				rowProduct = (RowProductGrid) convertView;
			}

			final ProductDto product = products.get(position);
			// The listener is replaced on every bind, because a recycled view may have shown
			// another product.
			rowProduct.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					showNutritionalInfo(product);
				}
			});
			rowProduct.setProduct(product);
			return rowProduct;
		}
	}

	public CategoryDto getCategory() {
		return category;
	}

	public void setCategory(CategoryDto category) {
		this.category = category;
	}

	public void setOnPageChangeListener(OnPageChangeListener onPageChangeListener) {
		this.onPageChangeListener = onPageChangeListener;
	}

	/**
	 * Receives the id of the product on the page that became current.
	 */
	public interface OnPageChangeListener {
		void onPageChange(String productId);
	}
}
