/*
 * Keeps a Bloom filter that tells which records are surely absent. It is loaded from a local file
 * at startup and replaced by downloads from the server, in binary or JSON form depending on
 * FeatureFlags.useJsonBloom. Downloads go through the superclass's reporting cycle: requestVersion
 * or forceUpdate call tryReport, wantToSend picks which version to fetch, and doSend downloads,
 * parses, saves to the file and notifies listeners. Versions are compared under the instance lock,
 * so only a newer version replaces the filter. Until the startup load finishes, the ready flag
 * blocks requestVersion and incoming broadcasts.
 */
package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.content.Intent;

import com.google.common.hash.BloomFilter;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.callmyapp.hash.BloomFilterConverter;
import org.fenberex.dialmyapp.app.AppReceiver;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ReceivingManager;
import org.fenberex.dialmyapp.app.ReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.userdata.ConfigurationDataManager;

import internal.FeatureFlags;
import internal.GuavaPhoneFilter;
import internal.JsonPhoneFilter;
import internal.PhoneFilter;
import internal.RestRequest;
import internal.StreamResponseHandler;

public class BloomerManager extends ReportingSubsystem {
    public interface UpdateListener {
        void onUpdate();
    }

    /**
     * The filter is null until a file or download has been parsed, and it is swapped only under
     * the instance lock.
     */
    private PhoneFilter bloomFilter;
    private NetConnection netConnection = NetConnection.getInstance(application);
    /**
     * -1 means nothing has been loaded yet. wantToSend and doSend compare this value with
     * requestedVersion to decide whether a download is needed.
     */
    private volatile long loadedVersion = -1;
    private volatile long requestedVersion = -1;
    private volatile boolean ready = false;
    /**
     * Set by forceUpdate, this makes wantToSend ask for -1 and makes doSend skip its
     * already-current check. It is cleared once a download attempt returns.
     */
    private boolean forceUpdate = false;
    private final Collection<UpdateListener> listeners = Collections.synchronizedCollection(new ArrayList<UpdateListener>());
    private HashMap<String, String> metadata = new HashMap<String, String>();

    public BloomerManager(Context context) {
        super(context, "BloomerManager", "/phone.bloom?bloom");
    }

    @Override
    public void configure() {
        super.configure();

        // The file is read on its own thread. ready is set before requestVersion(-1) because
        // requestVersion ignores calls while ready is false. With no usable file, this schedules
        // the first download.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean loaded = loadFromFile();
                if (!loaded) {
                    ready = true;
                    i("not loaded");
                    requestVersion(-1);
                } else {
                    ready = true;
                    notifyListeners();
                }
            }
        }).start();
    }

    @Override
    public void onReceive(ReceivingManager rm, AppReceiver rcv, Intent intent) {
        // Broadcasts are dropped until the startup load has finished.
        if(ready) {
            super.onReceive(rm, rcv, intent);
        }
    }

    private void notifyListeners() {
        for (UpdateListener listener : listeners) {
            notifyListener(listener);
        }
    }

    public boolean isEmpty() {
        return null == bloomFilter;
    }

    /**
     * A listener added after a filter is present gets one update right away instead of waiting for
     * the next download.
     */
    public void addListener(UpdateListener listener) {
        listeners.add(listener);
        if (null != bloomFilter) {
            notifyListener(listener);
        }
    }

    public void removeListener(UpdateListener listener) {
        listeners.remove(listener);
    }

    /**
     * With no filter, nothing is excluded. A Bloom filter has no false negatives, so true means
     * the record is surely not in the set.
     */
    public boolean isExcluded(String record) {
        synchronized (this) {
            // return false if bloomFilter is null
            return bloomFilter != null && !bloomFilter.mightContain(record);
        }
    }

    private boolean loadFromFile() {
        try {
            File bloomerFile = new File(application.getFilesDir(), "bloomer.bloom");
            if (bloomerFile.exists()) {
                return loadStream(new FileInputStream(bloomerFile));
            }
        } catch (IOException e) {
        }
        return false;
    }

    /**
     * The binary format is a gzip stream of Java serialization holding a Guava BloomFilter, a long
     * version, an int count and that many UTF key/value pairs of metadata. The method returns true
     * whenever parsing succeeds, even when the version is not newer and the current filter is
     * kept.
     */
    private boolean loadStream(InputStream in) {
        if (FeatureFlags.useJsonBloom) {
            return loadJsonStream(in);
        }

        try {
            final GZIPInputStream gis = new GZIPInputStream(in);
            final ObjectInputStream ois = new ObjectInputStream(gis);
            final BloomFilter bf = (BloomFilter) ois.readObject();
            final long version = ois.readLong();

            // Metadata read errors are ignored, so a stream that ends right after the version
            // still loads.
            try {
                metadata.clear();
                int i = ois.readInt();
                for (; i != 0; --i) {
                    metadata.put(ois.readUTF(), ois.readUTF());
                }
            } catch (Exception e) {
            }
            ois.close();
            gis.close();
            in.close();

            synchronized (this) {
                // For example, with version 5 loaded, a stream of version 5 leaves the current
                // filter in place, while version 6 replaces it.
                if (version > loadedVersion) {
                    loadedVersion = version;
                    bloomFilter = new GuavaPhoneFilter(bf);
                }
            }
            return true;
        } catch (IOException e) {
            e(e);
        } catch (ClassNotFoundException e) {
            e(e);
        } catch (ClassCastException e) {
            e(e);
        } catch (Throwable e) {
            e(e);
        } finally {
            try {
                in.close();
            } catch (IOException ignored) {
            }
        }
        return false;
    }

    /**
     * Lines are joined without newlines before JSON parsing. A missing "version" counts as 0,
     * which still beats the initial -1.
     */
    private boolean loadJsonStream(InputStream in) {
        try {
            if (in == null) {
                return false;
            }
            BufferedReader r = new BufferedReader(new InputStreamReader(in));
            StringBuilder total = new StringBuilder();
            for (String line; (line = r.readLine()) != null; ) {
                total.append(line);
            }
            in.close();

            final JSONObject object = new JSONObject(total.toString());
            final long version = object.optLong("version", 0);
            final org.fenberex.callmyapp.hash.BloomFilter bloom = BloomFilterConverter.fromJson(object);

            synchronized (this) {
                if (version > loadedVersion) {
                    loadedVersion = version;
                    bloomFilter = new JsonPhoneFilter(bloom);
                }
            }

            return true;
        } catch (IOException e) {
            BaseApplication.e("read bloomer exception: " + e);
            return false;
        } catch (JSONException e) {
            BaseApplication.e("failed to form JSONObject for bloom filter " + e);
            return false;
        }
    }

    /**
     * Each listener callback is handed to execute instead of being called inline.
     */
    private void notifyListener(final UpdateListener listener) {
        execute(new Runnable() {
            @Override
            public void run() {
                listener.onUpdate();
            }
        });
    }

    /**
     * A version of -1 asks for whatever the server has and is always recorded. For example, with
     * requestedVersion 5, asking for 4 or 5 returns early, while 7 records 7 and calls tryReport.
     */
    public void requestVersion(long version) {
        if(ready) {
            synchronized (this) {
                if (-1 != version && (requestedVersion >= version || (loadedVersion > 0 && loadedVersion >= version))) {
                    i("No need to update bloomer to " + version);
                    return;
                }
                requestedVersion = version;
            }

            tryReport();
        }
    }

    @Override
    public boolean doSend(Object payload) throws IOException {
        final long version = (Long) payload;
        String uri = FeatureFlags.useJsonBloom ? "/phone.bloom?bloom&format=json" : "/phone.bloom?bloom";

        i("Requesting update of bloomer to " + version);
        // A version already held is not fetched unless forceUpdate is set. For example, with 5
        // loaded, a payload of 3, or of -1, returns true with no request.
        if (loadedVersion > 0 && loadedVersion >= version && !forceUpdate) {
            i("No need to update bloomer to version " + version + " as current version is " + loadedVersion);
            return true;
        }

        final RestRequest req = new RestRequest(RequestMethod.GET, uri);
        req.setBinaryResponse(true);
        req.setResponseHandler(new StreamResponseHandler());

        final ByteArrayInputStream in = (ByteArrayInputStream) netConnection.runSyncTask(req).getResult();
        if (null == in) {
            i("Failed to download bloomer update");
            forceUpdate = false;
            return false;
        }
        // forceUpdate is cleared on success and on failure alike, so a failed forced download is
        // not retried as forced.
        forceUpdate = false;
        // ByteArrayInputStream ignores the mark limit, and closing it has no effect. After
        // loadStream reads and closes it, reset rewinds to the start so the same bytes can be
        // copied to the file.
        in.mark(0);

        if (!loadStream(in)) {
            i("Failed to read loaded bloomer");
            return false;
        }
        in.reset();

        // The file is written only after the data has parsed, so the startup load never sees a
        // download that failed to parse.
        File bloomerFile = new File(application.getFilesDir(), "bloomer.bloom");
        FileOutputStream bloomerFileStream = null;
        try {
            bloomerFileStream = new FileOutputStream(bloomerFile);
            byte[] buf = new byte[64 * 1024];
            for (int read; ; ) {
                read = in.read(buf, 0, buf.length);
                if (read > 0) {
                    bloomerFileStream.write(buf, 0, read);
                }
                if (read < 0) {
                    break;
                }
            }
            bloomerFileStream.close();
            bloomerFileStream = null;
            i("Updated bloomer successfully saved: " + version);
        } catch (IOException e) {
            e(e);
            if (bloomerFileStream != null) {
                try {
                    bloomerFileStream.close();
                } catch (IOException ignored) {
                }
            }
            // A partly written file is deleted so the next startup does not try to load it.
            // Listeners are still notified below, since parsing already succeeded.
            bloomerFile.delete();
        }

        notifyListeners();
        return true;
    }

    @Override
    public Object wantToSend() {
        // Returning null means there is nothing to send now.
        if (!checkNetConnection())
            return null;

        if (!ConfigurationDataManager.isNetworkAllowed(application))
            return null;

        if (forceUpdate) {
            return -1L;
        }

        // For example, with 5 loaded and 7 requested, 7 is sent, while 5 or -1 requested sends
        // nothing. With nothing loaded, the requested version is sent, even -1.
        return -1 == loadedVersion || requestedVersion > loadedVersion ? requestedVersion : null;
    }

    public void forceUpdate() {
        forceUpdate = true;
        tryReport();
    }
}
