/*
 * Full-screen pager over every row RssContentProvider returns, one page per stored entry. The
 * activity owns that cursor: it opens it before the base onCreate and closes it on destroy. The
 * share item is refreshed on each page change and carries the link of the entry at the pager's
 * current position.
 */
package com.mivorio.dev287814.app303789;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;

import com.actionbarsherlock.view.Menu;
import com.garvelia.ads.wrapper.PloomWrapperActivity1424851269024;

/**
 * Pages through the stored entries, opening at the intent extra "position"; its menu shares the
 * current entry's link.
 */
public class RSSClassicContentActivity extends PloomWrapperActivity1424851269024 implements ShareCondition {

    /**
     * History file name handed to the share provider.
     */
    private static final String SHARE_HISTORY = "share_history.xml";

    /**
     * Handed to every page; the pages read no option yet.
     */
    final Bundle contentOptions = new Bundle();
    private Cursor cursor;
    private ShareActionProvider shareProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.rss_content_pager);
        // The layout and the cursor are set before super.onCreate, so getViewPager and
        // getPageAdapter already work if the base class calls them there.
        cursor = getContentResolver().query(RssContentProvider.CONTENT_URI, null, null, null, null);
        super.onCreate(savedInstanceState);
        ViewPager pager = getViewPager();
        // Opens at page 0 when the extra is absent.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0));
        pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Makes onPrepareOptionsMenu run again, so the share intent follows the new page.
                supportInvalidateOptionsMenu();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cursor.close();
    }

    public static String getCategories(Cursor cursor) {
        return cursor.getString(cursor.getColumnIndexOrThrow("categories"));
    }

    @Override
    protected ContentAdapter getPageAdapter() {
        return new RssContentAdapter(this, this, getSupportFragmentManager(), cursor);
    }

    @Override
    protected ViewPager getViewPager() {
        return (ViewPager) findViewById(getPagerId());
    }

    @Override
    protected int getPagerId() {
        return R.id.rss_pager;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getSupportMenuInflater().inflate(R.menu.rss_content_menu, menu);
        shareProvider = new ShareActionProvider(this, SHARE_HISTORY, this);
        menu.findItem(R.id.share).setActionProvider(shareProvider);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        shareProvider.setShareIntent(new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, currentLink()));
        // The provider decides visibility and is given this activity as its ShareCondition.
        menu.findItem(R.id.share).setVisible(shareProvider.isVisible());
        return true;
    }

    @Override
    public boolean canShare() {
        // False when the current entry has no link or an empty one.
        return !TextUtils.isEmpty(currentLink());
    }

    private String currentLink() {
        // Moves the shared cursor to the pager's current item and gives null when that position is
        // outside the result set.
        return cursor.moveToPosition(getViewPager().getCurrentItem())
                ? cursor.getString(cursor.getColumnIndexOrThrow("link")) : null;
    }
}
