/*
 * Routes lifecycle events from a LifecycleOwner to a BasePresenterImplV2, calling its
 * onViewDestroyed when the owner reaches ON_DESTROY and ignoring every other event.
 */
package com.welvavo.sosmex.base;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

/** @noinspection ALL*/
public class BasePresenterImplV2_LifecycleAdapter implements GeneratedAdapter {
    final BasePresenterImplV2 mReceiver;

    BasePresenterImplV2_LifecycleAdapter(BasePresenterImplV2 receiver) {
        this.mReceiver = receiver;
    }

    @Override
    public void callMethods(
            @NonNull LifecycleOwner owner,
            @NonNull Lifecycle.Event event,
            boolean onAny,
            @Nullable MethodCallsLogger logger
    ) {
        boolean hasLogger = logger != null;
        // Calls flagged onAny are dropped, since nothing here handles ON_ANY.
        if (onAny) {
            return;
        }

        if (event == Lifecycle.Event.ON_DESTROY) {
            // Without a logger the call always happens. With a logger, it goes ahead only if
            // approveCall allows it, which keeps the same method from running twice in one
            // dispatch.
            if (!hasLogger || logger.approveCall("onViewDestroyed", 1)) {
                this.mReceiver.onViewDestroyed();
            }
        }
    }
}
