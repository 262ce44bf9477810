package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import org.fenberex.dialmyapp.company.WellknownManager;

public class ZipCacheManager extends UrlCacheManager<ZipFile> {
    private WellknownManager wellknownManager;
    public static final String ZIP_CACHE_MANAGER_SUBDIR = "zips";

    public ZipCacheManager(Context context) {
        super(context, ZIP_CACHE_MANAGER_SUBDIR, "ZipCacheManager");
    }

    @Override
    protected ZipFile createDefault() {
        return null;
    }

    @Override
    protected boolean requireFile() {
        return true;
    }

    /**
     * Archives are opened only from a File, because ZipFile needs random access to one.
     */
    @Override
    protected ZipFile createFromInputStream(InputStream inputStream) {
        throw new UnsupportedOperationException();
    }

    @Override
    protected ZipFile createFromFile(File file) {
        // An unreadable archive is reported through e() and yields null, which later reads treat
        // as an empty stream.
        try {
            return new ZipFile(file);
        } catch (IOException e) {
            e(e);
            return null;
        }
    }

    public InputStream openResource(String url) {
        if (url == null || !url.startsWith("zip://")) {
            return null;
        }

        String realUrl = "http://" + url.substring(6);

        int sep = realUrl.indexOf(".zip/");
        if (sep == -1) {
            return null;
        }

        ITypedCallback.Await<ZipFile> await = new ITypedCallback.Await<>();
        getData(realUrl.substring(0, sep + 4), await);
        // The fetch starts now; the caller's first read waits for it.
        return new PendingInputStream(await, realUrl.substring(sep + 5));
    }

    public void pingResource(String url, final ITypedCallback<InputStream> callback) {
        if (url == null || !url.startsWith("zip://")) {
            callback.onSucceed(null);
            return;
        }

        // Well-known resources are answered from wellknownManager's bytes when it has them, with
        // no archive fetch.
        if (WellknownManager.isWellknownResource(url)) {
            byte[] bytes = wellknownManager.getResourceBytes(url);
            if (bytes != null) {
                callback.onSucceed(new ByteArrayInputStream(bytes));
                return;
            }
        }

        final String finalUrl = "http://" + url.substring(6);

        int sep = finalUrl.indexOf(".zip/");
        if (sep == -1) {
            // A URL ending in ".zip" with no entry part only makes sure the archive is fetched and
            // cached; success is reported as null. sep = length - 4 keeps the cut at sep + 4 equal
            // to the whole URL.
            if (!finalUrl.endsWith(".zip")) {
                callback.onSucceed(null);
                return;
            } else sep = finalUrl.length() - 4;
        }

        final int zipIndex = sep;

        // A NOOP callback is passed on unwrapped, since there is no result to deliver.
        getData(finalUrl.substring(0, zipIndex + 4), callback == ITypedCallback.NOOP ? ITypedCallback.NOOP : new ITypedCallback<ZipFile>() {
            @Override
            public void onSucceed(ZipFile zipFile) {
                if (zipFile != null) {
                    if (finalUrl.endsWith(".zip")) {
                        callback.onSucceed(null);
                    } else {
                        ZipEntry entry = zipFile.getEntry(finalUrl.substring(zipIndex + 5));
                        InputStream is = null;
                        if (entry != null) {
                            try {
                                is = zipFile.getInputStream(entry);
                            } catch (IOException e) {
                            }
                        }
                        // A missing entry or a failure to open it delivers null rather than an
                        // error.
                        callback.onSucceed(is);
                    }
                } else {
                    callback.onSucceed(null);
                }
            }
        });
    }

    /**
     * Holds off opening the entry until first read, so openResource never blocks its caller.
     */
    static class PendingInputStream extends InputStream {
        private final ITypedCallback.Await<ZipFile> callback;
        private final String path;

        /**
         * volatile lets checkUnder test it without a lock once it has been set.
         */
        volatile InputStream under;

        public PendingInputStream(ITypedCallback.Await<ZipFile> callback, String path) {
            this.callback = callback;
            this.path = path;
        }

        @Override
        public int read() throws IOException {
            checkUnder();
            return under.read();
        }

        @Override
        public int read(byte b[], int off, int len) throws IOException {
            checkUnder();
            return under.read(b, off, len);
        }

        @Override
        public void close() throws IOException {
            // Closing before any read does not wait for the archive; only a stream already opened
            // is closed.
            InputStream u = under;
            if (u != null)
                u.close();
        }

        /**
         * Double-checked locking lets only the first reader wait for the archive and open the
         * entry. Lookup and opening happen under the ZipFile's own lock.
         */
        private void checkUnder() throws IOException {
            if (under == null) {
                synchronized (this) {
                    if (under == null) {
                        ZipFile zipFile = callback.await(null);

                        if (zipFile != null) {
                            synchronized (zipFile) {
                                ZipEntry entry = zipFile.getEntry(path);
                                if (entry != null)
                                    under = zipFile.getInputStream(entry);
                            }
                        }
                    }
                    // A missing archive or entry falls back to an always-empty stream, so reads
                    // return -1 instead of failing.
                    if (under == null)
                        under = new DummyInputStream();
                }
            }
        }

        static class DummyInputStream extends InputStream {
            private DummyInputStream() {
            }

            @Override
            public int read() throws IOException {
                return -1;
            }
        }
    }
}
