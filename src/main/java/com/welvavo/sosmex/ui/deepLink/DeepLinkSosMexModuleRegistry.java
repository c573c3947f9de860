/*
 * Registers no deep-link entries with DeepLinkDispatch. The entry list is empty, the match index
 * is read from the single string that matchIndex0 returns, and the set of configurable path
 * placeholders is empty.
 */
package com.welvavo.sosmex.ui.deepLink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.base.Utils;

import java.util.Arrays;
import java.util.Collections;

public final class DeepLinkSosMexModuleRegistry extends BaseRegistry {
    public DeepLinkSosMexModuleRegistry() {
        super(Collections.<DeepLinkEntry>unmodifiableList(Arrays.<DeepLinkEntry>asList()), Utils.readMatchIndexFromStrings(new String[]{matchIndex0()}), Collections.<String>emptySet());
    }

    private static String matchIndex0() {
        return new String();
    }
}
