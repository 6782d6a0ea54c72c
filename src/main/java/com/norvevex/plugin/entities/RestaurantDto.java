/*
 * Parses restaurant replies and lets each parsed restaurant travel as a Parcelable. parseResponse
 * lets RemoteDto parse first, then turns each object in the reply's data array into a new
 * RestaurantDto through fromJson and appends it to the inherited data list. The parsed entries
 * hold the restaurant fields; the request instance does not. The parcel methods carry only these
 * fields, in one fixed order.
 */
package com.norvevex.plugin.entities;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * A restaurant of the "restaurants/list" and "restaurants/search" replies. An instance used for a
 * request parses the reply's "data" array into one RestaurantDto per entry, which the listener
 * receives as the data list.
 */
public class RestaurantDto extends RemoteDto implements Parcelable {

	private String name;
	private String address;
	private String neighborhood;
	private String city;
	private String alias;
	private String cep;
	private String phone;
	private String phoneMc;
	private String description;
	private Double lat;
	private Double lng;
	private Double distance;
	private String hourOpen;
	private String hourClose;
	private List<String> services;

	@Override
	protected void parseResponse(JSONObject json) {
		// The inherited parsing runs before any restaurant is appended to data.
		super.parseResponse(json);
		JSONArray items = json.optJSONArray("data");
		// A reply without a data array, or whose data is not an array, adds nothing and raises no
		// error here.
		if (items == null) return;
		for (int i = 0; i < items.length(); i++) {
			JSONObject item = items.optJSONObject(i);
			// Entries that are not JSON objects, such as null or a number, are skipped, so data
			// can hold fewer items than the array has.
			if (item != null) data.add(fromJson(item));
		}
	}

	private static RestaurantDto fromJson(JSONObject json) {
		RestaurantDto dto = new RestaurantDto();
		dto.name = optString(json, "name");
		dto.address = optString(json, "address");
		dto.neighborhood = optString(json, "neighborhood");
		dto.city = optString(json, "city");
		dto.alias = optString(json, "alias");
		dto.cep = optString(json, "cep");
		dto.phone = optString(json, "phone");
		dto.phoneMc = optString(json, "phoneMc");
		dto.description = optString(json, "description");
		// isNull is true both for a missing key and for JSON null, and the Double then stays null.
		// Otherwise optDouble converts the value: 40.7 and "40.7" both give 40.7, and non-numeric
		// text gives NaN.
		dto.lat = json.isNull("lat") ? null : json.optDouble("lat");
		dto.lng = json.isNull("lng") ? null : json.optDouble("lng");
		dto.distance = json.isNull("distance") ? null : json.optDouble("distance");
		dto.hourOpen = optString(json, "hourOpen");
		dto.hourClose = optString(json, "hourClose");
		JSONArray services = json.optJSONArray("services");
		// With no services array the field stays null, not empty. Each entry is stored as text, so
		// the number 5 becomes "5".
		if (services != null) {
			dto.services = new ArrayList<>();
			for (int i = 0; i < services.length(); i++) dto.services.add(services.optString(i));
		}
		return dto;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	public String getNeighborhood() {
		return neighborhood;
	}

	public String getCity() {
		return city;
	}

	public String getAlias() {
		return alias;
	}

	public String getCep() {
		return cep;
	}

	public String getPhone() {
		return phone;
	}

	public String getPhoneMc() {
		return phoneMc;
	}

	public String getDescription() {
		return description;
	}

	public Double getLat() {
		return lat;
	}

	public Double getLng() {
		return lng;
	}

	public Double getDistance() {
		return distance;
	}

	public String getHourOpen() {
		return hourOpen;
	}

	public String getHourClose() {
		return hourClose;
	}

	public List<String> getServices() {
		return services;
	}

	public RestaurantDto() {
	}

	/**
	 * Reads in the same order writeToParcel writes. readValue restores each Double, null included,
	 * because writeValue records the value's type.
	 */
	protected RestaurantDto(Parcel in) {
		name = in.readString();
		address = in.readString();
		neighborhood = in.readString();
		city = in.readString();
		alias = in.readString();
		cep = in.readString();
		phone = in.readString();
		phoneMc = in.readString();
		description = in.readString();
		lat = (Double) in.readValue(Double.class.getClassLoader());
		lng = (Double) in.readValue(Double.class.getClassLoader());
		distance = (Double) in.readValue(Double.class.getClassLoader());
		hourOpen = in.readString();
		hourClose = in.readString();
		services = in.createStringArrayList();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeString(address);
		dest.writeString(neighborhood);
		dest.writeString(city);
		dest.writeString(alias);
		dest.writeString(cep);
		dest.writeString(phone);
		dest.writeString(phoneMc);
		dest.writeString(description);
		// writeValue rather than writeDouble, so that a null coordinate or distance survives the
		// round trip.
		dest.writeValue(lat);
		dest.writeValue(lng);
		dest.writeValue(distance);
		dest.writeString(hourOpen);
		dest.writeString(hourClose);
		// Only the fields above are written. No RemoteDto state, including the data list, goes
		// into the parcel.
		dest.writeStringList(services);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<RestaurantDto> CREATOR = new Creator<RestaurantDto>() {
		@Override
		public RestaurantDto createFromParcel(Parcel in) {
			return new RestaurantDto(in);
		}

		@Override
		public RestaurantDto[] newArray(int size) {
			return new RestaurantDto[size];
		}
	};
}
