/*
 * Stores one JSON object of app-supplied data as a string in preferences and reads it back.
 * setData rejects a null or empty object, stores the text, then notifies UserDataManager of the
 * change. getData parses the stored text again, and clear removes it. Storage failures are logged,
 * not thrown.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.userdata.UserDataManager;
import org.fenberex.dialmyapp.util.preferences.PreferencesHolder;

public class CustomAppDataManager {
    public static final String DMA_CUSTOM_APP_DATA = "dma_custom_app_data";

    public static void setData(Context context, JSONObject data) throws  IllegalArgumentException{
        // An empty object {} is rejected as well as null. This is the only exception that reaches
        // the caller.
        if(data == null || data.length() == 0) throw
                new IllegalArgumentException("CustomAppDataManager setData: data is null or empty");
        try{
            BaseApplication.i("CustomAppDataManager: setData == " + data);
            new PreferencesHolder(context).putString(DMA_CUSTOM_APP_DATA, data.toString());
            UserDataManager userDataManager = InjectingRef.getManager(context).get(UserDataManager.class);
            // The notification is sent only after the write call, and only when the manager is
            // registered.
            if(userDataManager != null) userDataManager.notifyChanged(true);
        } catch (Exception e){
            BaseApplication.i("CustomAppDataManager: Err setData: " + e.getLocalizedMessage());
        }
    }

    public static JSONObject getData(Context context){
        try{
            String rawData = new PreferencesHolder(context).getString(DMA_CUSTOM_APP_DATA);
            if(rawData != null){
                return new JSONObject(rawData);
            } else {
                BaseApplication.i("CustomAppDataManager: data not found");
            }
        } catch (Exception e){
            BaseApplication.i("CustomAppDataManager: Err getData: " + e.getLocalizedMessage());
        }
        // Null means either nothing was stored or the stored text failed to parse; the caller
        // cannot tell which.
        return null;
    }

    public static void clear(Context context){
        try{
            new PreferencesHolder(context).remove(DMA_CUSTOM_APP_DATA);
            BaseApplication.i("CustomAppDataManager: cleared");
        } catch (Exception e){
            BaseApplication.i("CustomAppDataManager: clearData err - > " + e.getLocalizedMessage());
        }
    }
}
