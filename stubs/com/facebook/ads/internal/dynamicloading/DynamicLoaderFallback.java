// Stand-in for the Facebook Audience Network SDK (not served here): what the proxy handler
// com.facebook.ads.a.b.e uses when the SDK cannot be loaded. It keeps the listener set on each
// proxy and reports the load failure to it.
package com.facebook.ads.internal.dynamicloading;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class DynamicLoaderFallback {
    public static final Map<Object, AdListener> sApiProxyToAdListenersMap =
            Collections.synchronizedMap(new WeakHashMap<>());

    private DynamicLoaderFallback() {
    }

    /** True when both methods exist and have the same name and parameter types. */
    public static boolean equalsMethods(Method a, Method b) {
        if (a == null || b == null) {
            return false;
        }
        return a.getName().equals(b.getName())
                && Arrays.equals(a.getParameterTypes(), b.getParameterTypes());
    }

    /**
     * Tells the listener registered for proxy that the SDK could not be loaded, passing the ad
     * recorded for proxy in adsByProxy. Returns false when no listener is registered.
     */
    public static boolean reportError(Object proxy, Map<?, ?> adsByProxy) {
        AdListener listener = sApiProxyToAdListenersMap.get(proxy);
        if (listener == null) {
            return false;
        }
        listener.onError((Ad) adsByProxy.get(proxy), new AdError(2001, "Can't load Audience Network Dex"));
        return true;
    }
}
