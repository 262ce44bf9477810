/*
 * Loads typefaces from app assets, keeping one instance per path for the process lifetime.
 */
package br.com.prisavex.kmodule.ui.tooltip;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;

import java.util.Hashtable;

public final class TypefaceCache {

  private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

  public static Typeface getTypeface(Context context, String path) {
    // The lock makes check-then-load atomic, so concurrent callers never load one path twice.
    synchronized (cache) {
      if (!cache.containsKey(path)) {
        try {
          Typeface typeface = Typeface.createFromAsset(context.getAssets(), path);
          cache.put(path, typeface);
        } catch (Exception e) {
          Log.e("Typefaces", "Could not get typeface '" + path + "' because " + e.getMessage());
          // Failures aren't cached, so a bad path is retried on each call.
          return null;
        }
      }
      return cache.get(path);
    }
  }

}
