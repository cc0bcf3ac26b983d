/*
 * Holds the state shared by ad providers, built from an AdRequest and the app configuration, and
 * leaves loading, showing and teardown to subclasses. The constructor fills the reporting
 * parameters, creates an overlay, a main-thread handler and device info, and then calls the
 * subclass initialize() hook last. The getters resolve per-network timeouts, limits and enable
 * flags from the request, with fixed fallbacks. pause() and resume() only toggle the active flag,
 * and resume() can also swap the stored context.
 */
package com.elbelor.sdk.ads.provider;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.ViewGroup;

import com.elbelor.sdk.ads.fasttrack.AdRequest;
import com.elbelor.sdk.configuration.AppConfig;
import com.elbelor.sdk.configuration.DeviceInfo;
import com.elbelor.sdk.ui.AdOverlay;

import java.util.HashMap;

public abstract class AbstractAdProvider {
    /**
     * Callbacks about a rendered ad; SimpleAdProvider calls onComplete from attach().
     */
    public interface ViewListener{
        void onError(String errorCode);
        void onClose();
        void onClick();
        void onShow();
        void onComplete();
        void onLoad();
    }
    /**
     * Callbacks about provider state, registered through setListener(); SimpleAdProvider's
     * onResult fires onReady and then onDismiss.
     */
    public interface StateListener{
        void onReady();
        void onDismiss();
        void onTap();
        void onFail();
    }
    Context context ;
    StateListener listener;
    AbstractAdProvider.ViewListener viewListener;
    String placement;
    boolean visible;
    /**
     * visible, expired and loaded are never written in this class; they are package-private, so
     * subclasses in this package can set them.
     */
    boolean expired;
    boolean loaded;
    boolean active;
    /**
     * The widget id is stored under both keys, and putAll runs afterwards, so a request value for
     * widget_id or wdid replaces the configured one.
     */
    final HashMap<String,String> reportParams = new HashMap<>();
    final HashMap<String,String> trackingParams = new HashMap<>();
    final HashMap<String, String> errorParams = new HashMap<>();

    final HashMap<String,String> extras = new HashMap<>();
    final HashMap<String,String> settings = new HashMap<>();
    ViewGroup container;
    AdRequest request;
    AdOverlay adDialog;
    Handler handler;
    DeviceInfo deviceInfo;


    AbstractAdProvider(AdRequest request, Context context) {
        // Set before initialize() so the subclass hook already sees the provider as active.
        active=true;
        this.request = request;
        this.context = context;
        AppConfig appConfig = AppConfig.getInstance(context);
        reportParams.put("widget_id", appConfig.getWidgetId());
        reportParams.put("wdid", appConfig.getWidgetId());
        if (request.getReportingParams() != null) {
            try {
                reportParams.putAll(request.getReportingParams());
            } catch (NullPointerException e){
                Log.d("fastTrackTag", "NPE while adding reporting params");
            }
        }
        adDialog=new AdOverlay(context);
        // Bound to the main looper, so anything posted here runs on the UI thread.
        handler=new Handler(context.getMainLooper());
        deviceInfo=new DeviceInfo(context);
        // Runs inside the superclass constructor, so a subclass's own field initializers have not
        // run yet when initialize() executes.
        initialize();

    }
    abstract protected void initialize();
    public abstract void show(ViewGroup parent, String placement);
    public abstract void attach ( AbstractAdProvider.ViewListener viewListener, String placement);
    public abstract void onStatus(int priority);
    public abstract void onResult(String extra, String host, boolean success);
    public abstract void load();
    public abstract void destroy();

    // Per-network timeout, falling back to the request default, then 15 seconds
    Integer getTimeout(String network){
        Integer timeout = null;
        if (request.getTimeouts() != null && network != null)
            timeout = request.getTimeouts().get(network);
        if (timeout != null)
            return timeout;
        if (request.getDefaultTimeout() != null)
            return request.getDefaultTimeout();
        return 15000;
    }
     public void resume(Context context){
         // The context is replaced only when one is already stored and differs; if the stored
         // context is null it stays null.
         if(this.context!=null&&!this.context.equals(context)){
             this.context=context;
         }
        active=true;
    }
    public void pause(){
        active=false;
    }
    // Per-network limit, falling back to the request default, then 100
    Integer getLimit(String network){
        Integer limit = null;
        if (request.getLimits() != null && network != null)
            limit = request.getLimits().get(network);
        if (limit != null)
            return limit;
        if (request.getDefaultLimit() != null)
            return request.getDefaultLimit();
        return 100;
    }
    // Values below 15 seconds are replaced by the 2 minute default
    Integer getRefreshInterval() {
        Integer r = request.getRefreshInterval();
        if (r != null){
            // Example: 10000 gives 120000, while 20000 is returned unchanged.
            return r >= 15000 ? r : 120 * 1000;
        }
        return 120 * 1000;
    }
    // Values below 10 seconds are replaced by the 15 second default
    Integer getRequestTimeout(){
        Integer r = request.getRequestTimeout();
        if (r != null) {
            return r >= 10000 ? r : 15 * 1000;
        }
        return 15 * 1000;
    }
    public void setListener(StateListener stateListener){
        this.listener=stateListener;
    }
    public Boolean isEnabled(String network){
        // True unless the request map explicitly maps this network to false; a null network, a
        // missing map or a missing key all give true.
        Boolean enabled = true;
        if (request.getEnabledNetworks() != null && network != null)
            enabled = request.getEnabledNetworks().get(network);
        return enabled != null ? enabled : true;
    }

    public void setContext(Context c){
        this.context=c;
    }
    public Context getContext(){
        return context;
    }
    public void setDialog(AdOverlay adOverlay){
        this.adDialog=adOverlay;
    }


}
