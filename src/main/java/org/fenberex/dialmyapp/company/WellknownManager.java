package org.fenberex.dialmyapp.company;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.ByteArrayOutputStream;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.ValueReportingSubsystem;
import org.fenberex.dialmyapp.netconnection.RESTClient;
import org.fenberex.dialmyapp.rest.RequestMethod;

import x.JsonResponseHandler;
import x.RestRequest;

/**
 * The SDK's well-known resources: files that its web pages load by a URL under the SDK server's
 * "/wellknown/" path or from the app's assets. The server's list of them ("/wellknown", a JSON
 * object of URL to text) is fetched on each update and kept in files, so the pages get them
 * without the network.
 */
public class WellknownManager extends ValueReportingSubsystem {
    public static final Long DEFAULT_UPDATE_PERIOD = TimeUnit.DAYS.toMillis(1);
    private static final String ASSET_PREFIX = "file:///android_asset/";

    private final File dir;

    public WellknownManager(Context context) {
        super(context, "WellknownManager", "/wellknown");
        dir = new File(application.getFilesDir(), "wellknown");
    }

    public static Long getUpdatePeriod() {
        return DEFAULT_UPDATE_PERIOD;
    }

    /** A URL under the SDK server's "/wellknown/" path. */
    public static boolean isWellknownUrl(String url) {
        return url != null && url.startsWith(RESTClient.getServerUrl() + "/wellknown/");
    }

    public static boolean isWellknownResource(String url) {
        return isWellknownUrl(url);
    }

    /** A file of the app's assets. */
    public static boolean isWellknownAsset(String url) {
        return url != null && url.startsWith(ASSET_PREFIX);
    }

    /** A URL that needs no download (a file, content or data URL). */
    public static boolean isLocalUrl(String url) {
        return url != null && (url.startsWith("file:") || url.startsWith("content:") || url.startsWith("data:"));
    }

    /** The bytes of a well-known resource or asset, or null when it is not kept. */
    public byte[] loadResource(String url) {
        try {
            if (isWellknownAsset(url)) {
                return read(application.getAssets().open(url.substring(ASSET_PREFIX.length())));
            }
            File file = fileOf(url);
            return file.exists() ? read(new java.io.FileInputStream(file)) : null;
        } catch (IOException e) {
            return null;
        }
    }

    public byte[] getResourceBytes(String url) {
        return loadResource(url);
    }

    public Object lookup(String url) {
        return isWellknownUrl(url) || isWellknownAsset(url) ? loadResource(url) : null;
    }

    /** Forgets every kept resource. */
    public void reset() {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
        resetSavedData();
    }

    @Override
    protected Object wantToSend() {
        if (!checkNetConnection() || !isUpdatePeriodPassed() && !forceReport.get()) {
            return null;
        }
        return url;
    }

    @Override
    protected boolean doSend(Object data) throws Exception {
        RestRequest request = new RestRequest(RequestMethod.GET, (String) data);
        request.setResponseHandler(new JsonResponseHandler());
        JSONObject resources = (JSONObject) netConnection.runSyncTask(request).getResult();
        if (resources == null) {
            return false;
        }
        dir.mkdirs();
        for (Iterator<String> keys = resources.keys(); keys.hasNext(); ) {
            String key = keys.next();
            if (!isWellknownUrl(key)) {
                continue;
            }
            try (FileOutputStream out = new FileOutputStream(fileOf(key))) {
                out.write(resources.optString(key).getBytes("UTF-8"));
            }
        }
        setLastUpdate(System.currentTimeMillis());
        return true;
    }

    private File fileOf(String url) {
        return new File(dir, Integer.toHexString(url.hashCode()) + "_" + lastSegment(url));
    }

    private static String lastSegment(String url) {
        String path = url.replaceAll("[?#].*$", "");
        String name = path.substring(path.lastIndexOf('/') + 1);
        return TextUtils.isEmpty(name) ? "index" : name.replaceAll("[^A-Za-z0-9._-]", "_");
    }

    private static byte[] read(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
