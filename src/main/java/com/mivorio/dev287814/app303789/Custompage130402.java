/*
 * Shows one page in a WebView inside an ActionBarSherlock SherlockActivity, with the D variants of
 * the chrome, view and download clients. onCreate configures the view and picks what to load, and
 * the lifecycle callbacks keep the view, cookie syncing and AppLifecycleTracker in step. The page
 * comes from an intent extra naming an asset path, else from saved state, else from a string
 * resource. onSaveInstanceState writes the history that the saved-state case reads back.
 * CookieSyncManager.createInstance in onCreate must precede the getInstance calls in onResume and
 * onPause.
 */
package com.mivorio.dev287814.app303789;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

public class Custompage130402 extends SherlockActivity {
	/**
	 * Static, so one helper is shared by all instances of this activity.
	 */
	private static UpNavigationHelper upNavigationHelper = new UpNavigationHelper();
	
	WebView webView;
	/**
	 * -1 means not loaded yet; onCreate fills it from ActionBarHelper and onStart reapplies it.
	 */
	int actionBarTheme = -1;
	private int savedTheme = -1;
	boolean enabled = true;
	
		/**
		 * When true, onCreateOptionsMenu shows the progress view on the refresh item right away.
		 */
		boolean showProgressOnMenu = false;
	
	boolean geolocationEnabled = false;
	
	/**
	 * One flag sets all four zoom and viewport settings in onCreate.
	 */
	private boolean zoomEnabled = true;
	private MenuItem menuItem;

	
	/**
	 * Uses reflection to call a public no-argument WebView method by name. If the lookup or call
	 * throws one of the caught exceptions, nothing happens, and the call is skipped while webView
	 * is null.
	 */
	private void invokeWebViewMethod(String method) {
		if(webView!=null)
			try {
				WebView.class.getMethod(method).invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
	}
	
	/**
	 * Has no effect until onCreateOptionsMenu stores a refresh item in menuItem.
	 */
	protected final void showProgress() {
		if(menuItem!=null)
			menuItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}
	
	protected final void hideProgress() {
		if(menuItem!=null)
			menuItem.setActionView(null);
	}
	

	@Override
	public void onBackPressed() {
		
        AppLifecycleTracker.onActivityBackPressed(this);
        
		super.onBackPressed();
	}
	

	/** Called when the activity is first created. */
	@Override
	public void onCreate(final Bundle savedInstanceState) {

        
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage130402);
		// The -1 check keeps a theme assigned before onCreate from being overwritten.
		if(actionBarTheme==-1)
			actionBarTheme = ActionBarHelper.loadActionBarTheme(this);
		
		final ActionBar actionBar = getSupportActionBar();
		
		if(actionBar!=null) {
			final boolean useLogoForHome = false;
			
			ActionBarHelper.setupActionBar(actionBar, useLogoForHome, upNavigationHelper.shouldUseHomeAsUp(this, "classic"));
			ActionBarHelper.applyActionBarTheme(actionBar, actionBarTheme);
		}
		
				// Must happen before onResume and onPause call getInstance, which needs an
				// existing instance.
				CookieSyncManager.createInstance(this);
		this.webView = (WebView)findViewById(R.id.webView1);
		
		webView.setWebChromeClient(new PageChromeClientD(this));
		if(geolocationEnabled)
			webView.getSettings().setGeolocationEnabled(true);
		webView.setWebViewClient(new PageViewClientD(this));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/"+getPackageName()+"/databases/"); 
		webView.getSettings().setDomStorageEnabled(true); 
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        }
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new PageDownloadListenerD(this)); 

		String page = "";
		final Intent intent = getIntent();
		if(intent!=null) {
			page = intent.getStringExtra("com.mivorio.dev287814.app303789.NAVIGATION_PAGE");
		}
		
		if(page!=null && !page.equals(""))
			webView.loadUrl("file:///android_asset/Custompage130402"+page);
		else {
			if(savedInstanceState!=null)
				webView.restoreState(savedInstanceState);
			else
				webView.loadUrl(getString(R.string.Custompage130402_webview_content));
		}
		
        AppLifecycleTracker.onActivityCreated(false);

        StartupHelper.onPageCreated(this);
	}
	
	
	@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog dialog = null;
		switch(id) {
		// Only id 0 is built here; other ids go to the superclass.
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:
			dialog = super.onCreateDialog(id);
		}
		return dialog;
	}
	
	
	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		final MenuInflater inflater = this.getSupportMenuInflater();
		
				// Both menu resources inflate into one menu, so the refresh lookup covers items
				// from both.
				inflater.inflate(R.menu.webview_options_menu, menu);
		
		
		inflater.inflate(R.menu.default_options_menu, menu);
		
		// findItem gives null when neither resource contains refresh, which the progress methods
		// check for.
		menuItem = menu.findItem(R.id.refresh);
		if(showProgressOnMenu) 
			showProgress();
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {

		
        AppLifecycleTracker.onActivityDestroyed();
        
		super.onDestroy();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through WebView history and consumes the key; only with nothing left to go
		// back to does the superclass handle it. webView has no null check here, so onCreate must
		// have run.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
	        return true;
		}        
		return super.onKeyDown(keyCode, event);
		
	}
	
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Turns false only when neither ActionBarHelper nor the superclass handled the item.
		boolean consumed = true;
		switch(item.getItemId()) {
			
			case R.id.refresh:
				if(webView!=null)
					webView.reload();
				break;
			
			default:
				if(!ActionBarHelper.handleOptionsItem(this, item)) {
					if(!super.onOptionsItemSelected(item)) {
						consumed = false;
					}
				}
				break;
		}
		return consumed;
	}

	@Override
	protected void onPause() {
		
        // The tracker is told before super.onPause; the WebView pause and cookie stop follow it.
        AppLifecycleTracker.onActivityPausing();
        

        AppLifecycleTracker.onActivityPaused();
        
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}


	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
		
	}

	@Override
	protected void onResume() {
		super.onResume();
			
		// Mirrors onPause in reverse: the WebView and cookie sync resume after super.onResume, and
		// the tracker is told last.
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		
        AppLifecycleTracker.onActivityResumed(this);
        
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history into the bundle that onCreate restores when no page extra is
		// given.
		webView.saveState(outState);
	}
	

	@Override
	protected void onStart() {
		super.onStart();

        AppLifecycleTracker.onActivityStarted();
        
		// Reapplies the theme chosen in onCreate each time the activity starts.
		ActionBarHelper.refreshActionBarTheme(getSupportActionBar(), actionBarTheme);
	}
	
	

	@Override
	protected void onStop() {
		super.onStop();
		
                AppLifecycleTracker.onActivityStopped();
                
	}

}
