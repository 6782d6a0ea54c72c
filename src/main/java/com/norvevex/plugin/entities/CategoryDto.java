package com.norvevex.plugin.entities;

import android.os.Parcel;
import android.os.Parcelable;


/**
 * A product category of the catalog, read by Gson from the categories endpoint. layout holds a
 * LayoutType value ("list" or "grid"); a combo category lists combo product groups instead of
 * products.
 */
public class CategoryDto implements Parcelable {

	private String identifier;
	private String name;
	private String description;
	private String image;
	private String layout;
	private boolean combo;

	public String getIdentifier() {
		return identifier;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getImage() {
		return image;
	}

	public String getLayout() {
		return layout;
	}

	public boolean isCombo() {
		return combo;
	}

	public CategoryDto() {
	}

	protected CategoryDto(Parcel in) {
		identifier = in.readString();
		name = in.readString();
		description = in.readString();
		image = in.readString();
		layout = in.readString();
		combo = in.readByte() != 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(identifier);
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(image);
		dest.writeString(layout);
		dest.writeByte((byte) (combo ? 1 : 0));
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<CategoryDto> CREATOR = new Creator<CategoryDto>() {
		@Override
		public CategoryDto createFromParcel(Parcel in) {
			return new CategoryDto(in);
		}

		@Override
		public CategoryDto[] newArray(int size) {
			return new CategoryDto[size];
		}
	};
}
