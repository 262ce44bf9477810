package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;

public class StreamUtils {
    private static final String ASSET0 = "asset://";
    private static final String ASSET_LOCAL0 = ASSET0 + "/local";
    public static final String ASSET_MATCH_REGEXP = "(http|https)://.*/assets.*";
    static private final String ASSET_LOCAL_MATCH_REGEXP = "(http|https)://.*/assets/local.*";
    public static final String ASSET_FIND_REGEXP = "(http|https)://.*/assets";
    static private final String ASSET_LOCAL_FIND_REGEXP = "(http|https)://.*/assets/local";
    public static final String ASSET_ANYHOST = "http://anyhost/assets";

    public static void cleanDir(File dir) {
        File[] children = dir.listFiles(); // including files and dirs

        // listFiles gives null when dir is not a directory or cannot be listed.
        if (children == null) return;

        for (File file : children) {
            // Children go first because File.delete fails on a non-empty directory; failed deletes
            // are ignored.
            if (file.isDirectory()) cleanDir(file);

            file.delete();
        }
    }

    /**
     * Reads to end of stream; returns null for a null stream or on a read error.
     */
    public static byte[] getInputStreamAsByteArray(InputStream stream) {
        if(stream == null)
            return null;
        try {
            byte[] buffer = new byte[128 * 1024];
            int n;
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            do {
                int size = 128*1024;
                 n = stream.read(buffer, 0, size);
                if(n>0) {
                    bos.write(buffer, 0, n);
                }
            } while (n >= 0);
            stream.close();
            return bos.toByteArray();
        } catch (IOException e) {
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Decodes as UTF-8; returns null on a read error.
     */
    public static String getStreamContents(InputStream stream) {
        // openAsset answers null for an asset it cannot read
        if (stream == null) {
            return null;
        }
        try{
            char[] buffer = new char[64 * 1024];
            StringBuilder out = new StringBuilder();
            Reader in = new InputStreamReader(stream, "UTF-8");
            int n = 0;
            do {
                n = in.read(buffer, 0, buffer.length);
                if( n>0 ) {
                    out.append(buffer, 0, n);
                }
            } while (n>=0);
            in.close();
            return out.toString();
        }catch (IOException e) {
            return null;
        } finally {
            try {
                stream.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * A missing or unreadable file yields null.
     */
    public static String getStreamContents(File file) {
        try{
            InputStream is = new FileInputStream(file);
            return getStreamContents(is);
        }catch (IOException e){
        }
        return null;
    }

    private static final byte[] BYTES = "[]".getBytes();

    public static InputStream openAsset(Context context, String url) {
        AssetManager assets = context.getApplicationContext().getAssets();

        if (url.matches(ASSET_MATCH_REGEXP)) {
            try {
                // The local check must come first, since every local URL also matches
                // ASSET_MATCH_REGEXP.
                if (url.matches(ASSET_LOCAL_MATCH_REGEXP)) {
                    String func = "native";
                    return assets.open(func + url.replaceFirst(ASSET_LOCAL_FIND_REGEXP, ""));
                } else {
                    String func = "platform";
                    return assets.open(func + url.replaceFirst(ASSET_FIND_REGEXP, ""));
                }
            } catch (IOException e) {

            }
            // a missing cordova_plugins.json is served as an empty JSON array
            if (url.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(BYTES);
            }
            return null;
        }

        if (url.startsWith(ASSET0)){
            try {
                if ((url.startsWith(ASSET_LOCAL0))) {
                        String func = "native";
                        return assets.open(func + url.substring(14));
                } else {
                        String func = "platform";
                        return assets.open(func + url.substring(8));
                }
            } catch (IOException e) {

            }
            // a missing cordova_plugins.json is served as an empty JSON array
            if (url.endsWith("/cordova_plugins.json")) {
                return new ByteArrayInputStream(BYTES);
            }
            // Test builds retry against the test context's assets, platform paths only.
            if (BaseApplication.IS_TEST) {
                BaseApplication application = InjectingRef.getApplicationInstance(context);
                try {
                    Context testContext = application.getTestContext();
                    if(testContext==null) return null;
                    assets = testContext.getAssets();

                    String func = "platform";
                    return assets.open(func + url.substring(8));
                } catch (IOException e) {

                }
            }
            return null;
        }
        // Not an asset URL.
        return null;
    }

    public static boolean isAssetCandidate(Context context, String url){
        // Matches the same two URL forms that openAsset handles.
        return url.matches(ASSET_MATCH_REGEXP) || url.startsWith(ASSET0);
    }

    public static byte[] getAssetAsByteArray(Context context, String url){
        // Null when the asset cannot be opened.
        return getInputStreamAsByteArray(openAsset(context, url));
    }
}
