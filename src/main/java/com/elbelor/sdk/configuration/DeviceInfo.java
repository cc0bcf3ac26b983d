package com.elbelor.sdk.configuration;

import android.content.Context;

// Plain stand-in: every provider makes one, and nothing in this layer reads it yet.
public class DeviceInfo {
    /**
     * The context is neither stored nor read.
     */
    public DeviceInfo(Context context) {
    }
}
