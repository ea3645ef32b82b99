/*
 * Adds an RssFragment as the whole content only on first creation, because after recreation the
 * fragment manager restores the earlier one, and adding again would stack a second list.
 */
package com.mivorio.dev287814.app303789;

import android.os.Bundle;

import com.actionbarsherlock.app.SherlockFragmentActivity;

/**
 * Hosts RssFragment.
 */
public class RssFeedActivity extends SherlockFragmentActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new RssFragment()).commit();
        }
    }
}
