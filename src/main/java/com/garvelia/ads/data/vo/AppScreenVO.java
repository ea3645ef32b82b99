/*
 * Holds a screen's ad options in the order the JSON array lists them. Lookups scan that list and
 * return the first match, or null when nothing matches.
 */
package com.garvelia.ads.data.vo;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * The ad options configured for one screen.
 */
public class AppScreenVO {

	public final List<AdOptionVO> options = new ArrayList<AdOptionVO>();

	/**
	 * One malformed entry makes the whole constructor throw, so a partly filled screen is never
	 * returned.
	 */
	public AppScreenVO(JSONArray options) throws JSONException {
		for (int i = 0; i < options.length(); i++) {
			this.options.add(new AdOptionVO(options.getJSONObject(i)));
		}
	}

	public AdOptionVO getOption(String type, String networkCode) {
		for (AdOptionVO option : options) {
			if (option.type.equals(type) && option.networkCode.equals(networkCode)) {
				return option;
			}
		}
		return null;
	}

	public AdOptionVO getFirstOption(String type) {
		for (AdOptionVO option : options) {
			if (option.type.equals(type)) {
				return option;
			}
		}
		return null;
	}
}
