package com.elbelor.sdk.ui;

import android.app.Dialog;
import android.content.Context;

// The dialog a provider shows its ad in.
public class AdOverlay extends Dialog {
    public AdOverlay(Context context) {
        // The dialog uses the default theme of this context.
        super(context);
    }
}
