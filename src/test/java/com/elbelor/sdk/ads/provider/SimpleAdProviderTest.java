package com.elbelor.sdk.ads.provider;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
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

    @Test
    public void createMergesWidgetIdWithRequestParams() {
        Bundle metaData = new Bundle();
        metaData.putString("com.elbelor.sdk.WIDGET_ID", "w42");
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.metaData = metaData;
        HashMap<String, String> params = new HashMap<>();
        params.put("wdid", "fromRequest");
        request.setReportingParams(params);

        SimpleAdProvider provider = new SimpleAdProvider(request, app);

        assertEquals("w42", provider.reportParams.get("widget_id"));
        assertEquals("fromRequest", provider.reportParams.get("wdid"));
        assertTrue(provider.active);
        assertEquals(2, new SimpleAdProvider(new AdRequest(), app).reportParams.size());
    }
}
