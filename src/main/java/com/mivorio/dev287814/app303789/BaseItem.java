package com.mivorio.dev287814.app303789;

/**
 * Declares no members; ItemOne and ItemTwo add none either.
 */
public abstract class BaseItem {

}
