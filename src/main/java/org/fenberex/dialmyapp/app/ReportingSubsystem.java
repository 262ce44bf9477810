package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.telephony.TelephonyManager;

import java.util.concurrent.atomic.AtomicInteger;

import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;
import org.fenberex.dialmyapp.util.Actor;
import org.fenberex.dialmyapp.util.NetworkManager;

import org.greenrobot.eventbus.EventBus;

/**
 * Base for subsystems that push pending data to a server. Connectivity changes, phone state
 * changes, intents and package replacement all lead to tryReport.
 */
public abstract class ReportingSubsystem extends DiscoverableSubsystem implements Runnable, Receiver {
    public NetConnection netConnection = NetConnection.getInstance(application);
    private static final int MAX_TRIES = 5;
    private AtomicInteger retryCont = new AtomicInteger(0);
    protected TelephonyManager telephonyManager;
    protected NetworkManager networkManager;
	private final Actor actor;
    protected PhoneUtils phoneUtils;
    protected final String url;
    private static final int INITIAL_DELAY = 2;
    
    public ReportingSubsystem(Context ctx, String name, String url) {
        super(ctx, name);
        this.url = url;
        this.actor = new Actor(application, "Actor@" + name);
        this.telephonyManager = (TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE);
    }

    @Override
    public void configureReceivers() {
        super.configureReceivers();
        registerReceiver(ConnectivityManager.CONNECTIVITY_ACTION, this);
        registerReceiver(TelephonyManager.ACTION_PHONE_STATE_CHANGED, this);
    }

    @Override
    public void onReceive(ReceivingManager manager, AppReceiver receiver, Intent intent) {
        tryReport();
    }
 
    /**
     * Hands run() to this subsystem's Actor instead of running it on the caller's thread.
     */
    protected void tryReport() {
		actor.execute(this);
    }

    /**
     * Final, so subclasses only supply wantToSend and doSend. Null data means nothing to send. Any
     * Throwable from doSend is logged and treated as not sent.
     */
    @Override
    public final void run() {
        i("before get data");
        Object data = wantToSend();
        i("want to send");
        boolean sent = false;
        if (data == null) {
            i("data is null, exiting");
        } else {
            try {
                i("Trying to send");
                sent = doSend(data);
            } catch (Throwable e) {
                e(e);
            }
        }
        if (sent) {
            i("Successfully sent");
            // A successful send resets the retry counter to zero.
            retryCont.set(0);
            BaseApplication.i("send SubsystemFinishedEvent for name="+this.getName());
        }
        // the finished event is posted whether or not the data was sent
        if (EventBus.getDefault().hasSubscriberForEvent(SubsystemFinishedEvent.class)) {
            EventBus.getDefault().post(new SubsystemFinishedEvent(getName()));
        }

    }

    protected void scheduleUpdateWhenNetworkNotAvailable() {

    }


    @Override
    protected void handleIntent(Intent intent) {
        i(".handleIntent()");
        tryReport();
    }

    @Override
    public void onPackageReplaced() {
        super.onPackageReplaced();
        tryReport();
    }

    protected boolean checkNetConnection() {
        if (netConnection == null) {
            BaseApplication.i(String.format("@%s %s",name,"netConnection=null"));
            return false;
        }
        return true;
    }

    /**
     * Return null when nothing is pending; run() then skips doSend.
     */
    protected abstract Object wantToSend();
    /**
     * Return true only when the data was delivered. Exceptions are caught and logged by run().
     */
    protected abstract boolean doSend(Object data) throws Exception;
}
