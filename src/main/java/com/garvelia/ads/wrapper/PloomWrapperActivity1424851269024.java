/*
 * Abstract activity that sets up ads on its first resume. It inflates the moolpx_view_banner
 * layout and creates an AdNetworkManager for the "mainActivity" screen. If that screen has a
 * banner option, the banner is added as the last child of the content frame. The banner stays
 * invisible until it reports a size; then the first content child is pushed down by that height
 * and the banner is shown. Lifecycle, Back, key and configuration events go to the manager while
 * it is non-null; a missing screen config sets it to null, which stops all forwarding.
 */
package com.garvelia.ads.wrapper;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mivorio.dev287814.app303789.RSSContentActivity;
import com.garvelia.ads.AdNetworkManager;
import com.garvelia.ads.PloomLinearLayout;
import com.garvelia.ads.ViewUtil;
import com.garvelia.ads.data.vo.AdOptionVO;
import com.garvelia.ads.data.vo.AppScreenVO;

public abstract class PloomWrapperActivity1424851269024 extends RSSContentActivity {

	protected AdNetworkManager adNetworkManager;
	
	/**
	 * Makes initAds run on the first onResume only, not on each return to the foreground.
	 */
	protected boolean initialized = false;
	
	private PloomLinearLayout bannerView;
	
	private ViewGroup rootGroup;
	
	private ViewGroup androidContent;
	
	private View contentView;
	
	private ViewGroup contentGroup;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
	}

	protected void initAds(){
		
		// init banner view 
		int bannerViewId = this.getResources().getIdentifier("moolpx_view_banner", "layout", this.getPackageName());
		// Inflated with no parent, so its layout params come only from the banner branch below.
		bannerView = (PloomLinearLayout)this.getLayoutInflater().inflate(bannerViewId, null); 
		bannerView.setVisibility(View.INVISIBLE);
		// set banner view listener 
		bannerView.setOnPloomViewChangedListener(new PloomLinearLayout.OnPloomViewChanged() {

			@Override
			public void onResized(int width, int height) {
				// Each resize re-applies the margin, so the content follows a banner that changes
				// height.
				updateContentMargin(height);
			}
		});
		
		// parent view
		androidContent = (ViewGroup)this.findViewById(android.R.id.content);
		
		// search parent id
		rootGroup = (ViewGroup)this.findViewById(android.R.id.content);
		
		// init networks
		initNetworks(bannerView);
		
		AppScreenVO screenVO  = this.adNetworkManager.getScreenVO();
		// No screen config means no ads here: with the manager null, every forwarding method below
		// skips it and uses default behavior.
		if (screenVO==null){
			this.adNetworkManager = null;
			return;
		}
		
		AdOptionVO optionVO = screenVO.getFirstOption("banner");
		
		// if banner option active 
		if (optionVO!=null){
			FrameLayout.LayoutParams bannerLayoutParamas;
			// stap and mobvista banners get a fixed 50dp height
			if (
					!optionVO.networkCode.equals("stap") &&
					!optionVO.networkCode.equals("mobvista")
				){
				bannerLayoutParamas = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP);
			} else {
				int bannerHeight = (int)ViewUtil.convertDpToPixel(50f, this);
				bannerLayoutParamas = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, bannerHeight, Gravity.TOP);
			}
			
			contentGroup = (ViewGroup)((ViewGroup)this.getWindow().getDecorView().getRootView()).getChildAt(0);
            // Added at the end of the content frame so it draws over the content, while child 0
            // stays the view that updateContentMargin offsets.
            rootGroup.addView(bannerView, rootGroup.getChildCount(), bannerLayoutParamas);
		}
		
		// Runs whether or not a banner was attached, and after attachment when there is one.
		this.adNetworkManager.onActivityCreate();
	}
	
	private void updateContentMargin(int height){
		// Expects child 0 of the content frame to carry FrameLayout params; a height of 0 removes
		// the offset.
		contentView = rootGroup.getChildAt(0);
		FrameLayout.LayoutParams contentLayoutParams = (FrameLayout.LayoutParams) contentView.getLayoutParams();
		contentLayoutParams.topMargin = height;
		contentView.setLayoutParams(contentLayoutParams);
		bannerView.setVisibility(View.VISIBLE);
	}
	
	/**
	 * You can change this method for your own content or script 
	 * @param bannerContainer
	 */
	protected void initNetworks(ViewGroup bannerContainer){
		// initAds reads adNetworkManager right after this call, so an override must leave it
		// non-null.
		adNetworkManager = new AdNetworkManager(this, "mainActivity", bannerContainer);
	}
	
	@Override
	protected void onStart() {
		// The manager is created in the first onResume, so the first onStart forwards nothing.
		if (adNetworkManager!=null){
			this.adNetworkManager.onActivityStart();
		}
		super.onStart();
	}
	
	@Override
	protected void onResume() {
		
		if (!initialized){
			// Runs before the resume forwarding below, so a new manager gets onActivityCreate
			// before its first onActivityResume.
			initAds();
			initialized = true;
		}
		
		if (adNetworkManager!=null){
			this.adNetworkManager.onActivityResume();
		}
		
		super.onResume();
	}
	
	@Override
	protected void onPause() {
		
		if (adNetworkManager!=null){
			this.adNetworkManager.onActivityPause();
		}
		
		super.onPause();
	}
	
	@Override
	protected void onDestroy() {
		if (adNetworkManager!=null){
			this.adNetworkManager.onActivityDestroy();
		}
		
		super.onDestroy();
	}
	
	/**
	 * Call when "Back" button pushed
	 */
	@Override
	public void onBackPressed() {
		
		if (adNetworkManager!=null){
			// The manager sees Back first and may start an exit ad; the default action runs only
			// when it does not block.
			this.adNetworkManager.onActivityonBackPressed();
			if (!adNetworkManager.blockBackButton()){
				super.onBackPressed();
			}
		} else {
			super.onBackPressed();
		}
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (adNetworkManager!=null){
			ret = adNetworkManager.onActivityKeyDown(keyCode, event);
		}
		
		// A true result from the manager consumes the key; otherwise default handling applies.
		return ret ? ret : super.onKeyDown(keyCode, event);
	}
	
	// Called when the user is about to go into the background as the result of user action
	@Override
	protected void onUserLeaveHint() {
		super.onUserLeaveHint();
	}
	
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (adNetworkManager!=null){
			adNetworkManager.onActivityConfigurationChanged(newConfig);
        }
	}
	
}
