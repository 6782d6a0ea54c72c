package com.norvevex.plugin.entities;

import java.io.Serializable;

/**
 * A product category of the catalog, read by Gson from the categories endpoint. layout holds a
 * LayoutType value ("list" or "grid"); a combo category lists combo product groups instead of
 * products.
 */
public class CategoryDto implements Serializable {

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
}
