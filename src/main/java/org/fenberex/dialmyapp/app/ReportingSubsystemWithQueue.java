package org.fenberex.dialmyapp.app;

import android.content.Context;

import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.preferences.QueuePrefs;

import lib.ServerConnectionTask;

/**
 * Sends one queued string per run, head first. An entry is removed only after a non-null server
 * result, so a failed send leaves it at the head for the next trigger.
 */
public class ReportingSubsystemWithQueue extends ReportingSubsystem {
    protected final QueuePrefs queue;

    public ReportingSubsystemWithQueue(Context ctx, String name, String url) {
        super(ctx, name, url);
        queue = new QueuePrefs(application, name);
    }

    /**
     * Store the entry before triggering, so it stays queued if the send fails.
     */
    public void enqueue(String data) {
        queue.put(data);
        tryReport();
    }

    @Override
    protected Object wantToSend() {
        return queue.get();
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        String u = url;
        String actualData = data.toString();
        i("actualData="+actualData);
        // "@239@<url>\n<body>" overrides the target url for this entry
        if(actualData.startsWith("@239@")) {
            // The prefix "@239@" is 5 characters, so the url runs from index 5 up to the first
            // newline. The body is everything after that newline.
            int ind = actualData.indexOf('\n');
            u = actualData.substring(5, ind);
            actualData = actualData.substring(ind + 1);
        }
        ServerConnectionTask serverConnectionTask = new ServerConnectionTask(RequestMethod.POST, u);
        serverConnectionTask.setBody(actualData);
        serverConnectionTask.setFlag(true);
        // Only a non-null result counts as delivered.
        if (netConnection.runSyncTask(serverConnectionTask).getResult() != null) {
            queue.remove();
            return true;
        }
        return false;
    }
}
