// Stand-in for the Airpush ad SDK's banner view: a plain placeholder that loads nothing.
package com.ijvncbxxu.pvbgtrcam92576;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {

    public AdView(Activity activity, String placementType, String bannerType, boolean testMode,
            boolean canShowMrInApp, String animation) {
        super(activity);
        setText("Ad");
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(0x33, 0x66, 0xcc));
        setPadding(40, 10, 40, 10);
    }
}
