/*
 * Forwards androidx Lifecycle events to an EmergencyResultHandlerImpl. It calls the receiver's
 * onDestroy on ON_DESTROY and ignores every other event as well as the onAny pass. If a
 * MethodCallsLogger is passed, the call is made only once the logger approves it.
 */
package com.welvavo.sosmex.dependencies.sos;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class EmergencyResultHandlerImpl_LifecycleAdapter implements GeneratedAdapter {
    final EmergencyResultHandlerImpl mReceiver;

    EmergencyResultHandlerImpl_LifecycleAdapter(EmergencyResultHandlerImpl receiver) {
        mReceiver = receiver;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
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
