package org.fenberex.dialmyapp.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicInteger;

import org.fenberex.dialmyapp.company.WellknownManager;

/**
 * Prefetches resources into the cache.
 */
public class PrefetchManager extends UrlCacheManager<InputStream> {

    public static final String PREFETECH_MANAGER_SUBDIR = "prefetched";
    private ZipCacheManager zipCacheManager;

    public PrefetchManager(Context context) {
        super(context, PREFETECH_MANAGER_SUBDIR, "PrefetchManager");
    }

    @Override
    protected InputStream createDefault() {
        // No placeholder value is produced when nothing is cached.
        return null;
    }

    @Override
    protected InputStream createFromInputStream(InputStream inputStream) {
        // The raw stream is returned as is, so whoever receives it must close it, as prefetchAll
        // does.
        return inputStream;
    }

    // Zip urls are pinged without query and fragment, other urls go through getData
    private void prefetch(String url, final ITypedCallback callback) {
        if (WellknownManager.isWellknownUrl(url) || WellknownManager.isLocalUrl(url)) {// no need to download
            callback.onSucceed(null);
            return;
        }
        if (url.startsWith("zip://")) {
            int ind = url.indexOf('?');
            if (ind != -1)
                url = url.substring(0, ind);
            ind = url.indexOf('#');
            String name = ind != -1 ? url.substring(0, ind) : url;
            // The pinged stream is closed here and the outer callback gets null, so it never sees
            // an open stream.
            zipCacheManager.pingResource(name, new ITypedCallback<InputStream>() {
                @Override
                public void onSucceed(InputStream stream) {
                    if (stream != null) {
                        try {
                            stream.close();
                        } catch (IOException ignore) {
                        }
                    }
                    callback.onSucceed(null);
                }
            });
        } else {
            getData(url, callback);
        }
    }

    @Override
    public void getData(String url, final ITypedCallback<InputStream> callback) {
        // Unlike prefetch, this path pings the zip URL whole, query and fragment included.
        if (url.startsWith("zip://")) {
            zipCacheManager.pingResource(url, callback);
        } else {
            super.getData(url, callback);
        }
    }

    // Prefetches every url and calls the callback once the counter reaches zero
    public void prefetchAll(final HashSet<String> prefetch, final ITypedCallback<Void> callback) {
        // An empty or null set completes at once on the caller's thread, without scheduling any
        // work.
        if (prefetch == null || prefetch.size() == 0) {
            callback.onSucceed(null);
            return;
        }

        for (String str : prefetch) {
            i("req prefetching: " + str);
        }

        execute(new Runnable() {
            @Override
            public void run() {
                // The countdown starts at the set size; with 3 URLs the third callback brings it
                // to 0 and fires the completion exactly once.
                AtomicInteger counter = new AtomicInteger(prefetch.size());
                for (String s : prefetch) {
                    prefetch(s, new ITypedCallback() {
                        @Override
                        public void onSucceed(Object o) {
                            if (counter.decrementAndGet() == 0) {
                                callback.onSucceed(null);
                            }

                            if (o != null && o instanceof InputStream) {
                                InputStream stream = (InputStream) o;
                                try {
                                    stream.close();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                }
            }
        });
    }

}
