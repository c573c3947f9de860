/*
 * Forwards lifecycle events from a LifecycleOwner to a PurchaseRepository. ON_CREATE calls
 * onCreate and ON_DESTROY calls onDestroy; every other event does nothing.
 */
package com.welvavo.sosmex.dependencies.purchase;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class PurchaseRepository_LifecycleAdapter implements GeneratedAdapter {
    final PurchaseRepository mReceiver;

    PurchaseRepository_LifecycleAdapter(PurchaseRepository receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The onAny pass dispatches nothing, so each specific event reaches the receiver only
        // through the non-onAny call.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
            // With a logger present, the method runs only if approveCall allows it. With no logger
            // it runs every time.
            if (!hasLogger || logger.approveCall("onCreate", 1)) {
                mReceiver.onCreate();
            }
            return;
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            if (!hasLogger || logger.approveCall("onDestroy", 1)) {
                mReceiver.onDestroy();
            }
            return;
        }
    }
}
