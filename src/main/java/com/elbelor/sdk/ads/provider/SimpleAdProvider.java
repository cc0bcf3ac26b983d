/*
 * Minimal provider whose load, show, destroy, status and initialize steps do nothing. attach()
 * reports completion to the given view listener at once, and onResult() reports ready and then
 * dismiss to the state listener.
 */
package com.elbelor.sdk.ads.provider;

import android.content.Context;
import android.view.ViewGroup;

import com.elbelor.sdk.ads.fasttrack.AdRequest;

public class SimpleAdProvider extends AbstractAdProvider {
    public SimpleAdProvider(AdRequest request, Context context) {
        super(request, context);
    }

    @Override
    public void show(ViewGroup parent, String placement) {

    }

    @Override
    public void load() {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void attach(ViewListener viewListener, String placement) {
        viewListener.onComplete();
    }

    @Override
    public void onStatus(int priority) {

    }

    @Override
    public void onResult(String extra, String host, boolean success){
        // The listener comes from setListener(); without it the result is dropped.
        if (listener != null){
            listener.onReady();
            listener.onDismiss();
        }
    }

    @Override
    protected void initialize() {

    }
}
