package com.mivorio.dev287814.app303789;

public enum ItemAction {

    /**
     * Shows the RSS content.
     */
    SHOW_RSS_CONTENT,

    /**
     * Opens a URL address in an in-app browser.
     */
    OPEN_LINK_IN_APP,

    /**
     * Opens a URL address in an out-of-app browser.
     */
    OPEN_LINK_IN_BROWSER

}
