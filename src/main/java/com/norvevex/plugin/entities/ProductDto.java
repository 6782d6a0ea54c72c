/*
 * Carries one catalog product between screens. Gson fills the private fields directly, since there
 * are no setters. The Parcelable methods let the product travel in a Bundle or Intent together
 * with its siblings. Reading and writing walk the fields in one fixed order, and that order alone
 * ties each parcel value to its field.
 */
package com.norvevex.plugin.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A product of the catalog, read by Gson from the product list and combo endpoints, with its
 * nutritional values (amounts and daily percentages as the server formats them) and the sibling
 * sizes of the same product.
 */
public class ProductDto implements Parcelable {

	private String id;
	private String name;
	private String image;
	private String urlPdf;
	/**
	 * Parceled as one byte, 1 for true and 0 for false; any non-zero byte reads back as true.
	 */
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
	private String description;
	private String subcategoryName;
	private String subcategoryDescription;
	private String subcategoryImage;
	/**
	 * Each sibling is a full ProductDto that may have siblings of its own. Gson leaves this null
	 * when the reply has no such key.
	 */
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

	/**
	 * Returns the list itself, so a caller's changes to it show in this product.
	 */
	public List<ProductDto> getSiblings() {
		return siblings;
	}

	public String getDescription() {
		return description;
	}

	public String getSubcategoryName() {
		return subcategoryName;
	}

	public String getSubcategoryDescription() {
		return subcategoryDescription;
	}

	public String getSubcategoryImage() {
		return subcategoryImage;
	}

	public ProductDto() {
	}

	/**
	 * Must read fields in exactly the order writeToParcel writes them. Adding or moving a field in
	 * only one of the two methods shifts every later value into the wrong field.
	 */
	protected ProductDto(Parcel in) {
		id = in.readString();
		name = in.readString();
		image = in.readString();
		urlPdf = in.readString();
		hideExtraInfo = in.readByte() != 0;
		calories = in.readString();
		caloriesPercentage = in.readString();
		proteins = in.readString();
		proteinsPercentage = in.readString();
		carbohydrates = in.readString();
		carbohydratesPercentage = in.readString();
		lipids = in.readString();
		lipidsPercentage = in.readString();
		sodium = in.readString();
		sodiumPercentage = in.readString();
		description = in.readString();
		subcategoryName = in.readString();
		subcategoryDescription = in.readString();
		subcategoryImage = in.readString();
		// Rebuilds the siblings recursively through CREATOR. A null list written by writeTypedList
		// comes back as null, not as an empty list.
		siblings = in.createTypedArrayList(CREATOR);
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(image);
		dest.writeString(urlPdf);
		dest.writeByte((byte) (hideExtraInfo ? 1 : 0));
		dest.writeString(calories);
		dest.writeString(caloriesPercentage);
		dest.writeString(proteins);
		dest.writeString(proteinsPercentage);
		dest.writeString(carbohydrates);
		dest.writeString(carbohydratesPercentage);
		dest.writeString(lipids);
		dest.writeString(lipidsPercentage);
		dest.writeString(sodium);
		dest.writeString(sodiumPercentage);
		dest.writeString(description);
		dest.writeString(subcategoryName);
		dest.writeString(subcategoryDescription);
		dest.writeString(subcategoryImage);
		// Each sibling goes through its own writeToParcel, so nested siblings are parceled whole.
		dest.writeTypedList(siblings);
	}

	@Override
	public int describeContents() {
		// Zero because the parcel carries no file descriptors.
		return 0;
	}

	/**
	 * Parcelable requires this public static CREATOR; Parcel and createTypedArrayList above use it
	 * to rebuild instances.
	 */
	public static final Creator<ProductDto> CREATOR = new Creator<ProductDto>() {
		@Override
		public ProductDto createFromParcel(Parcel in) {
			return new ProductDto(in);
		}

		@Override
		public ProductDto[] newArray(int size) {
			return new ProductDto[size];
		}
	};
}
