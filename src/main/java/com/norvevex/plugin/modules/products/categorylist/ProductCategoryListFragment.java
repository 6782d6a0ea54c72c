/*
 * Shows the menu categories as a vertical list and opens the matching detail screen when one is
 * tapped. onCreateView inflates through the parent, builds the recycler manager that binds
 * CategoryDto items to CategoryViewHolder rows, starts the category request and logs a navigation
 * event. The loading dialog opens before the request and is closed in both callbacks. Data from a
 * successful response with a body and data is appended to the list; any other outcome leaves it
 * empty. A tap sends combo categories to ComboDetailFragment and the others to
 * ProductDetailFragment, through the configured container.
 */
package com.norvevex.plugin.modules.products.categorylist;

import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.modules.products.categorylist.viewholders.CategoryViewHolder;
import com.norvevex.plugin.modules.products.detail.ComboDetailFragment;
import com.norvevex.plugin.modules.products.detail.ProductDetailFragment;
import com.norvevex.plugin.network.ApiServiceResponse;
import com.norvevex.plugin.network.McDonaldsPluginApiService;
import com.norvevex.plugin.utils.McdonaldsPluginConfig;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;

/**
 * Lists all menu categories
 */
public class ProductCategoryListFragment extends ParentFragment {

    private RecyclerView categoryRecyclerView;
    private EasyRecyclerViewManager easyRecyclerViewManager;

    /**
     * Reads the item by adapter position from the manager, so setRecyclerView must have run before
     * any click arrives.
     */
    private EasyViewHolder.OnItemClickListener onClickListener = new EasyViewHolder.OnItemClickListener() {
        @Override
        public void onItemClick(int position, View view) {
            CategoryDto categoryDto = (CategoryDto) easyRecyclerViewManager.getItem(position);
            showProducts(categoryDto);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The four-argument parent version also sets up aq and the fonts for this view.
        View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_product_category_list);

        categoryRecyclerView = (RecyclerView) view.findViewById(R.id.categoryRecyclerView);

        // The manager must exist before loadCategories, because the response callback adds items
        // to it.
        setRecyclerView();
        loadCategories();
        trackEvent("NAV_PRODUCTO LISTA GRUPOS");
        return view;
    }

    private void setRecyclerView() {
        EasyRecyclerAdapter adapter = new EasyRecyclerAdapter(getActivity());
        // bind maps the data class to the holder, so the adapter builds a CategoryViewHolder for
        // each CategoryDto it holds.
        adapter.bind(CategoryDto.class, CategoryViewHolder.class);
        easyRecyclerViewManager = new EasyRecyclerViewManager.Builder(categoryRecyclerView, adapter)
                .layoutManager(new LinearLayoutManager(getActivity()))
                .divider(R.drawable.horizontal_separator)
                .clickListener(onClickListener)
                .recyclerViewHasFixedSize(true)
                .recyclerViewClipToPadding(false)
                .build();
    }

    private void loadCategories() {
        // The dialog opens before the Retrofit check, so when no Retrofit is configured no request
        // is sent and the dialog stays up until the view is destroyed.
        showLoading();

        Retrofit retrofit = McdonaldsPluginConfig.getInstance().getRetrofit();

        if (retrofit != null) {
            McDonaldsPluginApiService apiService = retrofit.create(McDonaldsPluginApiService.class);

            Call<ApiServiceResponse<List<CategoryDto>>> apiServiceCategories = apiService.getCategories();
            apiServiceCategories.enqueue(new Callback<ApiServiceResponse<List<CategoryDto>>>() {
                @Override
                public void onResponse(Call<ApiServiceResponse<List<CategoryDto>>> call, Response<ApiServiceResponse<List<CategoryDto>>> response) {
                    // Closed first so the dialog goes away whether or not the response carries
                    // usable data.
                    hideLoading();
                    // Requires an HTTP success, a parsed body and a non-null data list; otherwise
                    // the list is left as it is.
                    if (response.isSuccessful() && response.body() != null && response.body().getData() != null) {
                        // Appends to the manager built for this view in setRecyclerView.
                        easyRecyclerViewManager.addAll(response.body().getData());
                    }
                }

                @Override
                public void onFailure(Call<ApiServiceResponse<List<CategoryDto>>> call, Throwable t) {
                    // A failed request only closes the dialog; no message is shown and the list
                    // stays empty.
                    hideLoading();

                }
            });
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void showProducts(CategoryDto category) {
        // Each branch hands the category to the new fragment before showing it, because
        // ComboDetailFragment reads it in onCreateView to start its request.
        if (category.isCombo()) {
            ComboDetailFragment comboDetailFragment = ComboDetailFragment.newInstance();
            comboDetailFragment.setCategory(category);
            McdonaldsPluginConfig.getInstance().getContainer().showFragment(comboDetailFragment, comboDetailFragment.getClass().getSimpleName());
        } else {
            ProductDetailFragment fragment = new ProductDetailFragment();
            fragment.setCategory(category);
            McdonaldsPluginConfig.getInstance().getContainer().showFragment(fragment, fragment.getClass().getSimpleName());
        }
    }
}
