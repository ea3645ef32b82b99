/*
 * Drives one Bun instance from the screen's options. Icon and push options start those ad kinds.
 * An intro option shows a cached smartwall at creation, or later from onAdCached. An exit option
 * turns Back into a smartwall ad that finishes the activity when it closes, fails or has no ad. A
 * banner option adds an AdView or a 360 ad, chosen by the aipushB2_banner_type parameter. The
 * listener and onActivityonBackPressed share exitAdActive, so only an ad started by Back finishes
 * the activity.
 */
package com.garvelia.adnetwork;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.ijvncbxxu.pvbgtrcam92576.AdListener;
import com.ijvncbxxu.pvbgtrcam92576.AdView;
import com.ijvncbxxu.pvbgtrcam92576.Bun;
import com.garvelia.ads.AbstractAdNetwork;
import com.garvelia.ads.ViewUtil;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

public class AirpushBundle2AdNetwork extends AbstractAdNetwork {
	
	public static final String CODE = "airpushB2";
	
	/**
	 * Created once and reused if onActivityCreate runs again; its listener reads and clears this
	 * object's option fields.
	 */
	private Bun prm;
	
	private AdView adView;
	
	private AdOptionVO pushOptionVO;
	private AdOptionVO iconOptionVO;
	
	/**
	 * True from a Back press with an exit option until that ad ends; while true, the close, error
	 * and no-ad callbacks finish the activity.
	 */
	private boolean exitAdActive = false;
	/**
	 * Despite the name, it is set on pause and never cleared here, so after the first pause
	 * onAdCached no longer shows the intro ad.
	 */
	private boolean activityDestroyed = false;
	
	public AirpushBundle2AdNetwork(AppScreenVO screenVO, Activity context, ViewGroup bannerContainer) {
		super(CODE, screenVO, context, bannerContainer);
	}
	
	@Override
	public void onActivityCreate() {
		super.onActivityCreate();
		
		iconOptionVO = screenVO.getOption("icon", code);
		pushOptionVO = screenVO.getOption("push", code);
		
		// The empty default matches neither banner branch below when there is no banner option.
		String bannerType = "";
		
		if (bannerOptionVO != null) {
			bannerType = bannerOptionVO.getParamValue("aipushB2_banner_type");
		}
		
		if (prm == null) {
			prm = new Bun(context, new AdListener() {
				
				@Override
				public void onSmartWallAdShowing() {	
				}
				
				@Override
				public void onSmartWallAdClosed() {
					if (exitAdActive) {
						exitAdActive = false;
						// Clearing exitOptionVO before finishing makes blockBackButton return
						// false from now on.
						exitOptionVO = null;
						context.finish();
					}
				}
				
				@Override
				public void onSDKIntegrationError(String errorMessage) {
					Log.e("TB", errorMessage);
				}
				
				@Override
				public void onAdError(String errorMessage) {
					Log.e("TB", errorMessage);
					if (exitAdActive) {
						exitAdActive = false;
						exitOptionVO = null;
						context.finish();
					}
				}
				
				@Override
				public void onAdCached(AdType adType) {
					// Covers an intro ad that was not shown at creation: the first cached
					// smartwall is shown, and introOptionVO is cleared so later cache events do
					// nothing.
					if (!activityDestroyed && introOptionVO != null) {
						if (adType== AdType.smartwall) {
							try {
								prm.showCachedAd(context, AdListener.AdType.smartwall);
								introOptionVO = null;
								prm.callSmartWallAd();
							} catch (Exception exception) {
							}
						}
					}
				}
				
				@Override
				public void noAdAvailableListener() {	
					if (exitAdActive) {
						exitAdActive = false;
						exitOptionVO = null;
						context.finish();
					}
				}
			}, true);
		}
		
		if (iconOptionVO != null) {
			prm.startIconAd();
		}
		
		if (pushOptionVO != null) {
			prm.startNotificationAd(false);
		}
		
		// If showing throws, introOptionVO stays set, so onAdCached can still show the intro
		// later; callSmartWallAd runs on both paths.
		if (introOptionVO != null) {
			try {
				prm.showCachedAd(context, AdListener.AdType.smartwall);
				introOptionVO = null;
				prm.callSmartWallAd();
			} catch (Exception e) {
				prm.callSmartWallAd();
			}
		} else if (exitOptionVO != null) {
			// With only an exit option, nothing is shown now; the ad is shown later from
			// onActivityonBackPressed.
			prm.callSmartWallAd();
		}
		
		if (bannerOptionVO != null) {
			if (bannerType.equals("standard")) {
				adView = new AdView(context, "inappad", "interstitial", false, true, "left_to_right");
				LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
	                    LinearLayout.LayoutParams.WRAP_CONTENT,
	                    LinearLayout.LayoutParams.WRAP_CONTENT);
		        lp.gravity = Gravity.CENTER_HORIZONTAL;
		        bannerContainer.addView(adView,lp);
		        // The container is forced to a fixed 50dp, full-width, top-aligned frame,
		        // replacing whatever params the wrapper activity gave it.
		        int bannerHeight = (int)ViewUtil.convertDpToPixel(50f, context);
		        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight, Gravity.TOP);
		        bannerContainer.setLayoutParams(params);
			} else if (bannerType.equals("360")) {
				prm.call360Ad(context, 0, false, new AdListener.MraidAdListener() {
					
					@Override
					public void onErrorListener(String errorMessage) {
					}
					
					@Override
					public void onCloseListener() {
					}
					
					@Override
					public void onAdLoadingListener() {
					}
					
					@Override
					public void onAdLoadedListener() {
					}
					
					@Override
					public void onAdExpandedListner() {
					}
					
					@Override
					public void onAdClickListener() {	
					}
					
					@Override
					public void noAdAvailableListener() {
					}
				});
			}
		}
	}
	
	@Override
	public void onActivityResume() {
		super.onActivityResume();
	}
	
	@Override
	public void onActivityPause() {
		activityDestroyed = true;
		
		super.onActivityPause();
	}

	@Override
	public void onActivityDestroy() {
		super.onActivityDestroy();
	}
	
	@Override
	public boolean blockBackButton() {
		// Back stays blocked as long as an exit option exists; the listener clears it once the
		// exit ad is over.
		if (exitOptionVO != null) {
			return true;
		}
		return false;
	}

	@Override
	public void onActivityonBackPressed() {
		if (exitOptionVO != null) {
			exitAdActive = true;
			// If no cached ad can be shown, the exit option is dropped and the activity finishes
			// at once.
			try {
				prm.showCachedAd(context, AdListener.AdType.smartwall);
			} catch (Exception exception) {
				exitOptionVO = null;
				context.finish();
			} 
		}
		// Base handling runs on every path, after any exit ad has been started.
		super.onActivityonBackPressed();
	}
}
