/*
 * Initializes the Appodeal SDK with the "appodeal_app_key" value from firstNetworkOptionVO. If the
 * screen has an intro option, a banner is shown the first time an ad finishes loading. The other
 * lifecycle and key methods only defer to the base class, and Back is never blocked.
 */
package com.garvelia.adnetwork;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.ViewGroup;

import com.appodeal.ads.Appodeal;
import com.appodeal.ads.AppodealCallbacks;
import com.garvelia.ads.AbstractAdNetwork;
import com.garvelia.ads.data.vo.AppScreenVO;

public class AppodealAdNetwork extends AbstractAdNetwork {
	
	public static final String CODE = "appodeal";
	
	public AppodealAdNetwork(AppScreenVO screenVO, Activity context, ViewGroup bannerContainer) {
		super(CODE, screenVO, context, bannerContainer);
	}
	
	@Override
	public void onActivityCreate() {
		super.onActivityCreate();
		
		String appKey = firstNetworkOptionVO.getParamValue("appodeal_app_key");
		
		Appodeal.initialize(context, appKey, new AppodealCallbacks() {
			
			@Override
			public void onAdShown() {
			}
			
			@Override
			public void onAdLoaded() {
				if (introOptionVO != null) {
					// Cleared before the show call, so later onAdLoaded events do not show the
					// banner again.
					introOptionVO = null;
					Appodeal.showBanner(context);
				}
			}
			
			@Override
			public void onAdFailedToLoad() {
			}
			
			@Override
			public void onAdClosed() {
			}
			
			@Override
			public void onAdClicked() {	
			}
		});
	}
	
	@Override
	public void onActivityResume() {
		super.onActivityResume();
	}
	
	@Override
	public void onActivityPause() {
		super.onActivityPause();
	}

	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();
	}
	
	@Override
	public boolean blockBackButton() {
		// No exit ad is handled here, so the activity's default Back action always runs.
		return false;
	}

	@Override
	public void onActivityonBackPressed() {
		super.onActivityonBackPressed();
	}
	
	@Override
	public boolean onActivityKeyDown(int keyCode, KeyEvent event) {
		// Key handling is left entirely to the base class.
		return super.onActivityKeyDown(keyCode, event);
	}
}
