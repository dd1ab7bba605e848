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

/**
 * Invocation handler behind proxy ad objects. It answers with default values and records listeners
 * and ads in shared maps. Errors are reported through DynamicLoaderFallback.
 */
public final class e implements InvocationHandler {
    public final List a;
    public final List b;
    public final Map c;
    public final List d;
    public final Method e;
    public final Map f;
    public final List g;
    public final List h;
    public final List i;
    public final Method j;
    public final Method k;

    public e( List setListenerMethods, List firstErrorMethods, Map adsByProxy,
              List secondErrorMethods, Method targetAdMethod, Map proxyTargets,
              List listenerSourceMethods, List targetSourceMethods, List adSourceMethods,
              Method firstAdMethod, Method secondAdMethod) {
        this.a = setListenerMethods;
        this.b = firstErrorMethods;
        this.c = adsByProxy;
        this.d = secondErrorMethods;
        this.e = targetAdMethod;
        this.f = proxyTargets;
        this.g = listenerSourceMethods;
        this.h = targetSourceMethods;
        this.i = adSourceMethods;
        this.j = firstAdMethod;
        this.k = secondAdMethod;
    }

    // Answers proxied calls with default values while tracking listeners and ads,
    // so that errors can be reported to the registered listeners.
    @Nullable
    public Object invoke(Object proxy, Method method, Object[] args) {

        // Void methods may set a listener or trigger error reporting. Other primitive methods just
        // return a default.
        if (method.getReturnType().isPrimitive()) {
            Class returnType = method.getReturnType();
            if (returnType.equals(Void.TYPE)) {
                Iterator iterator = this.a.iterator();

                while (iterator.hasNext()) {
                    Method setListenerMethod = (Method) iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, setListenerMethod)) {
                        // args[0] is cast to AdListener and stored under the proxy it was set on.
                        DynamicLoaderFallback.sApiProxyToAdListenersMap.put(proxy, (AdListener) args[0]);
                        break;
                    }
                }

                iterator = this.b.iterator();

                while (iterator.hasNext()) {
                    Method listenerOnErrorMethod = (Method) iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, listenerOnErrorMethod) &&
                            DynamicLoaderFallback.reportError(proxy, this.c)) {
                        break;
                    }
                }

                iterator = this.d.iterator();

                while (iterator.hasNext()) {
                    Method listenerOnTargetErrorMethod = (Method) iterator.next();
                    if (DynamicLoaderFallback.equalsMethods(method, listenerOnTargetErrorMethod) &&
                            DynamicLoaderFallback.reportError(proxy, this.c))
                        break;
                }

                if (DynamicLoaderFallback.equalsMethods(method, this.e)) {
                    // This error is reported for the proxy recorded in f as the parent of this
                    // one.
                    DynamicLoaderFallback.reportError(this.f.get(proxy), this.c);
                }

                return null;
            }

            // Gives the primitive default by reading element 0 of a fresh one-element array, for
            // example 0 for int and false for boolean.
            return Array.get(Array.newInstance(method.getReturnType(), 1), 0);
        }

            Object newObject;
        if(method.getReturnType().equals(String.class))
        {

            // String results are always empty.
            return "";
        }

        Class superClass = method.getReturnType();
        // A method returning the proxy's first interface returns the proxy itself. Any other type
        // gets a new proxy with this same handler, so its calls share these maps.
        if (superClass.equals(proxy.getClass().getInterfaces()[0])) {
            newObject = proxy;
        } else {

            newObject = Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(),
                    new Class[]{
                            method.getReturnType()}, this);
        }

        Iterator iterator = this.g.iterator();

        while (iterator.hasNext()) {
            Method listenerSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, listenerSourceMethod)) {
                // The listener is stored under the parent proxy recorded in f, not under this
                // proxy.
                DynamicLoaderFallback.sApiProxyToAdListenersMap.put(this.f.get(proxy),
                        (AdListener) args[0]);
                break;
            }
        }

        iterator = this.h.iterator();

        while (iterator.hasNext()) {
            Method targetSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, targetSourceMethod)) {
                // f maps the returned object to the proxy that produced it.
                this.f.put(newObject, proxy);
            }
        }

        iterator = this.i.iterator();

        while (iterator.hasNext()) {
            Method adSourceMethod = (Method) iterator.next();
            if (DynamicLoaderFallback.equalsMethods(method, adSourceMethod)) {
                Object[] allArgs = args;

                int argCount = allArgs.length;

                for (int index = 0; index < argCount; ++index) {
                    Object arg = allArgs[index];
                    if ((arg instanceof Ad)) {
                        // Every Ad argument is tied to the returned object in c; a later Ad
                        // overwrites an earlier one.
                        this.c.put(newObject, (Ad) arg);
                    }
                }
            }
        }

        if (DynamicLoaderFallback.equalsMethods(method, this.j)) {
            // args[0] is expected to be the Ad and args[1] the key it is stored under.
            this.c.put(args[1], (Ad) args[0]);
        }

        if (DynamicLoaderFallback.equalsMethods(method, this.k)) {
            this.c.put(args[1], (Ad) args[0]);
        }

        return newObject;
    }
}
