/*
 * Holds a list of ProductDto items, readable only through its getter.
 */
package com.norvevex.plugin.entities;

import java.util.List;

public class ComboProductList {

	private List<ProductDto> items;

	public List<ProductDto> getItems() {
		return items;
	}
}
