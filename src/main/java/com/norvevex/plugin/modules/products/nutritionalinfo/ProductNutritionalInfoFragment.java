/*
 * Shows one product's nutritional values as a vertical list: a header with the product name and an
 * optional product selector, five nutrient rows, and a footer with an optional extra-info button.
 * The product comes from setProduct or from saved state, and setInfoInRecyclerView builds a new
 * adapter and a new row list each time it is called. The header's selector opens a dialog listing
 * the product followed by its siblings, and choosing an entry rebuilds the list for that product.
 * The footer button opens the product's PDF URL and then reports its id to an optional listener.
 */
package com.norvevex.plugin.modules.products.nutritionalinfo;

import android.app.Dialog;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.carlosdelachica.easyrecycleradapters.adapter.EasyRecyclerAdapter;
import com.carlosdelachica.easyrecycleradapters.recycler_view_manager.EasyRecyclerViewManager;
import com.norvevex.plugin.R;
import com.norvevex.plugin.dialog.DialogListSelection;
import com.norvevex.plugin.entities.NutritionalInfoDto;
import com.norvevex.plugin.entities.ProductDto;
import com.norvevex.plugin.fragments.ParentFragment;
import com.norvevex.plugin.modules.products.nutritionalinfo.dto.FooterNutritionalInfo;
import com.norvevex.plugin.modules.products.nutritionalinfo.dto.HeaderNutritionalInfo;
import com.norvevex.plugin.modules.products.nutritionalinfo.viewholders.FooterNutritionalInfoHolder;
import com.norvevex.plugin.modules.products.nutritionalinfo.viewholders.HeaderNutritionalInfoHolder;
import com.norvevex.plugin.modules.products.nutritionalinfo.viewholders.NutritionalInfoHolder;

import java.util.ArrayList;
import java.util.List;

public class ProductNutritionalInfoFragment
	extends ParentFragment
{
	/**
	 * Bundle key for the product in saved state.
	 */
	static final String STATE_PRODUCT_NUTITIONAL_INFO = "STATE_PRODUCT_NUTITIONAL_INFO";

	/**
	 * Holds the product passed in; choosing a sibling never replaces it, so the selector dialog
	 * always lists this product and its siblings.
	 */
	private ProductDto product;

	private RecyclerView nutritionalListRecyclerView;

	private OnClickNutritionalInfo onClickNutritionalInfo;

	/**
	 * Zero-based index into the siblings from the last dialog choice, with -1 meaning the base
	 * product.
	 */
	private int selectedPosition = -1;

	public ProductNutritionalInfoFragment() {
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = super.onCreateView(inflater, container, savedInstanceState, R.layout.fragment_product_nutritional_info);

		// Restored here rather than in onCreate, just before the list is built from it.
		if (savedInstanceState != null) {
			product = savedInstanceState.getParcelable(STATE_PRODUCT_NUTITIONAL_INFO);
		}

		nutritionalListRecyclerView = (RecyclerView) view.findViewById(R.id.nutritionalListRecyclerView);

		// product must be non-null here, because its fields are read to build the rows.
		setInfoInRecyclerView(product);

		trackEvent("NAV_PRODUCTO DETALLE NUTRICIONAL");
		return view;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putParcelable(STATE_PRODUCT_NUTITIONAL_INFO, product);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
	}

	/**
	 * Binds each row class to its holder, so the mixed list renders header, nutrient and footer
	 * rows with three holder types.
	 */
	private void setInfoInRecyclerView(ProductDto selectedProduct) {
		EasyRecyclerAdapter adapter = new EasyRecyclerAdapter(getActivity());
		adapter.bind(HeaderNutritionalInfo.class, HeaderNutritionalInfoHolder.class);
		adapter.bind(NutritionalInfoDto.class, NutritionalInfoHolder.class);
		adapter.bind(FooterNutritionalInfo.class, FooterNutritionalInfoHolder.class);

		EasyRecyclerViewManager easyRecyclerViewManager = new EasyRecyclerViewManager.Builder(nutritionalListRecyclerView, adapter)
			.layoutManager(new LinearLayoutManager(getActivity()))
			.divider(R.drawable.horizontal_separator)
			.build();

		// The extra-info button is hidden when there is no PDF URL, and the footer's visibility
		// flag below follows the same test.
		if (TextUtils.isEmpty(selectedProduct.getUrlPdf())) {
			aq.id(R.id.btnInfoExtra).gone();
		}

		List<Object> data = new ArrayList<>();
		HeaderNutritionalInfo headerNutritionalInfo = new HeaderNutritionalInfo();
		headerNutritionalInfo.setNameProduct(selectedProduct.getName());
		// Visibility comes from the base product's siblings, not from selectedProduct, so the
		// selector stays visible while a sibling is displayed.
		headerNutritionalInfo.setSelectionProductVisibility(product.getSiblings() != null && product.getSiblings().size()>0);
		headerNutritionalInfo.setOnClickProducSelectionListener(onClickProductSelectionListener);

		data.add(headerNutritionalInfo);

		// Each row pairs a name string resource, a value, a unit string resource and a percentage;
		// calories use the percentage unit, sodium uses its own unit, and the other three share
		// the lipids unit.
		NutritionalInfoDto calories = new NutritionalInfoDto(R.string.product_name_calories, selectedProduct.getCalories(), R.string.product_unit_percentage, selectedProduct.getCaloriesPercentage());
		data.add(calories);

		NutritionalInfoDto proteins = new NutritionalInfoDto(R.string.product_name_proteins, selectedProduct.getProteins(), R.string.product_unit_lipids, selectedProduct.getProteinsPercentage());
		data.add(proteins);

		NutritionalInfoDto carbohydrates = new NutritionalInfoDto(R.string.product_name_carbohydrates, selectedProduct.getCarbohydrates(), R.string.product_unit_lipids, selectedProduct.getCarbohydratesPercentage());
		data.add(carbohydrates);

		NutritionalInfoDto lipids = new NutritionalInfoDto(R.string.product_name_lipids, selectedProduct.getLipids(), R.string.product_unit_lipids, selectedProduct.getLipidsPercentage());
		data.add(lipids);

		NutritionalInfoDto sodium = new NutritionalInfoDto(R.string.product_name_sodium, selectedProduct.getSodium(), R.string.product_unit_sodium, selectedProduct.getSodiumPercentage());
		data.add(sodium);

		FooterNutritionalInfo footerNutritionalInfo = new FooterNutritionalInfo();
		footerNutritionalInfo.setOnClickNutritionalTableListener(btnInfoExtraClicked);
		footerNutritionalInfo.setInfoExtraVisibility(!TextUtils.isEmpty(selectedProduct.getUrlPdf()));

		// Header and nutrient rows go in first, and the footer is added last.
		easyRecyclerViewManager.addAll(data);
		easyRecyclerViewManager.add(footerNutritionalInfo);
	}

	private View.OnClickListener onClickProductSelectionListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			DialogListSelection dialogListSelection = new DialogListSelection(getActivity());

			List<String> list = new ArrayList<>();
			// Dialog position 0 is the base product and position n is sibling n - 1, which
			// onProductSelected relies on.
			list.add(product.getName());
			for (ProductDto productDto : product.getSiblings()) {
				list.add(productDto.getName());
			}
			dialogListSelection.setOnItemClickListener(onProductSelected);

			Dialog dialog = dialogListSelection.onCreateDialog(list);
			dialog.show();
		}
	};

	private View.OnClickListener btnInfoExtraClicked = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			openUrl(product.getUrlPdf());
			if (onClickNutritionalInfo != null) {
				onClickNutritionalInfo.onClickNutritionalInfo(product.getId());
			}
		}
	};

	public DialogListSelection.OnItemClickListener onProductSelected = new DialogListSelection.OnItemClickListener() {
		@Override
		public void onItemClick(int position) {
			// Shifts the dialog position back by one: position 0 gives -1 and shows the base
			// product, while position 2 gives 1 and shows the second sibling.
			selectedPosition = position - 1;
			if (selectedPosition==-1) {
				setInfoInRecyclerView(product);
			} else {
				ProductDto productDto = product.getSiblings().get(selectedPosition);
				// A null sibling entry leaves the current list unchanged.
				if (productDto != null) {
					setInfoInRecyclerView(productDto);
				}
			}
		}
	};

	public ProductDto getProduct() {
		return product;
	}

	public void setProduct(ProductDto product) {
		this.product = product;
	}

	public void setOnClickNutritionalInfo(OnClickNutritionalInfo onClickNutritionalInfo) {
		this.onClickNutritionalInfo = onClickNutritionalInfo;
	}

	/**
	 * Notified with the product id when the extra-info button is tapped, after the URL has been
	 * opened.
	 */
	public interface OnClickNutritionalInfo {
		void onClickNutritionalInfo(String productId);
	}
}
