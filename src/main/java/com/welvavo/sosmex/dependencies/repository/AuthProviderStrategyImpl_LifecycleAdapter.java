/*
 * Routes androidx Lifecycle events to an AuthProviderStrategyImpl. callMethods runs the receiver's
 * onCreate on ON_CREATE and its onDestroy on ON_DESTROY, and does nothing for other events or for
 * the onAny pass. When a MethodCallsLogger is passed, each call is made only if the logger
 * approves it, which lets the logger suppress a repeat call for the same method.
 */
package com.welvavo.sosmex.dependencies.repository;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class AuthProviderStrategyImpl_LifecycleAdapter implements GeneratedAdapter {
    final AuthProviderStrategyImpl mReceiver;

    AuthProviderStrategyImpl_LifecycleAdapter(AuthProviderStrategyImpl receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // The receiver has no handler for every event, so the onAny pass returns at once.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_CREATE) {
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
