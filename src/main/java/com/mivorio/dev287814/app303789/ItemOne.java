package com.mivorio.dev287814.app303789;

/**
 * Adds no members to BaseItem and cannot be subclassed.
 */
public final class ItemOne extends BaseItem {

}
