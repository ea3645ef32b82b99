/*
 * Base for one ad network's code on one screen. The constructor pulls that network's banner, intro
 * and exit options out of the screen's list once, and subclasses then read them from the protected
 * fields. Every lifecycle, back and key hook does nothing by default, so a subclass overrides only
 * the events it needs.
 */
package com.garvelia.ads;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

/**
 * One ad network on one screen: takes the screen's options for its code and receives the
 * activity's events from AdNetworkManager.
 */
public abstract class AbstractAdNetwork {

	protected String code;
	protected AppScreenVO screenVO;
	protected Activity context;
	protected ViewGroup bannerContainer;
	protected AdOptionVO bannerOptionVO;
	protected AdOptionVO introOptionVO;
	protected AdOptionVO exitOptionVO;
	protected AdOptionVO firstNetworkOptionVO;

	public AbstractAdNetwork(String code, AppScreenVO screenVO, Activity context, ViewGroup bannerContainer) {
		this.code = code;
		this.screenVO = screenVO;
		this.context = context;
		this.bannerContainer = bannerContainer;
		// Each of these stays null when the screen has no option of that type for this code.
		bannerOptionVO = screenVO.getOption("banner", code);
		introOptionVO = screenVO.getOption("intro", code);
		exitOptionVO = screenVO.getOption("exit", code);
		// Keeps the first option for this code in list order, whatever its type, and stays null
		// when none matches.
		for (AdOptionVO option : screenVO.options) {
			if (option.networkCode.equals(code)) {
				firstNetworkOptionVO = option;
				break;
			}
		}
	}

	public void onActivityCreate() {
	}

	public void onActivityStart() {
	}

	public void onActivityResume() {
	}

	public void onActivityPause() {
	}

	public void onActivityDestroy() {
	}

	public boolean blockBackButton() {
		return false;
	}

	public void onActivityonBackPressed() {
	}

	public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
		return false;
	}

	public void onActivityConfigurationChanged(Configuration newConfig) {
	}
}
