/*
 * Sends this subsystem's report only when forced, and keeps the last reported string and its time
 * in preferences under keys built from the code. The regular tryReport is empty. trySendUpdate,
 * sendUpdate, notifyChanged and handleIntent all lead to forceUpdate, which clears the saved data,
 * sets forceReport and runs the base report. getChangedData consumes that flag, and otherwise
 * drops data equal to the saved copy. saveData records what was sent and computes a randomized
 * next-update delay from updateInterval, which is read from a server-set preference or else from
 * the fallback chain.
 */
package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ValueReportingSubsystem extends ReportingSubsystem {
    /**
     * Set by forceUpdate and cleared by getAndSet in getChangedData, so one forced report skips
     * the unchanged-data check once.
     */
    final protected AtomicBoolean forceReport = new AtomicBoolean(false);
    protected long updateInterval;
    protected final String lastUpdateKey;
    protected final String savedDataKey;

    public static Long getDefaultUpdatePeriod(){ return defaultUpdatePeriod;}

    /**
     * Two days, or 172,800,000 ms. getFallbackUpdateInterval, getReportPeriod and getSendInterval
     * end here unless a subclass overrides one of them.
     */
    protected static Long defaultUpdatePeriod = TimeUnit.DAYS.toMillis(2);


    public ValueReportingSubsystem(Context ctx, String code, String profileName) {
        super(ctx, code, profileName);
        // This runs before the key fields are assigned and calls the overridable
        // getFallbackUpdateInterval. A subclass override therefore runs before the subclass's own
        // field initializers.
        refreshUpdateInterval();
        lastUpdateKey = code + "_lastUpdate";
        savedDataKey = code + "_savedData";
    }

    @Override
    public void onStartup() {
        super.onStartup();
    }

    /** The update period used until the server sets one: the subsystem's report period. */
    protected Long getFallbackUpdateInterval() {
        return getReportPeriod();
    }

    public Long getReportPeriod() {
        return getSendInterval();
    }

    public Long getSendInterval() {
        return defaultUpdatePeriod;
    }

    public void trySendUpdate(boolean enforce) {
        forceUpdate(enforce);
    }

    public void sendUpdate(boolean enforce) {
        forceUpdate(enforce);
    }

    public void notifyChanged(boolean enforce) {
        forceUpdate(enforce);
    }

    /** Forgets the last reported data, so the next report is sent whatever it holds. */
    public void forgetLastData() {
        resetSavedData();
    }

    protected void rememberSent(String result, long savedAt) {
        saveData(result, savedAt);
    }


    protected void scheduleUpdate(long when, boolean forceSend){
        // only the extras are prepared, no job is scheduled here
        Bundle extras = new Bundle();
        extras.putBoolean("force", forceSend);
    }

    public void forceUpdate(boolean enforce){
        // With enforce false nothing happens. The saved data is reset first so the fresh result
        // cannot match it.
        if(enforce){
            i("try send update");
            resetSavedData();
            forceReport.set(true);
            super.tryReport();
        }
    }

    // regular reports are suppressed; forceUpdate() runs the base implementation
    @Override
    public void tryReport() {
    }

    @Override
    protected void handleIntent(Intent intent) {
        i(".handleIntent()");
        final boolean force = intent.getBooleanExtra("force", false);
        forceUpdate(force);
    }

    protected Object getChangedData(String collected){
        String lastSavedData = preferences.getString(savedDataKey, null);
        // getAndSet clears the flag on every call, so a forced pass skips the comparison just
        // once. When not forced, data equal to the saved string yields null.
        if(!forceReport.getAndSet(false) && collected != null && collected.equals(lastSavedData))
            return null;
        return  collected;
    }

    public void resetSavedData(){
        preferences.putString(savedDataKey, "");
        preferences.putLong(lastUpdateKey, 0);
    }

    public void scheduleNextUpdate(){
        // Example: an updateInterval of two days, the default coefficient 0.2 and Math.random() at
        // 0.5 give 172,800,000 × 1.1 = 190,080,000 ms, logged as 3168 min.
        final long nextUpdate = (long) (updateInterval * (1 + Math.random() * application.getPreferences().getFloat("DMA_KEY_UPDATE_PERIOD_RANDOM_PART_COEF_VRS", 0.2f)));
        i("Scheduling next update in " + (nextUpdate / (60 * 1000)) + " min");
        scheduleUpdate(System.currentTimeMillis() + nextUpdate, false);
    }

    public void saveData(String result, long savedAt) {
        preferences.putString(savedDataKey, result);
        preferences.putLong(lastUpdateKey, savedAt);

        // Same jitter as scheduleNextUpdate, but counted from savedAt rather than from the current
        // time.
        final long nextUpdate = (long) (updateInterval * (1 + Math.random() * application.getPreferences().getFloat("DMA_KEY_UPDATE_PERIOD_RANDOM_PART_COEF_VRS", 0.2f)));
        i("Scheduling next update in " + (nextUpdate / (60 * 1000)) + " min");
        scheduleUpdate(savedAt + nextUpdate, false);
    }

    protected void setLastUpdate(long time){
        preferences.putLong(lastUpdateKey, time);
    }

    @Override
    public void onPackageReplaced() {
        forceUpdate(false);
    }

    protected Long getUpdateInterval(String name){
        // Uses the server-set interval for this name, or the fallback when that preference was
        // never written.
        return preferences.getLong("UPDATE_INTERVAL_FROM_SERVER_" + name, getFallbackUpdateInterval());
    }

    public void refreshUpdateInterval(){
        updateInterval = getUpdateInterval(name);
    }

    public void checkUpdateInterval(){
        final long updateIntervalFromServer = getUpdateInterval(name);
        // Reschedules only when the value changed. The new interval is stored before it is passed
        // to WakeUpServiceJob.
        if(updateIntervalFromServer != updateInterval) {
            refreshUpdateInterval();
            WakeUpServiceJob.schedule(name, updateInterval, new Bundle(), true, application);
        }
    }

    @Override
    protected void scheduleUpdateWhenNetworkNotAvailable() {
        scheduleNextUpdate();
    }


    protected boolean isUpdatePeriodPassed() {
        // Locking on the instance keeps two callers from both reading the old timestamp and both
        // passing.
        synchronized (ValueReportingSubsystem.this) {
            try{
                // Defaults to one hour. Example: with the last update at 10:00, a call at 10:30
                // sees 1,800,000 ms, below 3,600,000, so it returns false and keeps the timestamp.
                final long updatePeriod = preferences.getLong(name + "_minUpdatePeriod", 3600000L);
                final long currentTimeInMillis = System.currentTimeMillis();
                final long lastUpdateInMillis = preferences.getLong(name + "_newlastupdate", 0);
                final long i = currentTimeInMillis - lastUpdateInMillis;
                if(i >= updatePeriod) {
                    preferences.putLong(name + "_newlastupdate", currentTimeInMillis);
                } else {
                    BaseApplication.i(name + " update cancel. minimal update period is not passed yet");
                    return false;
                }
            }catch(Throwable e){
                // Any exception is logged and the method falls through to true, so a failure here
                // never blocks an update.
                BaseApplication.i("exception in udpatePeriod mechanism "+e.getMessage());
            }
        }
        return true;
    }
}
