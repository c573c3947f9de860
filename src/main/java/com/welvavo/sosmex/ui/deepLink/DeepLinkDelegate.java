/*
 * Wraps the single DeepLinkSosMexModuleRegistry in a one-element list and hands it to the
 * DeepLinkDispatch base delegate, which does the link matching. The second constructor also passes
 * a map of configurable path-segment replacements.
 */
package com.welvavo.sosmex.ui.deepLink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;

import java.util.Arrays;
import java.util.Map;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(DeepLinkSosMexModuleRegistry deepLinkSosMexModuleRegistry) {
        super(Arrays.asList(deepLinkSosMexModuleRegistry));
    }

    public DeepLinkDelegate(DeepLinkSosMexModuleRegistry deepLinkSosMexModuleRegistry, Map<String, String> configurablePathSegmentReplacements) {
        super(Arrays.asList(deepLinkSosMexModuleRegistry), configurablePathSegmentReplacements);
    }
}
