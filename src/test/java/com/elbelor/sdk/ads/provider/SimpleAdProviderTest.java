/*
 * Drives SimpleAdProvider under Robolectric through construction, settings lookup, pause and
 * resume, attach, and result callbacks. Each test builds its provider on the shared application
 * and a fresh AdRequest. Callbacks append to calls, so each assertion checks both which events
 * fired and their order.
 */
package com.elbelor.sdk.ads.provider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContextWrapper;
import android.os.Bundle;

import com.elbelor.sdk.ads.fasttrack.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class SimpleAdProviderTest {
    final Application app = RuntimeEnvironment.getApplication();
    final AdRequest request = new AdRequest();
    /**
     * Records callback names in the order they fire, for example "ready,dismiss".
     */
    final StringBuilder calls = new StringBuilder();

    @Test
    public void createMergesWidgetIdWithRequestParams() {
        Bundle metaData = new Bundle();
        metaData.putString("com.elbelor.sdk.WIDGET_ID", "w42");
        // Puts the widget id into the application's manifest metadata, which is where
        // AppConfig.getWidgetId looks it up.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        HashMap<String, String> params = new HashMap<>();
        params.put("wdid", "fromRequest");
        request.setReportingParams(params);

        SimpleAdProvider provider = new SimpleAdProvider(request, app);

        // The manifest id lands under "widget_id" while the request's "wdid" entry is kept, so the
        // two sources merge rather than replace each other.
        assertEquals("w42", provider.reportParams.get("widget_id"));
        assertEquals("fromRequest", provider.reportParams.get("wdid"));
        assertTrue(provider.active);
        // Even with reportingParams left null the map has two entries, so the provider adds a key
        // beyond widget_id.
        assertEquals(2, new SimpleAdProvider(new AdRequest(), app).reportParams.size());
    }

    @Test
    public void settingsFallBackFromNetworkToDefaultToBuiltIn() {
        SimpleAdProvider provider = new SimpleAdProvider(request, app);
        // With nothing set, the built-in values apply: 15000, 100, 120000 and 15000.
        assertEquals(15000, (int) provider.getTimeout("a"));
        assertEquals(100, (int) provider.getLimit("a"));
        assertEquals(120000, (int) provider.getRefreshInterval());
        assertEquals(15000, (int) provider.getRequestTimeout());

        // One map serves as both timeouts and limits, so "a" resolves to 500 for each, and "b"
        // falls back to the defaults.
        HashMap<String, Integer> own = new HashMap<>();
        own.put("a", 500);
        request.setTimeouts(own);
        request.setLimits(own);
        request.setDefaultTimeout(700);
        request.setDefaultLimit(70);
        HashMap<String, Boolean> enabled = new HashMap<>();
        enabled.put("a", false);
        request.setEnabledNetworks(enabled);
        assertEquals(500, (int) provider.getTimeout("a"));
        assertEquals(700, (int) provider.getTimeout("b"));
        assertEquals(500, (int) provider.getLimit("a"));
        assertEquals(70, (int) provider.getLimit("b"));
        assertFalse(provider.isEnabled("a"));
        // A network missing from enabledNetworks counts as enabled.
        assertTrue(provider.isEnabled("b"));

        // Values just under each floor fall back to the built-in value instead of being raised to
        // the floor.
        request.setRefreshInterval(14999);
        request.setRequestTimeout(9999);
        assertEquals(120000, (int) provider.getRefreshInterval());
        assertEquals(15000, (int) provider.getRequestTimeout());
        // Values exactly at the floors are accepted, so both checks are inclusive.
        request.setRefreshInterval(15000);
        request.setRequestTimeout(10000);
        assertEquals(15000, (int) provider.getRefreshInterval());
        assertEquals(10000, (int) provider.getRequestTimeout());
    }

    @Test
    public void pauseAndResumeWithNewContext() {
        SimpleAdProvider provider = new SimpleAdProvider(request, app);
        provider.pause();
        assertFalse(provider.active);
        ContextWrapper other = new ContextWrapper(app);
        // Resume reactivates the provider and replaces the context that getContext returns.
        provider.resume(other);
        assertTrue(provider.active);
        assertSame(other, provider.getContext());
    }

    @Test
    public void attachReportsComplete() {
        new SimpleAdProvider(request, app).attach(new AbstractAdProvider.ViewListener() {
            public void onError(String errorCode) {}
            public void onClose() {}
            public void onClick() {}
            public void onShow() {}
            public void onComplete() { calls.append("complete"); }
            public void onLoad() {}
        }, "main");
        // onComplete has already run by the time attach returns.
        assertEquals("complete", calls.toString());
    }

    @Test
    public void resultSignalsReadyThenDismiss() {
        SimpleAdProvider provider = new SimpleAdProvider(request, app);
        // This result arrives before any listener is set and leaves nothing in calls.
        provider.onResult("extra", "host", false);
        provider.setListener(new AbstractAdProvider.StateListener() {
            public void onReady() { calls.append("ready,"); }
            public void onDismiss() { calls.append("dismiss"); }
            public void onTap() {}
            public void onFail() {}
        });
        // A true result signals ready and then dismiss, in that order.
        provider.onResult("extra", "host", true);
        assertEquals("ready,dismiss", calls.toString());
    }
}
