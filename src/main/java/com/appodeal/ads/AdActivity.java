/*
 * Binds this activity to one object chosen by the "bannerClass" intent extra and keeps it in d,
 * which onDestroy hands to bo.a. The value "debug" selects aa.a(); any other value is matched
 * against b() of the elements of Appodeal.b. If nothing matches or anything throws,
 * Appodeal.a().k.a() runs instead.
 */
package com.appodeal.ads;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import java.util.Iterator;

public class AdActivity extends Activity {
    /**
     * Set in onCreate only on a match; otherwise it stays null and is still passed to bo.a in
     * onDestroy.
     */
    private w d;
    RelativeLayout a;
    ProgressBar b;
    ImageView c;

    public AdActivity() {
    }

    public void onBackPressed() {
        this.finish();
        // Passing 0, 0 right after finish removes the exit animation.
        this.overridePendingTransition(0, 0);
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            String bannerClass = this.getIntent().getStringExtra("bannerClass");
            // Despite the name, this records whether any match was found, debug or not; false
            // triggers the fallback below.
            boolean isDebugBanner = false;
            // A missing extra makes bannerClass null, so this throws and the catch block runs the
            // same fallback.
            if(bannerClass.equals("debug")) {
                aa.a().a(this);
                this.d = aa.a();
                isDebugBanner = true;
            } else {
                Iterator iterator = Appodeal.b.iterator();

                while(iterator.hasNext()) {
                    w adUnit = (w)iterator.next();
                    if(adUnit.b().equals(bannerClass)) {
                        this.d = adUnit;
                        adUnit.a(this);
                        isDebugBanner = true;
                        // The first element whose b() equals the extra wins; later duplicates are
                        // ignored.
                        break;
                    }
                }
            }

            if(!isDebugBanner) {
                Appodeal.a().k.a();
            }
        } catch (Exception exception) {
            Appodeal.a().k.a();
            Appodeal.a(exception);
        }

    }

    public void onDestroy() {
        super.onDestroy();
        bo.a(this, this.d);
    }
}
