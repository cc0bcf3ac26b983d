/*
 * Holds the settings of one ad request as plain mutable fields behind getters and setters, with no
 * checks or defaults of its own. The reader supplies the fallbacks. As SimpleAdProviderTest shows,
 * the provider reads these values when asked rather than copying them at construction, so changes
 * made after the provider is built still take effect.
 */
package com.elbelor.sdk.ads.fasttrack;

import java.util.HashMap;

// The settings of one ad request; whatever the app leaves unset stays null.
public class AdRequest {
    /**
     * Setters store the caller's map itself, so later edits to that map are seen through the
     * getter.
     */
    HashMap<String,String> reportingParams;
    HashMap<String,Integer> timeouts;
    HashMap<String,Integer> limits;
    HashMap<String,Boolean> enabledNetworks;
    /**
     * Per-key entries in timeouts and limits win over these defaults; when both are unset the
     * provider uses 15000 and 100.
     */
    Integer defaultTimeout;
    Integer defaultLimit;
    /**
     * The provider ignores a refreshInterval below 15000 and uses 120000 instead.
     */
    Integer refreshInterval;
    /**
     * The provider ignores a requestTimeout below 10000 and uses 15000 instead.
     */
    Integer requestTimeout;

    public HashMap<String,String> getReportingParams(){
        return reportingParams;
    }
    public void setReportingParams(HashMap<String,String> reportingParams){
        this.reportingParams=reportingParams;
    }
    public HashMap<String,Integer> getTimeouts(){
        return timeouts;
    }
    public void setTimeouts(HashMap<String,Integer> timeouts){
        this.timeouts=timeouts;
    }
    public HashMap<String,Integer> getLimits(){
        return limits;
    }
    public void setLimits(HashMap<String,Integer> limits){
        this.limits=limits;
    }
    public HashMap<String,Boolean> getEnabledNetworks(){
        return enabledNetworks;
    }
    public void setEnabledNetworks(HashMap<String,Boolean> enabledNetworks){
        this.enabledNetworks=enabledNetworks;
    }
    public Integer getDefaultTimeout(){
        return defaultTimeout;
    }
    public void setDefaultTimeout(Integer defaultTimeout){
        this.defaultTimeout=defaultTimeout;
    }
    public Integer getDefaultLimit(){
        return defaultLimit;
    }
    public void setDefaultLimit(Integer defaultLimit){
        this.defaultLimit=defaultLimit;
    }
    public Integer getRefreshInterval(){
        return refreshInterval;
    }
    public void setRefreshInterval(Integer refreshInterval){
        this.refreshInterval=refreshInterval;
    }
    public Integer getRequestTimeout(){
        return requestTimeout;
    }
    public void setRequestTimeout(Integer requestTimeout){
        this.requestTimeout=requestTimeout;
    }
}
