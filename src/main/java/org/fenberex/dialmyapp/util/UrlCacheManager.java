/*
 * Caches objects fetched by URL, with one entry per encoded URL in a concurrent map. Each entry
 * moves through these states: absent, a list of waiting callbacks, "FILE" (bytes stored in the
 * cache directory), a Wrapper holding the parsed object, or "NONE" (fetch failed, so the default
 * is used). getData resolves a URL through those states, and request and download fill a pending
 * entry from a well-known lookup or an HTTP GET. putResult then swaps in the final state and
 * notifies every waiting callback. Subclasses supply parsing through createFromInputStream and
 * createDefault, and files already in the directory are registered as "FILE" at construction and
 * reInit.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.fenberex.dialmyapp.app.Subsystem;
import org.fenberex.dialmyapp.company.WellknownManager;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.rest.RequestMethod;

import network.HttpRequest;
import network.BytesResponseHandler;

public abstract class UrlCacheManager<T> extends Subsystem {
    public final static String FILE = "FILE";
    public final static String NONE = "NONE";
    /**
     * Longest Base64 key kept as is; a longer encoding is replaced by its SHA-256 hex string,
     * keeping keys short because they are also used as file names.
     */
    private final static int DEFAULT_MAX_ENCODED_LENGTH = 254;
    private final static int MASK = 255;
    // Values are "FILE", "NONE", a Wrapper holding a loaded value, or a list of pending callbacks.
    private final ConcurrentHashMap<String, Object> cache;
    /**
     * Per-tag preferences holding the "pending" set of downloads started but not yet saved; the
     * object is also the lock for read-modify-write updates of that set.
     */
    private final SharedPreferences prefs;
    private WellknownManager wellknownManager;
    private File cacheDir;

    /**
     * Creates the cache directory under the app cache dir and registers its files before any
     * lookup, so earlier downloads are served from disk.
     */
    public UrlCacheManager(final Context ctx, final String directoryName, final String tag) {
        super(ctx, tag);
        this.cache = new ConcurrentHashMap<String, Object>();
        this.prefs = ctx.getSharedPreferences("UrlCacheManager_" + tag, Context.MODE_PRIVATE);
        this.cacheDir = new File(this.application.getCacheDir(), directoryName);
        this.cacheDir.mkdirs();
        load();
    }

    /**
     * Points the manager at another directory and registers its files; entries already in the map,
     * including Wrappers and pending lists, are kept.
     */
    public void reInit(final Context ctx, final String directoryName) {
        this.cacheDir = new File(this.application.getCacheDir(), directoryName);
        this.cacheDir.mkdirs();
        load();
    }

    protected T createFromFile(final File file) {
        try {
            return this.createFromInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            e(e);
            return null;
        }
    }

    /**
     * Keys each regular file by its name, which is the encoded URL that toFile wrote it under;
     * contents are read lazily on first request.
     */
    private void load() {
        final File[] listFiles = this.cacheDir.listFiles(new FileFilter() {
            @Override
            public boolean accept(final File file) {
                return !file.isDirectory();
            }
        });
        if (listFiles != null) {
            for (final File file : listFiles) {
                this.cache.put(file.getName(), "FILE");
            }
        }
    }

    public void getData(final String url, final ITypedCallback<T> typedCallback) {
        // Null or empty URLs call back at once with null, not with createDefault.
        if (url != null && !url.isEmpty()) {
            this.getData(url, getEncoded(url), typedCallback);
        } else {
            typedCallback.onSucceed(null);
        }
    }

    /**
     * Each branch either delivers or registers the callback and returns, or gets false when a
     * compare-and-set on the map lost a race, in which case the loop rereads the entry. Example:
     * two callers for a new URL both see null; one wins putIfAbsent and starts the request, the
     * other loops, sees the list and joins it through tryAddPending.
     */
    private void getData(final String url, final String encoded, final ITypedCallback<T> typedCallback) {
        this.i("getData url=" + url + " encoded = " + encoded);
        // Retries until the callback has been delivered or registered as pending.
        while (true) {
            final Object value = this.cache.get(encoded);
            if (value instanceof Wrapper) {
                typedCallback.onSucceed((T) ((Wrapper<T>) value).ref);
                return;
            }
            if ("FILE".equals(value)) {
                if (this.tryReadFile(url, encoded, typedCallback)) {
                    return;
                }
            } else if ("NONE".equals(value)) {
                typedCallback.onSucceed(this.createDefault());
                return;
            } else if (value instanceof List) {
                if (this.tryAddPending(encoded, value, typedCallback)) {
                    return;
                }
            } else if (this.tryAddFirst(url, encoded, typedCallback)) {
                return;
            }
        }
    }

    public static String getEncoded(final String s) {
        String encodeToString = s;
        try {
            // Flags 11 combine Base64.URL_SAFE, NO_WRAP and NO_PADDING, giving a single
            // file-name-safe line. Example: a 150-byte URL encodes to 200 characters and is used
            // directly; a 200-byte URL gives 267 characters, over 254, so its hash is used
            // instead.
            final String encodeToString2 = Base64.encodeToString(s.getBytes("UTF-8"), 11);
            if (encodeToString2.length() > DEFAULT_MAX_ENCODED_LENGTH) {
                return sha256(encodeToString2);
            }
            return encodeToString = encodeToString2;
        } catch (UnsupportedEncodingException ex2) {
            return encodeToString;
        }
    }

    /**
     * Hashes the string's bytes in the platform default charset and appends each digest byte as
     * hex.
     */
    private static String sha256(final String s) {
        try {
            final MessageDigest instance = MessageDigest.getInstance("SHA-256");
            instance.update(s.getBytes());
            final byte[] digest = instance.digest();
            final StringBuffer sb = new StringBuffer();
            for (int i = 0; i < digest.length; ++i) {
                sb.append(Integer.toHexString(digest[i] & 0xFF));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Synchronous lookup that never starts a fetch: a Wrapper gives its value, a "FILE" entry is
     * parsed from disk on every call without being stored, an unknown or failed URL gives
     * createDefault, and a pending list gives null.
     */
    public T getIfCached(final String s) {
        if (s == null) {
            return null;
        }
        final String encoded = getEncoded(s);
        final Object value = this.cache.get(encoded);
        if (value instanceof Wrapper) {
            return ((Wrapper<T>) value).ref;
        }
        if ("FILE".equals(value)) {
            final File file = new File(this.cacheDir, encoded);
            if (file.exists() && !file.isDirectory()) {
                try {
                    return this.createFromFile(file);
                } catch (final Exception ex) {
                    this.e(ex);
                    return null;
                }
            }
        } else if (value == null || "NONE".equals(value)) {
            return this.createDefault();
        }
        return null;
    }

    /**
     * Serves a "FILE" entry from the cache file, or else from an asset opened for the URL, which
     * is saved to disk first when requireFile is true. If neither exists, the entry is swapped
     * from "FILE" to a one-callback list and fetched; false means that swap lost a race.
     */
    private boolean tryReadFile(final String s, final String s2, final ITypedCallback<T> typedCallback) {
        final File file = new File(this.cacheDir, s2);
        Object source = file;
        if (!file.exists() || file.isDirectory()) {
            source = null;
        }
        if (source == null) {
            source = StreamUtils.openAsset(this.application, s);
            if (source != null && this.requireFile()) {
                source = this.toFile(source, s2);
            }
        }
        if (source != null) {
            T obj;
            if (source instanceof InputStream) {
                obj = this.createFromInputStream((InputStream) source);
            } else {
                obj = this.createFromFile((File) source);
            }
            // Stream results are handed over and then closed, and the entry stays "FILE", so the
            // callback must read the stream before returning and later requests reopen the file.
            if (obj instanceof InputStream) {
                typedCallback.onSucceed(obj);
                try {
                    ((InputStream) obj).close();
                } catch (IOException t) {
                    t.printStackTrace();
                }
                return true;
            }
            // Replacing the marker with the parsed object lets later calls skip the disk; if
            // another thread already changed the entry, the object is still delivered.
            if (this.cache.replace(s2, "FILE", new Wrapper<T>(obj))) {
                typedCallback.onSucceed(obj);
                return true;
            }
            typedCallback.onSucceed(obj);
            return true;
        } else {
            final ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
            list.add(typedCallback);
            if (this.cache.replace(s2, "FILE", list)) {
                this.request(s, s2);
                return true;
            }
            return false;
        }
    }

    /**
     * Only the caller whose list lands in an empty slot starts the fetch; a loser returns false
     * and getData rereads the entry.
     */
    private boolean tryAddFirst(final String s, final String s2, final ITypedCallback<T> typedCallback) {
        final ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
        list.add(typedCallback);
        if (this.cache.putIfAbsent(s2, list) == null) {
            this.request(s, s2);
            return true;
        }
        return false;
    }

    /**
     * Results known to the WellknownManager are used without the network; other URLs are
     * downloaded. Either way the pending list stored under s2 is later resolved by putResult.
     */
    private void request(final String s, final String s2) {
        Object o = this.wellknownManager.lookup(s);
        if (o != null) {
            if (this.requireFile()) {
                o = this.toFile(o, s2);
            }
            this.putResult(s2, o, this.createFromResult(o));
        } else {
            if (s.equals("htt")) {
                final StringWriter stringWriter = new StringWriter();
                final PrintWriter printWriter = new PrintWriter(stringWriter);
                new Throwable().printStackTrace(printWriter);
                printWriter.close();
                this.e(stringWriter.toString());
            }
            this.download(s, s2);
        }
    }

    /**
     * Expects a File or a byte array; bytes are parsed through an in-memory stream.
     */
    private T createFromResult(final Object o) {
        if (o instanceof File) {
            return this.createFromFile((File) o);
        }
        return this.createFromInputStream(new ByteArrayInputStream((byte[]) o));
    }

    /**
     * Precondition: the entry holds the pending callback list, because put returns the previous
     * value and it is cast to List. The new state is "NONE" when o is null, "FILE" when the parsed
     * value is a stream, else a Wrapper; each waiting callback then gets t, or createDefault on
     * failure.
     */
    private void putResult(final String s, final Object o, final T t) {
        for (final ITypedCallback<T> typedCallback : (List<ITypedCallback<T>>) this.cache.put(s, (o == null) ? "NONE" : ((t instanceof InputStream) ? "FILE" : new Wrapper<T>(t))))
            if (o != null) {
                typedCallback.onSucceed(t);
            } else {
                typedCallback.onSucceed(this.createDefault());
            }
    }

    private void download(final String url, final String encoded) {
        final NetConnection netConnection = NetConnection.getInstance(this.application);
        // Only when a NetConnection instance exists is anything recorded or started; the GET
        // itself runs through execute rather than on the calling thread.
        if (netConnection != null) {
            // Remember the download as pending until it has been stored.
            synchronized (this.prefs) {
                // Copies into a new set because the instance returned by getStringSet must not be
                // modified; records are "encoded@url".
                final Set<String> stringSet = this.prefs.getStringSet("pending", Collections.<String>emptySet());
                final HashSet<String> set = new HashSet<String>();
                set.addAll(stringSet);
                set.add(encoded + "@" + url);
                final SharedPreferences.Editor edit = this.prefs.edit();
                edit.putStringSet("pending", set);
                edit.commit();
            }
            this.execute(new Runnable() {
                @Override
                public void run() {
                    UrlCacheManager.this.i("Downloading " + url);
                    final HttpRequest httpRequest = new HttpRequest(RequestMethod.GET, url);
                    httpRequest.setFlag(false);
                    httpRequest.setResponseHandler(new BytesResponseHandler());
                    // The body is the raw bytes collected by BytesResponseHandler, or null when
                    // the request failed.
                    Object toFile = netConnection.runSyncTask(httpRequest).getBody();
                    if (toFile != null) {
                        // A failed save also yields null and is then handled as a failed download.
                        toFile = UrlCacheManager.this.toFile(toFile, encoded);
                    }
                    else {
                        UrlCacheManager.this.e("Download failed: " + url);
                    }
                    // The pending record is removed only once the bytes are on disk, so a failed
                    // download stays listed.
                    if (toFile != null) {
                        synchronized (UrlCacheManager.this.prefs) {
                            final Set<String> stringSet = UrlCacheManager.this.prefs.getStringSet("pending", Collections.<String>emptySet());
                            final HashSet<String> set = new HashSet<String>();
                            set.addAll(stringSet);
                            set.remove(encoded + "@" + url);
                            final SharedPreferences.Editor edit = UrlCacheManager.this.prefs.edit();
                            edit.putStringSet("pending", set);
                            edit.commit();
                        }
                    }
                    // Resolves the waiting callbacks whether or not the download worked.
                    UrlCacheManager.this.putResult(encoded, toFile, (toFile != null) ? UrlCacheManager.this.createFromResult(toFile) : UrlCacheManager.this.createDefault());
                }
            });
        }
    }

    /**
     * Writes byte[] or InputStream content to cacheDir/s and returns that file, or null after
     * deleting a partial file on an IOException. Holding the manager's lock keeps two writers off
     * the same file; an existing file is returned unchanged without reading o.
     */
    private File toFile(final Object o, final String s) {
        synchronized (this) {
            File file = new File(this.cacheDir, s);
            if (!file.exists()) {
                FileOutputStream fileOutputStream = null;
                try {
                    fileOutputStream = new FileOutputStream(file);
                    this.i("Saving " + file);
                    if (o instanceof byte[]) {
                        fileOutputStream.write((byte[]) o);
                    } else {
                        final InputStream inputStream = (InputStream) o;
                        try {
                            // Copies in 128 KiB chunks until read returns -1; the input stream is
                            // closed in the finally block.
                            final byte[] buffer = new byte[131072];
                            int read;
                            do {
                                read = inputStream.read(buffer, 0, 131072);
                                if (read > 0) {
                                    fileOutputStream.write(buffer, 0, read);
                                }
                            } while (read >= 0);
                        } finally {
                            try {
                                inputStream.close();
                            } catch (IOException ex2) {}
                        }
                    }
                }
                catch (IOException ex) {
                    this.i("Error adding file to cache " + ex.getMessage() + "   The encoded=" + s);
                    file.delete();
                    file = null;
                }
                finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        }
                        catch (IOException ex2) {}
                    }
                }
            }
            return file;
        }
    }

    /**
     * Builds a new list instead of appending to the shared one, then swaps it in only if the entry
     * still equals the list read earlier; false sends getData round again.
     */
    private boolean tryAddPending(final String s, final Object o, final ITypedCallback<T> typedCallback) {
        final ArrayList<ITypedCallback<T>> list = new ArrayList<ITypedCallback<T>>();
        if (o != null) {
            list.addAll((List<ITypedCallback<T>>) o);
        }
        list.add(typedCallback);
        return this.cache.replace(s, o, list);
    }

    @Override
    public void destroy() {
        this.cache.clear();
        final File[] listFiles = this.cacheDir.listFiles();
        if (listFiles != null) {
            for (final File file : listFiles) {
                file.delete();
            }
        }
    }

    protected abstract T createFromInputStream(final InputStream p0);

    protected abstract T createDefault();

    /**
     * Subclasses return true to have well-known and asset results saved to the cache directory
     * before parsing, so they are parsed from a File.
     */
    protected boolean requireFile() {
        return false;
    }

    /**
     * Boxes a loaded value so a null result can be stored, since ConcurrentHashMap rejects null
     * values, and so loaded values are told apart from the marker strings and callback lists.
     */
    static class Wrapper<T> {
        final T ref;

        private Wrapper(final T ref) {
            this.ref = ref;
        }
    }
}
