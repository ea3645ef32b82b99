package com.mivorio.dev287814.app303789;

/**
 * Enum that specifies a mobile application store.
 */
public enum AppStore {

    /**
     * The Google Play store.
     */
    GOOGLE_PLAY(0),

    /**
     * The Amazon Android store.
     */
    AMAZON_APP_STORE(1),

    /**
     * The Samsung store.
     */
    SAMSUNG_APP_STORE(2);

    /**
     * Codes are fixed per constant: 0, 1 and 2 in declaration order.
     */
    private final int code;

    AppStore(int code) {
        this.code = code;
    }

    /**
     * Returns the first store whose code is zero, or Google Play if none is.
     */
    public static AppStore defaultStore() {
        // With the codes above, this always returns GOOGLE_PLAY.
        return (GOOGLE_PLAY.code == 0) ? GOOGLE_PLAY
                : (AMAZON_APP_STORE.code == 0) ? AMAZON_APP_STORE
                : (SAMSUNG_APP_STORE.code == 0) ? SAMSUNG_APP_STORE
                : GOOGLE_PLAY;
    }

}
