// Stand-in for CC (com.billy.cc, a component bus not served by any registry): components are
// registered by name, and a CC built for a component name and action is handed to that component,
// which answers through sendCCResult.
package com.billy.cc.core.component;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class CC {
    private static final Map<String, IComponent> COMPONENTS = new HashMap<>();
    private static final Map<String, CCResult> RESULTS = new HashMap<>();
    private static final AtomicInteger CALL_IDS = new AtomicInteger();
    private static boolean debug;
    private static boolean verboseLog;

    private final String componentName;
    private final String actionName;
    private final Map<String, Object> params;
    private final Context context;
    private String callId;

    private CC(Builder builder) {
        componentName = builder.componentName;
        actionName = builder.actionName;
        params = builder.params;
        context = builder.context;
    }

    public static void enableDebug(boolean enable) {
        debug = enable;
    }

    public static void enableVerboseLog(boolean enable) {
        verboseLog = enable;
    }

    public static void registerComponent(IDynamicComponent component) {
        synchronized (COMPONENTS) {
            COMPONENTS.put(component.getName(), component);
        }
    }

    public static Builder obtainBuilder(String componentName) {
        return new Builder(componentName);
    }

    public static void sendCCResult(String callId, CCResult result) {
        synchronized (RESULTS) {
            RESULTS.put(callId, result);
        }
    }

    public CCResult call() {
        IComponent component;
        synchronized (COMPONENTS) {
            component = COMPONENTS.get(componentName);
        }
        if (component == null) {
            return CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no component named " + componentName);
        }
        callId = componentName + ":" + CALL_IDS.incrementAndGet();
        if (debug || verboseLog) {
            android.util.Log.d("CC", "call " + callId + " action " + actionName);
        }
        // onCall's boolean result is ignored here. Only a result sent through sendCCResult before
        // onCall returns is found, whereas the real CC waits for a later result when onCall
        // returns true.
        component.onCall(this);
        synchronized (RESULTS) {
            CCResult result = RESULTS.remove(callId);
            // Without such a result, the stub answers CODE_ERROR_NO_COMPONENT_FOUND, the same code
            // it gives for an unknown component name.
            return result != null ? result : CCResult.error(CCResult.CODE_ERROR_NO_COMPONENT_FOUND, "no result from " + componentName);
        }
    }

    public String getCallId() {
        return callId;
    }

    public String getActionName() {
        return actionName;
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public Context getContext() {
        return context;
    }

    public static class Builder {
        private final String componentName;
        private String actionName;
        private final Map<String, Object> params = new LinkedHashMap<>();
        private Context context;

        private Builder(String componentName) {
            this.componentName = componentName;
        }

        public Builder setActionName(String actionName) {
            this.actionName = actionName;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public CC build() {
            return new CC(this);
        }
    }
}
