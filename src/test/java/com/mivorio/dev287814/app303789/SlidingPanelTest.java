/*
 * Robolectric tests for SlidingPanel's hide animation and its saved shown state. panelIn gives
 * each panel id 1 before adding it, since saveHierarchyState and restoreHierarchyState key each
 * view's state by id and skip views without one.
 */
package com.mivorio.dev287814.app303789;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {

    private SlidingPanel panelIn(Activity activity) {
        SlidingPanel panel = new SlidingPanel(activity);
        panel.setId(1);
        activity.setContentView(panel);
        return panel;
    }

    @Test
    public void slideOutEndsGone() {
        SlidingPanel panel = panelIn(Robolectric.buildActivity(Activity.class).setup().get());
        // slideOut is expected to leave the panel visible until its animation runs; a second of
        // looper time ends it GONE.
        panel.slideOut();
        assertEquals(View.VISIBLE, panel.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());
    }

    @Test
    public void shownStateSurvivesParcel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        SlidingPanel panel = panelIn(activity);
        panel.slideOut();
        SparseArray<Parcelable> states = new SparseArray<>();
        panel.saveHierarchyState(states);
        // Writing the saved state into a Parcel and reading it back checks the state's Parcelable
        // code, not just the object kept in memory.
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(states.get(1), 0);
        parcel.setDataPosition(0);
        states.put(1, parcel.readParcelable(getClass().getClassLoader()));
        // A new panel with the same id receives the restored state, which is expected to make it
        // GONE at once.
        SlidingPanel restored = panelIn(activity);
        restored.restoreHierarchyState(states);
        assertEquals(View.GONE, restored.getVisibility());
        // slideIn is expected to show the panel immediately, without idling the looper.
        restored.slideIn();
        assertEquals(View.VISIBLE, restored.getVisibility());
    }
}
