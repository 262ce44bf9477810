/*
 * Reads a text asset off the main thread and hands its UTF-8 content, or null if reading fails, to
 * a listener together with the index given at construction. The first argument to execute is the
 * asset name; doInBackground reads it and onPostExecute passes the result on through notifyLoaded.
 */
package br.com.prisavex.selfcare.deprecated.task;

import android.content.Context;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;

public class AssetLoadTask extends AsyncTask{

    private Context context;
    private String content = "";
    private AssetLoadListener listener;
    /**
     * Returned unchanged with the content, letting a listener shared by several tasks match each
     * result to its request.
     */
    private int index;

    public AssetLoadTask(Context context, AssetLoadListener listener, int index) {
        this.listener = listener;
        this.context = context;
        this.index = index;
    }

    protected String readAsset(String... voids) {

        String assetName = voids[0];
        try{
            InputStream is = context.getAssets().open(assetName);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);
            is.close();

            // The bytes are decoded as UTF-8 whatever the asset's real encoding.
            content = new String(buffer, "UTF-8");
        }catch (IOException ex){
            ex.printStackTrace();
            // On an I/O error the stack trace is printed and null, not an empty string, is
            // returned.
            return null;
        }
        return content;
    }

    /**
     * Runs on the main thread. The listener gets s, which is null when the read failed.
     */
    protected void notifyLoaded(String s) {
        super.onPostExecute(s);
        listener.onAssetLoaded(s, index);
    }

    @Override
    protected Object doInBackground(Object[] objects) {
        // Only the first argument is used; it must be a String, or the cast throws
        // ClassCastException.
        return readAsset((String) objects[0]);
    }

    @Override
    protected void onPostExecute(Object o) {
        notifyLoaded((String) o);
    }

    public interface AssetLoadListener {

        void onAssetLoaded(String content, int index);
    }
}
