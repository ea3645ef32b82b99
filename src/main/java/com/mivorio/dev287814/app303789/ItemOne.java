/*
 * Declares a final BaseItem subclass with an empty body and no members.
 */
package com.mivorio.dev287814.app303789;

public final class ItemOne extends BaseItem {

}
