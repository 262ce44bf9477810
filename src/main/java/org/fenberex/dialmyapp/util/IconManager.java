package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

/** The companies' icons, downloaded once and kept in the "icons" cache folder. */
public class IconManager extends UrlCacheManager<Bitmap> {

    public IconManager(Context context) {
        super(context, "icons", "IconManager");
    }

    @Override
    protected Bitmap createFromInputStream(InputStream in) {
        return BitmapFactory.decodeStream(in);
    }

    /** No icon: null. */
    @Override
    protected Bitmap createDefault() {
        return null;
    }
}
