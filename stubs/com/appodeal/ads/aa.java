// Stand-in for the Appodeal ad SDK's debug unit holder.
package com.appodeal.ads;

class aa {

    private static final w debugUnit = new w();

    static w a() {
        return debugUnit;
    }
}
