/*
 * Shows the about_dialog layout as this activity's content and fills the options menu from
 * default_options_menu.
 */
package com.nx.a;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;

import com.mivorio.dev287814.app303789.R;

public class MainActivity extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about_dialog);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.default_options_menu, menu);
		// Returning true lets the inflated menu be displayed.
		return true;
	}
}
