package com.elbelor.sdk.configuration;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

// The host app's configuration, as it declares it in its own manifest.
public class AppConfig {
    /**
     * The <meta-data> name the host app declares its widget ID under.
     */
    static final String WIDGET_ID = "com.elbelor.sdk.WIDGET_ID";
    final Context context;

    AppConfig(Context context) {
        this.context = context;
    }
    public static AppConfig getInstance(Context context){
        // Each call makes a new instance, so getWidgetId reads the manifest again every time.
        return new AppConfig(context);
    }
    // The <meta-data> value named WIDGET_ID, or null when the app declares none
    public String getWidgetId(){
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            Object widgetId = metaData != null ? metaData.get(WIDGET_ID) : null;
            // toString also turns a numeric meta-data value into text.
            return widgetId != null ? widgetId.toString() : null;
        } catch (PackageManager.NameNotFoundException e){
            return null;
        }
    }
}
