package com.norvevex.plugin.entities;

import java.io.Serializable;
import java.util.List;

/**
 * A product of the catalog, read by Gson from the product list and combo endpoints, with its
 * nutritional values (amounts and daily percentages as the server formats them) and the sibling
 * sizes of the same product.
 */
public class ProductDto implements Serializable {

	private String id;
	private String name;
	private String image;
	private String urlPdf;
	private boolean hideExtraInfo;
	private String calories;
	private String caloriesPercentage;
	private String proteins;
	private String proteinsPercentage;
	private String carbohydrates;
	private String carbohydratesPercentage;
	private String lipids;
	private String lipidsPercentage;
	private String sodium;
	private String sodiumPercentage;
	private List<ProductDto> siblings;

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getImage() {
		return image;
	}

	public String getUrlPdf() {
		return urlPdf;
	}

	public boolean isHideExtraInfo() {
		return hideExtraInfo;
	}

	public String getCalories() {
		return calories;
	}

	public String getCaloriesPercentage() {
		return caloriesPercentage;
	}

	public String getProteins() {
		return proteins;
	}

	public String getProteinsPercentage() {
		return proteinsPercentage;
	}

	public String getCarbohydrates() {
		return carbohydrates;
	}

	public String getCarbohydratesPercentage() {
		return carbohydratesPercentage;
	}

	public String getLipids() {
		return lipids;
	}

	public String getLipidsPercentage() {
		return lipidsPercentage;
	}

	public String getSodium() {
		return sodium;
	}

	public String getSodiumPercentage() {
		return sodiumPercentage;
	}

	public List<ProductDto> getSiblings() {
		return siblings;
	}
}
