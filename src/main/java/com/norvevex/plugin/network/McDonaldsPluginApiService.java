/*
 * Retrofit endpoint declarations for the product catalogue. One call lists categories, and two
 * take a category id that Retrofit puts into the path. Each returns a Call whose body is wrapped
 * in ApiServiceResponse, so callers unwrap that envelope to reach the list.
 */
package com.norvevex.plugin.network;

import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.entities.ComboProductList;
import com.norvevex.plugin.entities.ProductDto;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;

public interface McDonaldsPluginApiService {

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's
     * path.
     */
    String URL_CATEGORY_LIST = "products/list/categories";
    String URL_PRODUCT_LIST = "products/list/{categoryId}";
    String URL_COMBO_LIST = "products/combos/{categoryId}";

    @GET(McDonaldsPluginApiService.URL_CATEGORY_LIST)
    Call<ApiServiceResponse<List<CategoryDto>>> getCategories();

    @GET(McDonaldsPluginApiService.URL_PRODUCT_LIST)
    Call<ApiServiceResponse<List<ProductDto>>> getProductList(@Path("categoryId") String categoryId);

    @GET(McDonaldsPluginApiService.URL_COMBO_LIST)
    Call<ApiServiceResponse<List<ComboProductList>>> getComboList(@Path("categoryId") String categoryId);
}
