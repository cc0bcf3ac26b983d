package com.elbelor.sdk.configuration;

import android.content.Context;

// Made by every provider; nothing in this layer reads it yet.
public class DeviceInfo {
    public DeviceInfo(Context context) {
    }
}
