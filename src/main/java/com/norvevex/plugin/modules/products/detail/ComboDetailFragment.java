/*
 * Shows a combo category as up to four product selection rows with a running calorie total. The
 * category comes from setCategory or, after recreation, from the saved state read in onCreate;
 * onCreateView binds the four row slots and requests the combo list for the category identifier. A
 * successful response turns each ComboProductList into one item list in comboList, then setData
 * fills the title, rows 0 to 3 and the calories container. Choosing a product in a row stores its
 * index in currentPosition under that row number and recomputes the total shown.
 */
package com.norvevex.plugin.modules.products.detail;

import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.entities.ComboProductList;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.network.ApiServiceResponse;
import com.norvevex.plugin.network.McDonaldsPluginApiService;
import com.norvevex.plugin.ui.customs.ProductSelectionHorizontalView;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

public class ComboDetailFragment extends Fragment {

    static final String STATE_COMBO_DETAIL = "STATE_COMBO_DETAIL";

    /**
     * Four slots indexed by row number, matching productSelection0..3 and containerView0..3 in the
     * layout; comboList entry i always goes to slot i.
     */
    private View[] containerViewList = new View[4];
    private ProductSelectionHorizontalView[] productSelectionHorizontalViewList = new ProductSelectionHorizontalView[4];
    /**
     * One product list per combo group, in response order; null until the first successful
     * response.
     */
    public List<List<ProductDto>> comboList;
    private CategoryDto category;
    private TextView comboTitle;
    private TextView comboDescription;
    private View caloriesContainer;
    private TextView numTotalCaloriesText;
    private View progress;
    /**
     * Selected product index per row; -1 means nothing chosen yet, and that row adds nothing to
     * the total.
     */
    private Integer[] currentPosition = new Integer[]{-1, -1, -1, -1};
    private View mainLayout;

    private ProductSelectionHorizontalView.OnSelectionItemListener onSelectItemListener = new ProductSelectionHorizontalView.OnSelectionItemListener() {
        @Override
        public void onItemSelected(int productSelected, int numItemPosition) {
            // numItemPosition is the row index that setProductSelectionList passed to setItemList,
            // and productSelected indexes that row's product list.
            currentPosition[numItemPosition] = productSelected;
            calculateCaloriesAndSetText();

        }
    };

    public static ComboDetailFragment newInstance() {
        return new ComboDetailFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null) {
            // Restores the category written in onSaveInstanceState so loadProducts can request the
            // combo again after recreation.
            category = savedInstanceState.getParcelable(STATE_COMBO_DETAIL);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_combo_detail_view, container, false);
        initViews(view);
        // setCategory must be called before the view is created, or the category restored in
        // onCreate; with no category or Retrofit nothing loads and the progress view stays visible.
        loadProducts();
        return view;
    }

    private void initViews(View view) {
        comboTitle = (TextView) view.findViewById(R.id.comboTitle);
        comboDescription = (TextView) view.findViewById(R.id.comboDescription);
        productSelectionHorizontalViewList[0] = (ProductSelectionHorizontalView) view.findViewById(R.id.productSelection0);
        containerViewList[0] = view.findViewById(R.id.containerView0);
        productSelectionHorizontalViewList[1] = (ProductSelectionHorizontalView) view.findViewById(R.id.productSelection1);
        containerViewList[1] = view.findViewById(R.id.containerView1);
        productSelectionHorizontalViewList[2] = (ProductSelectionHorizontalView) view.findViewById(R.id.productSelection2);
        containerViewList[2] = view.findViewById(R.id.containerView2);
        productSelectionHorizontalViewList[3] = (ProductSelectionHorizontalView) view.findViewById(R.id.productSelection3);
        containerViewList[3] = view.findViewById(R.id.containerView3);
        caloriesContainer = view.findViewById(R.id.caloriesContainer);
        numTotalCaloriesText = (TextView) view.findViewById(R.id.numTotalCaloriesText);
        progress = view.findViewById(R.id.progress);
        mainLayout = view.findViewById(R.id.mainLayout);
    }

    private void loadProducts() {
        showProgressBar(true);
        Retrofit retrofit = McdonaldsPluginConfig.getInstance().getRetrofit();
        if (retrofit != null && category != null) {
            McDonaldsPluginApiService apiService = retrofit.create(McDonaldsPluginApiService.class);

            Call<ApiServiceResponse<List<ComboProductList>>> apiServiceComboList = apiService.getComboList(category.getIdentifier());
            apiServiceComboList.enqueue(new Callback<ApiServiceResponse<List<ComboProductList>>>() {
                @Override
                public void onResponse(Call<ApiServiceResponse<List<ComboProductList>>> call, Response<ApiServiceResponse<List<ComboProductList>>> response) {
                    showProgressBar(false);
                    // An HTTP error or missing body or data hides the whole main layout, as a
                    // network failure does.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        List<ComboProductList> apiServiceResponse = response.body().getData();
                        comboList = new ArrayList<>();
                        // Example: a response with three groups gives comboList size 3, so row 3
                        // finds no list and its container is hidden; groups past the fourth are
                        // kept but never shown.
                        for (int i = 0; i < apiServiceResponse.size(); i++) {
                            List<ProductDto> items = apiServiceResponse.get(i).getItems();
                            comboList.add(items);
                        }
                        mainLayout.setVisibility(View.VISIBLE);
                        setData();
                    } else {
                        mainLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onFailure(Call<ApiServiceResponse<List<ComboProductList>>> call, Throwable t) {
                    showProgressBar(false);
                    mainLayout.setVisibility(View.GONE);
                }
            });
        }

    }

    private void showProgressBar(boolean visible) {
        progress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private void setData() {
        setTitleAndDescription();
        setProductSelectionList(0);
        setProductSelectionList(1);
        setProductSelectionList(2);
        setProductSelectionList(3);
        setCaloriesView();
    }

    private void setTitleAndDescription() {
        comboTitle.setText(category.getName());
        comboDescription.setText(category.getDescription());
    }

    /**
     * Any exception, such as position past the end of comboList, hides that row's container with
     * INVISIBLE, which keeps its space in the layout.
     */
    private void setProductSelectionList(int position) {
        try {
            List<ProductDto> productList = comboList.get(position);
            ProductSelectionHorizontalView productSelectionHorizontalView = productSelectionHorizontalViewList[position];
            productSelectionHorizontalView.setVisibility(View.VISIBLE);
            productSelectionHorizontalView.setItemList(productList, position, onSelectItemListener);
        } catch (Exception e) {
            containerViewList[position].setVisibility(View.INVISIBLE);
        }
    }

    /**
     * The container appears once at least one group is returned; its text is only written by
     * calculateCaloriesAndSetText when a selection is made.
     */
    private void setCaloriesView() {
        if (comboList == null || comboList.size() == 0) {
            caloriesContainer.setVisibility(View.INVISIBLE);
        } else {
            caloriesContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Sums calories across the four rows. Example: row 0 picks a product with "500", row 1 one
     * with "250", rows 2 and 3 stay -1, so 750 is shown. A row whose index is out of range or
     * whose calories aren't an integer is skipped by the catch and adds nothing.
     */
    private void calculateCaloriesAndSetText() {
        int numCalories = 0;
        for (int i = 0; i < currentPosition.length; i++) {
            try {
                Integer index = currentPosition[i];
                if (index != -1) {
                    String caloriesString = comboList.get(i).get(index).getCalories();
                    Integer calories = Integer.valueOf(caloriesString);
                    numCalories += calories;
                }
            } catch (Exception ignored) {
            }
        }
        numTotalCaloriesText.setText(String.valueOf(numCalories));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the category is saved, as a Parcelable; comboList and the selections are not saved,
        // so a recreated fragment fetches again and starts every row at -1.
        outState.putParcelable(STATE_COMBO_DETAIL, category);
    }

    /**
     * Only stores the category; loading starts when the view is created.
     */
    public void setCategory(CategoryDto category) {
        this.category = category;
    }
}
