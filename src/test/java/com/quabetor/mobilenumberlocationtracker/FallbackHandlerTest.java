/*
 * Builds an e handler from a one-method list holding setAdListener, a one-method list holding
 * loadAd, a map of ads and empty or null arguments otherwise. It then wraps the handler in a
 * dynamic proxy for ProxiedAd and registers the proxy in that same map. The test calls loadAd
 * before and after setting a listener and expects no report for the first call and exactly one
 * error, naming the proxy, for the second. It also expects getAdCount and getPlacementId to answer
 * 0 and "" through the proxy.
 */
package com.quabetor.mobilenumberlocationtracker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.a.b.e;

import org.junit.Test;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** The fallback handler answers proxied calls and reports errors to the proxy's listener. */
public class FallbackHandlerTest {

    /**
     * ProxiedAd gives Proxy an interface whose listener, load, count and placement methods the
     * handler can be called through.
     */
    public interface ProxiedAd extends Ad {
        void setAdListener(AdListener listener);

        void loadAd();

        int getAdCount();

        String getPlacementId();
    }

    @Test
    public void proxiedErrorReachesTheListenerSetThroughTheProxy() throws Exception {
        Method setListener = ProxiedAd.class.getMethod("setAdListener", AdListener.class);
        Method loadAd = ProxiedAd.class.getMethod("loadAd");
        Map<Object, Ad> ads = new HashMap<>();
        List<Method> none = Collections.emptyList();
        e handler = new e(Collections.singletonList(setListener), Collections.singletonList(loadAd), ads,
                none, null, new HashMap<>(), none, none, none, null, null);
        ProxiedAd proxy = (ProxiedAd) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[]{ProxiedAd.class}, handler);
        // The proxy is both key and value, and it can only be added after it exists. The map must
        // hold it before the first call through the proxy.
        ads.put(proxy, proxy);
        List<Object[]> errors = new ArrayList<>();

        // This first load happens before any listener is set, and the zero-size check below
        // expects it to record nothing.
        proxy.loadAd();
        proxy.setAdListener(new AdListener() {
            public void onError(Ad ad, AdError error) {
                errors.add(new Object[]{ad, error});
            }

            public void onAdLoaded(Ad ad) {
            }

            public void onAdClicked(Ad ad) {
            }

            public void onLoggingImpression(Ad ad) {
            }
        });
        assertEquals(0, errors.size());
        proxy.loadAd();
        assertEquals(1, errors.size());
        // assertSame checks identity: the ad passed to onError must be the proxy object itself.
        assertSame(proxy, errors.get(0)[0]);
        assertEquals(0, proxy.getAdCount());
        assertEquals("", proxy.getPlacementId());
    }
}
