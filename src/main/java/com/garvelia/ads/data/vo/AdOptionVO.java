/*
 * Wraps one option object from the ad configuration JSON. The constructor throws JSONException
 * when type, network or params is absent or of the wrong kind.
 */
package com.garvelia.ads.data.vo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One ad option of a screen: its type (banner, intro, exit, icon, push), the network code and
 * the network's params.
 */
public class AdOptionVO {

	public final String type;
	public final String networkCode;
	private final JSONObject params;

	public AdOptionVO(JSONObject option) throws JSONException {
		type = option.getString("type");
		networkCode = option.getString("network");
		params = option.getJSONObject("params");
	}

	public String getParamValue(String name) {
		// Returns null instead of throwing when the param is absent.
		return params.optString(name, null);
	}
}
