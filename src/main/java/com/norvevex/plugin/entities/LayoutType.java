/*
 * Two layout kinds, list and grid, each carrying the lowercase string returned by getValue.
 */
package com.norvevex.plugin.entities;

public enum LayoutType {

	LAYOUT_LIST("list"),
	LAYOUT_GRID("grid");


	private final String type;

	private LayoutType(String type) {
		this.type = type;
	}

	public String getValue(){
		return type;
	}

}
