/*
 * Row holder for the category list: the EasyViewHolder constructor inflates the row layout, then
 * the name and image views are found once, and bindTo writes the category name and asks the image
 * loader to fetch the category image into the row, showing a placeholder drawable meanwhile.
 */
package com.norvevex.plugin.modules.products.categorylist.viewholders;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyViewHolder;
import com.norvevex.plugin.R;
import com.norvevex.plugin.entities.CategoryDto;
import com.norvevex.plugin.ui.imageloaders.AqueryImageLoader;
import com.norvevex.plugin.ui.imageloaders.ImageLoader;

public class CategoryViewHolder extends EasyViewHolder<CategoryDto> {

    /**
     * One loader per holder, created with the holder's context.
     */
    private final ImageLoader imageLoader;
    private TextView textName;
    private ImageView imageCategory;

    public CategoryViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.view_category_row_layout);
        imageLoader = new AqueryImageLoader(context);
        textName = (TextView) itemView.findViewById(R.id.textName);
        imageCategory = (ImageView) itemView.findViewById(R.id.imageCategory);
    }

    @Override
    public void bindTo(CategoryDto category) {
        textName.setText(category.getName());
        imageLoader.loadImage(category.getImage(), imageCategory,R.drawable.placeholder_product_detail);
    }

}
