/*
 * Builds the ad networks for one screen and passes the activity's lifecycle, back, key and
 * configuration events to each of them in creation order. The constructor reads the whole asset
 * file as one JSON object and takes the array under the screen's key. It wraps that array in an
 * AppScreenVO, then makes one network object for each distinct network code the screen lists. Any
 * read or parse failure is logged and leaves no screen and an empty network list, so every later
 * call does nothing.
 */
package com.garvelia.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garvelia.adnetwork.AirpushBundle2AdNetwork;
import com.garvelia.adnetwork.AppodealAdNetwork;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Scanner;
import java.util.Set;

/**
 * Reads one screen's options from the shipped assets/ads.json, makes the networks they name and
 * forwards the activity's events to them. A screen without configuration gets no networks.
 */
public class AdNetworkManager {

	private AppScreenVO screenVO;

	private final List<AbstractAdNetwork> networks = new ArrayList<AbstractAdNetwork>();

	public AdNetworkManager(Activity activity, String screen, ViewGroup banner) {
		try {
			Scanner scanner = new Scanner(activity.getAssets().open("ads.json"), "UTF-8");
			// The \A delimiter makes next() return the entire stream as one token.
			JSONArray options = new JSONObject(scanner.useDelimiter("\\A").next()).optJSONArray(screen);
			scanner.close();
			if (options != null) {
				screenVO = new AppScreenVO(options);
			}
		} catch (Exception e) {
			Log.e("AdNetworkManager", "Cannot read the ad configuration", e);
		}
		// Null here means the file could not be read, the JSON is bad, an option lacks a required
		// key, or there is no entry for this screen.
		if (screenVO == null) {
			return;
		}
		Set<String> codes = new HashSet<String>();
		for (AdOptionVO option : screenVO.options) {
			// A code that appears under several option types still yields only one network object,
			// made at its first appearance.
			if (!codes.add(option.networkCode)) {
				continue;
			}
			// Codes that match neither known network class are skipped without a log.
			if (option.networkCode.equals(AirpushBundle2AdNetwork.CODE)) {
				networks.add(new AirpushBundle2AdNetwork(screenVO, activity, banner));
			} else if (option.networkCode.equals(AppodealAdNetwork.CODE)) {
				networks.add(new AppodealAdNetwork(screenVO, activity, banner));
			}
		}
	}

	public AppScreenVO getScreenVO() {
		return screenVO;
	}

	public void onActivityCreate() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityCreate();
		}
	}

	public void onActivityStart() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityStart();
		}
	}

	public void onActivityResume() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityResume();
		}
	}

	public void onActivityPause() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityPause();
		}
	}

	public void onActivityDestroy() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityDestroy();
		}
	}

	public void onActivityonBackPressed() {
		for (AbstractAdNetwork network : networks) {
			network.onActivityonBackPressed();
		}
	}

	/**
	 * True as soon as any network asks to hold back the back press.
	 */
	public boolean blockBackButton() {
		for (AbstractAdNetwork network : networks) {
			if (network.blockBackButton()) {
				return true;
			}
		}
		return false;
	}

	public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = false;
		for (AbstractAdNetwork network : networks) {
			// Every network sees the key even after another has consumed it, and the result is the
			// OR of all their answers.
			consumed |= network.onActivityKeyDown(keyCode, event);
		}
		return consumed;
	}

	public void onActivityConfigurationChanged(Configuration newConfig) {
		for (AbstractAdNetwork network : networks) {
			network.onActivityConfigurationChanged(newConfig);
		}
	}
}
