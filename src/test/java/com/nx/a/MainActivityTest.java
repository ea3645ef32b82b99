/*
 * One Robolectric test that starts MainActivity, checks that the first child of its content view
 * is a TextView showing the about_text string, and checks that onCreateOptionsMenu returns true
 * for a RoboMenu, which Android takes as a request to show the menu.
 */
package com.nx.a;

import android.view.ViewGroup;
import android.widget.TextView;

import com.mivorio.dev287814.app303789.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startsWithAboutLayoutAndMenu() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        assertEquals(activity.getString(R.string.about_text), ((TextView) content.getChildAt(0)).getText().toString());
        assertTrue(activity.onCreateOptionsMenu(new RoboMenu(activity)));
    }
}
