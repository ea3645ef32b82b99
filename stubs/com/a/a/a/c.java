// Stand-in for the unserved rule-based XML parsing library: the rule types.
package com.a.a.a;

public enum c {
    ATTRIBUTE, TEXT, TAG
}
