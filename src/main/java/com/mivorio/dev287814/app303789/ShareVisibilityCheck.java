/*
 * Lets ShareActionProvider delegate its isVisible answer to another class.
 */
package com.mivorio.dev287814.app303789;

interface ShareVisibilityCheck {

    boolean isVisible();
}
