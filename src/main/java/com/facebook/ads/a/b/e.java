/*
 * Acts as a catch-all InvocationHandler for dynamic proxies. Each proxied call is answered with a
 * default value for its return type, while calls that match the supplied Method lists record
 * listeners, parent links and ads. Void calls may put an AdListener into
 * DynamicLoaderFallback.sApiProxyToAdListenersMap or call DynamicLoaderFallback.reportError. Other
 * primitive calls get the zero value and String calls get "". Object-returning calls get either
 * the proxy itself or a new proxy backed by this same handler, so every proxy in the chain shares
 * the proxyTargets and adsByProxy maps.
 */
package com.facebook.ads.a.b;

import androidx.annotation.Nullable;

import com.facebook.ads.Ad;
import com.facebook.ads.AdListener;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFallback;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class e implements InvocationHandler {
    public final List setListenerMethods;
    public final List firstErrorMethods;
    /**
     * Keyed by a returned proxy, or by the second argument of firstAdMethod/secondAdMethod calls,
     * and handed to reportError when an error method is hit.
     */
    public final Map adsByProxy;
    public final List secondErrorMethods;
    public final Method targetAdMethod;
    /**
     * Maps a child proxy to the proxy whose method returned it, so listener registration and error
     * reports can reach the parent.
     */
    public final Map proxyTargets;
    public final List listenerSourceMethods;
    public final List targetSourceMethods;
    public final List adSourceMethods;
    public final Method firstAdMethod;
    public final Method secondAdMethod;

    public e( List setListenerMethods, List firstErrorMethods, Map adsByProxy,
              List secondErrorMethods, Method targetAdMethod, Map proxyTargets,
              List listenerSourceMethods, List targetSourceMethods, List adSourceMethods,
              Method firstAdMethod, Method secondAdMethod) {
        this.setListenerMethods = setListenerMethods;
        this.firstErrorMethods = firstErrorMethods;
        this.adsByProxy = adsByProxy;
        this.secondErrorMethods = secondErrorMethods;
        this.targetAdMethod = targetAdMethod;
        this.proxyTargets = proxyTargets;
        this.listenerSourceMethods = listenerSourceMethods;
        this.targetSourceMethods = targetSourceMethods;
        this.adSourceMethods = adSourceMethods;
        this.firstAdMethod = firstAdMethod;
        this.secondAdMethod = secondAdMethod;
    }

    // Answers proxied calls with default values while tracking listeners and ads,
    // so that errors can be reported to the registered listeners.
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] args) {

        // Primitive return types, including void, are handled here and never produce a proxy.
        if (method.getReturnType().isPrimitive()) {
            Class returnType = method.getReturnType();
            if (returnType.equals(Void.TYPE)) {
                Iterator iterator = this.setListenerMethods.iterator();

                while (iterator.hasNext()) {
                    Method setListenerMethod = (Method) iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, setListenerMethod)) {
                        // The listener is expected as the first argument; any other type fails the
                        // cast with ClassCastException.
                        DynamicLoaderFallback.sApiProxyToAdListenersMap.put(proxy, (AdListener) args[0]);
                        break;
                    }
                }

                iterator = this.firstErrorMethods.iterator();

                while (iterator.hasNext()) {
                    Method listenerOnErrorMethod = (Method) iterator.next();
                    // reportError runs only for a matching method, thanks to short-circuit &&; if
                    // it returns false, later matching entries are still tried.
                    if (DynamicLoaderFallback.equalsMethods(method, listenerOnErrorMethod) &&
                            DynamicLoaderFallback.reportError(proxy, this.adsByProxy)) {
                        break;
                    }
                }

                iterator = this.secondErrorMethods.iterator();

                while (iterator.hasNext()) {
                    Method listenerOnTargetErrorMethod = (Method) iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, listenerOnTargetErrorMethod) &&
                            DynamicLoaderFallback.reportError(proxy, this.adsByProxy))
                        break;
                }

                if (DynamicLoaderFallback.equalsMethods(method, this.targetAdMethod)) {
                    // This error is reported for the proxy recorded in proxyTargets as the parent
                    // of this one.
                    DynamicLoaderFallback.reportError(this.proxyTargets.get(proxy), this.adsByProxy);
                }

                // Void methods return null, which the proxy machinery accepts for void.
                return null;
            }

            // Reads element 0 of a fresh one-element primitive array to get the boxed zero value,
            // e.g. false for boolean or 0 for int.
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
        }

            Object newObject;
        // String-returning calls return "" before any of the tracking below, so they are never
        // matched against the Method lists.
        if(method.getReturnType().equals(String.class))
        {

            return "";
        }

        Class returnType = method.getReturnType();
        // A method that returns the proxy's own first interface hands back the same proxy, so
        // chained calls keep one identity.
        if (returnType.equals(proxy.getClass().getInterfaces()[0])) {
            newObject = proxy;
        } else {

            // Proxy.newProxyInstance accepts only interfaces, so a non-interface return type makes
            // it throw IllegalArgumentException.
            newObject = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                    new Class[]{
                            method.getReturnType()}, this);
        }

        Iterator iterator = this.listenerSourceMethods.iterator();

        while (iterator.hasNext()) {
            Method listenerSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, listenerSourceMethod)) {
                // The listener is stored under the parent proxy, not under this one, so errors
                // reported for the parent reach it.
                DynamicLoaderFallback.sApiProxyToAdListenersMap.put(this.proxyTargets.get(proxy),
                        (AdListener) args[0]);
                break;
            }
        }

        iterator = this.targetSourceMethods.iterator();

        while (iterator.hasNext()) {
            Method targetSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, targetSourceMethod)) {
                // proxyTargets maps the returned object to the proxy that produced it.
                this.proxyTargets.put(newObject, proxy);
            }
        }

        iterator = this.adSourceMethods.iterator();

        while (iterator.hasNext()) {
            Method adSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, adSourceMethod)) {
                for (Object arg : args) {
                    if (arg instanceof Ad) {
                        // Every Ad argument is tied to the returned object in adsByProxy; a later
                        // Ad overwrites an earlier one.
                        this.adsByProxy.put(newObject, (Ad) arg);
                    }
                }
            }
        }

        if (DynamicLoaderFallback.equalsMethods(method, this.firstAdMethod)) {
            // Here the Ad comes from args[0] and is keyed by args[1], not by the returned object.
            this.adsByProxy.put(args[1], (Ad) args[0]);
        }

        if (DynamicLoaderFallback.equalsMethods(method, this.secondAdMethod)) {
            this.adsByProxy.put(args[1], (Ad) args[0]);
        }

        return newObject;
    }
}
