/*
 * Converts density-independent pixels to screen pixels using the display's density factor.
 */
package com.garvelia.ads;

import android.content.Context;

public class ViewUtil {

	public static float convertDpToPixel(float dp, Context context) {
		return dp * context.getResources().getDisplayMetrics().density;
	}
}
