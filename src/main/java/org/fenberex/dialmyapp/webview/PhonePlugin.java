package org.fenberex.dialmyapp.webview;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.AudioAttributes;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.PhoneStateListener;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaArgs;
import org.apache.cordova.CordovaInterface;
import org.apache.cordova.CordovaWebView;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.api.Interceptor;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneManager;
import org.fenberex.dialmyapp.phone.PhoneUtils;
import org.fenberex.dialmyapp.util.ITypedCallback;
import org.fenberex.dialmyapp.util.MobileNetworkUtils;
import org.fenberex.dialmyapp.util.NetworkManager;
import org.fenberex.dialmyapp.util.PrefetchManager;

import internal.AuthToken;
import internal.ClassCache;
import internal.DecoderState;
import internal.DeviceIdentity;
import internal.PhoneNumberCandidates;
import internal.TelcelTokenProvider;
import internal.TokenVerification;

public class PhonePlugin extends SubscribePlugin {
    private static boolean useReverse;
    private static boolean useForward;
    private static int keySeed;
    private static char[] keyChars;

    public static volatile Boolean loadingSound;
    private static final Object playLock;

    static {
        initKeys();
        loadingSound = false;
        playLock = new Object();
    }

    class PhoneStateHandler extends PhoneStateListener {
        private final Map<String,Object> state = new HashMap<String, Object>();
        private final Map<String,Object> lastState = new HashMap<String, Object>();

        private PhoneStateHandler() {
        }

        private void notifyChanged() {
            synchronized(this) {
                if(!state.equals(lastState)) {
                    lastState.clear();
                    lastState.putAll(state);

                    if(callbackContext != null)
                        sendUpdate(new JSONObject(lastState));
                }
            }
        }

        public void onCallStateChanged(int callState, String incomingNumber) {
            synchronized(this) {
                state.put("callState",callState);
                state.put("incomingNumber",incomingNumber);
                notifyChanged();
            }
        }

        public void onDataConnectionStateChanged(int state) {
            synchronized(this) {
                this.state.put("dataConnectionState",state);
                notifyChanged();
            }
        }

        public void onDataConnectionStateChanged(int state, int networkType) {
            synchronized(this) {
                this.state.put("dataConnectionState",state);
                this.state.put("networkType",networkType);
                notifyChanged();
            }
        }

        public void onDataActivity(int direction) {
            synchronized(this) {
                this.state.put("dataActivity",direction);
                notifyChanged();
            }
        }

        public void init(TelephonyManager tm) {
            synchronized(this) {
                this.state.put("callState",tm.getCallState());
                this.state.put("dataConnectionState",tm.getDataState());
                try { this.state.put("networkType",getNetworkType(tm)); } catch(SecurityException e) {
                    BaseApplication.i("getNetworkType(init) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
                }
                this.state.put("dataActivity",tm.getDataActivity());
            }
        }
    }

    private TelephonyManager telephonyManager;
    private PhoneManager phoneManager;
    private PrefetchManager prefetchManager;
    private final PhoneStateHandler phoneStateHandler = new PhoneStateHandler();
    private CallbackContext callback;

    @Override
    public void initialize(final CordovaInterface cordova, final CordovaWebView webView) {
        super.initialize(cordova, webView);
        telephonyManager = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            telephonyManager.listen(phoneStateHandler, PhoneStateListener.LISTEN_SERVICE_STATE |
                    PhoneStateListener.LISTEN_CALL_STATE |
                    PhoneStateListener.LISTEN_DATA_CONNECTION_STATE |
                    PhoneStateListener.LISTEN_DATA_ACTIVITY);

            phoneStateHandler.init(telephonyManager);
        } catch (final Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            telephonyManager.listen(phoneStateHandler,PhoneStateListener.LISTEN_NONE);
        } catch (final Exception e) {
            BaseApplication.i("Exception in TelephonyManager listener: " + e);
        }

        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    private NetworkManager networkManager;

    private CordovaArgs pendingArgs = null;

    public MediaPlayer mediaPlayer = null;

    @Override
    protected ResType handleAction(final String action, final CordovaArgs args, final CallbackContext callbackContext, final boolean fg) throws JSONException {
        callback = callbackContext;
        if("subscribe".equals(action)) {
            this.callbackContext = callbackContext;

            final JSONObject payload = new JSONObject();

            try {
                payload.put("state", new JSONObject(phoneStateHandler.lastState));
                payload.put("info", buildPhoneInfo());
            } catch(final JSONException e) {
                /* ignore */
            }

            sendUpdate(payload);

            return ResType.ASYNC;
        }

        if("getPhoneInfo".equals(action)) {
            callbackContext.success(buildPhoneInfo());
            return ResType.SYNC;
        }

        if("sendSms".equals(action)){
            pendingArgs = args;
            if(cordova.hasPermission(Manifest.permission.SEND_SMS))
                sendSms(pendingArgs);
            else
                cordova.requestPermissions(this, 127, new String[] { Manifest.permission.SEND_SMS });

            return ResType.SYNC;
        }

        if(action.equals("getLocation")){
            BaseApplication.i("functionality of action getLocation was deleted");
            return ResType.SYNC;
        }

        if(action.equals("setCustomInterceptors")){
            final Map<String, Interceptor> interceptionNumbers = new HashMap<String, Interceptor>();
            final JSONArray arr = args.optJSONArray(0);
            if(arr != null && arr.length() > 0) {
                for(int i = 0; i < arr.length(); i++){
                    final JSONObject obj = arr.getJSONObject(i);
                    interceptionNumbers.put(
                            obj.optString("phoneNumber", ""),
                            Interceptor.parse(obj.optString("intent", "")));
                }
                DMAController.setCustomInterceptionNumbers(cordova.getActivity(), interceptionNumbers);
            }
            return ResType.SYNC;
        }

        if(action.equals("updateEmergencyPhones")){
            BaseApplication.i("functionality of action updateEmergencyPhones was deleted");
            return ResType.SYNC;
        }

        if("endCall".equals(action)) {
            phoneManager.endCall();
            return ResType.SYNC;
        }

        if("answerCall".equals(action)) {
            phoneManager.answerCall();
            return ResType.SYNC;
        }

        if("callNumber".equals(action)) {
            if(!fg)
                return ResType.UI_SYNC;

            this.callNumber(args);
        }

        if("isInRoaming".equals(action)) {
            callbackContext.success(String.valueOf(networkManager.ifInRoaming()));
            return ResType.SYNC;
        }

        if("hasPermission".equals(action)) {
            final String permission = args.optString(0);
            callbackContext.success(String.valueOf(cordova.hasPermission(permission)));

            return ResType.SYNC;
        }

        if("getPermissions".equals(action)) {
            final String[] permissions = toStringArray(args.optJSONArray(0));
            cordova.requestPermissions(this,1121, permissions);
            return ResType.ASYNC;
        }

        if("playSound".equals(action)) {
            synchronized(playLock) {
                BaseApplication.i("playSound called, action="+action);

                if (mediaPlayer != null) {
                    final boolean recallReceived = args.optBoolean(2);

                    if ((mediaPlayer.isPlaying() || loadingSound) && !recallReceived){
                        BaseApplication.i("playSound called reject, as either mediaPlayer isPlaying or loadingSound, action="+action);
                        return ResType.SYNC;
                    }
                }

                final String url = args.optString(0);

                final boolean shouldSwitchToCallMode = args.optBoolean(1);

                loadingSound = true;

                mediaPlayer = new MediaPlayer();

                prefetchManager.getData(url, new ITypedCallback<InputStream>() {
                    @Override
                    public void onSucceed(InputStream result) {
                        onStreamReady(result);
                    }

                    @Override
                    public void onError(int code, String error) {
                        loadingSound = false;
                    }

                    public void onStreamReady(final InputStream stream) {
                        if(stream == null)
                            return;

                        try {
                            int audioStream = AudioManager.STREAM_MUSIC;

                            mediaPlayer.setDataSource(((FileInputStream) stream).getFD());

                            if(shouldSwitchToCallMode) {
                                audioStream = AudioManager.STREAM_VOICE_CALL;

                                final AudioManager audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);

                                final boolean prevSpeakerOn =  audioManager.isSpeakerphoneOn();
                                final int prevMode = audioManager.getMode();

                                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(audioStream).build());

                                if(hasWiredHeadset(audioManager)){
                                    BaseApplication.i("audioManager set MODE_IN_CALL");
                                    // if there is wiredHeadset, sensor has no impact, just play sound directly
                                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                                }else{
                                    BaseApplication.i("audioManager set MODE_IN_COMMUNICATION");
                                    // normal calling
                                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
                                }
                                audioManager.setSpeakerphoneOn(false);

                                // get SensorManager and initialise sensor listeners
                                final SensorManager sensorManager = (SensorManager) activity.getSystemService(Context.SENSOR_SERVICE);
                                final Sensor proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
                                final SensorEventListener sensorListener = new SensorEventListener() {
                                    int lastRange = -1;

                                    @Override
                                    public void onSensorChanged(final SensorEvent sensorEvent) {
                                        BaseApplication.i("SensorEvent received accuracy="+sensorEvent.accuracy+" values="+sensorEvent.values[0]);
                                        if(hasWiredHeadset(audioManager)){
                                            // don't process the sensor event
                                            return;
                                        }

                                        if (sensorEvent.values[0] < proximitySensor.getMaximumRange() && lastRange!=0){
                                            // Near
                                            lastRange = 0;

                                            BaseApplication.i("SensorEvent range change to near");

                                            audioManager.setSpeakerphoneOn(false);
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S ){
                                                // use the first output device, or the earpiece if there is none
                                                final AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);
                                                BaseApplication.i("got AudioDeviceInfo[]="+audioDeviceInfos.length);
                                                if (audioDeviceInfos.length > 0){
                                                    setCommunicationDeviceByType(activity, audioDeviceInfos[0].getType());
                                                }else {
                                                    setCommunicationDeviceByType(activity, AudioDeviceInfo.TYPE_BUILTIN_EARPIECE);
                                                }
                                            }
                                        } else if (lastRange!=1) {
                                            BaseApplication.i("SensorEvent Range changed to far");

                                            BaseApplication.i("changing to speaker");
                                            // far
                                            lastRange = 1;

                                            audioManager.setSpeakerphoneOn(true);
                                            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                                                setCommunicationDeviceByType(activity, AudioDeviceInfo.TYPE_BUILTIN_SPEAKER);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onAccuracyChanged(Sensor sensor, int i) {
                                        // Not needed
                                    }
                                };
                                if(sensorManager != null) {
                                    sensorManager.registerListener(sensorListener, proximitySensor, SensorManager.SENSOR_DELAY_FASTEST);
                                }

                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mediaPlayer) {
                                        if(sensorManager != null) {
                                            sensorManager.unregisterListener(sensorListener);
                                        }
                                        audioManager.setMode(prevMode);
                                        audioManager.setSpeakerphoneOn(prevSpeakerOn);
                                        if (null != stream){
                                            try {
                                                stream.close();
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                });
                            }else{
                                // not call mode
                                mediaPlayer.setVolume(1.0f, 1.0f);
                            }

                            mediaPlayer.prepare();
                            mediaPlayer.setLooping(false);

                            mediaPlayer.start();

                            loadingSound = false;

                        } catch (Exception e) {
                            e.printStackTrace();
                            loadingSound = false;
                        }
                    }
                });

                return ResType.SYNC;
            }
        }

        if("stopSound".equalsIgnoreCase(action)) {
            if (mediaPlayer != null){
                mediaPlayer.stop();
            }
        }

        if("askNotificationPermission".equals(action)) {
            final boolean castToBoolean = args.optBoolean(0);
            final String language = args.optString(1);
            final String termsOfUseLink = args.optString(2);
            final String applicationName = args.optString(3);
            PhoneUtils.askNotificationPermission(phoneManager, cordova.getActivity(), castToBoolean, language, termsOfUseLink, applicationName);
            return ResType.SYNC;
        }

        if("getAuthToken".equals(action)) {
            callbackContext.success(AuthToken.getToken(activity));
            return ResType.SYNC;
        }

        if("getAuthTokenExpiration".equals(action)) {
            callbackContext.success(""+AuthToken.getExpiration(activity));
            return ResType.SYNC;
        }

        if("isAuthTokenExpired".equals(action)) {
            callbackContext.success(""+AuthToken.isExpired(activity,0L));
            return ResType.SYNC;
        }

        if("refreshAuthToken".equals(action)) {
            final TokenVerification credentialsManager = InjectingRef.getManager(activity).getTokenVerification();
            if(credentialsManager != null) {
                AuthToken.setRefreshCallback(new ITypedCallback<Boolean>() {
                    @Override
                    public void onSucceed(Boolean result) {
                        callbackContext.success();
                    }
                });
                credentialsManager.verify(activity, AuthToken.getToken(activity));
            }
            callbackContext.success(""+AuthToken.getExpiration(activity));
            return ResType.ASYNC;
        }

        if("externalEncryptPhoneNumber".equals(action)) {
            final TokenVerification credentialsManager = InjectingRef.getManager(activity).getTokenVerification();
            if(credentialsManager != null) {
                callbackContext.success(credentialsManager.encryptPhoneNumber(args.optString(0)));
            } else {
                callbackContext.error(-1);
            }
            return ResType.SYNC;
        }

        if("isMultipleSIMActive".equalsIgnoreCase(action)) {
            final TelecomManager telecomManager = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
            final List<PhoneAccountHandle> list = telecomManager.getCallCapablePhoneAccounts();

            if (list != null && list.size() > 1) {
                callbackContext.success("true");
            }else{
                callbackContext.success("false");
            }
            return ResType.SYNC;
        }

        if("getMultipleSIMActive".equalsIgnoreCase(action)) {
            final JSONObject result = new JSONObject();
            final TelecomManager telecomManager = (TelecomManager) activity.getSystemService(Context.TELECOM_SERVICE);
            final List<PhoneAccountHandle> list = telecomManager.getCallCapablePhoneAccounts();
            if (list != null && list.size() > 1) {
                try {
                    final SubscriptionManager subscriptionManager = (SubscriptionManager) activity.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
                    final List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    final JSONArray SIMArray = new JSONArray();
                    for (final SubscriptionInfo subscription : subscriptionInfoList) {
                        final JSONObject itemRes = new JSONObject();
                        itemRes.put("displayName", subscription.getDisplayName());
                        itemRes.put("simSlotIndex", subscription.getSimSlotIndex() + 1);
                        SIMArray.put(itemRes);
                    }
                    result.put("SIMs", SIMArray);
                } catch (Exception e) {
                    BaseApplication.i("exception during retrieving the SIM card information: " + e);
                }
            }
            callbackContext.success(result);
            return ResType.SYNC;
        }

        return ResType.WRONG;
    }

    private static boolean hasWiredHeadset(AudioManager audioManager) {
        boolean hasWiredHeadset = false;

        final AudioDeviceInfo[] audioDeviceInfos = audioManager.getDevices(AudioManager.GET_DEVICES_OUTPUTS);

        BaseApplication.i("got AudioDeviceInfo[]");

        for (int i = 0; i < audioDeviceInfos.length; i++) {
            if (audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET ||
                    audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_WIRED_HEADPHONES ||
                    audioDeviceInfos[i].getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                BaseApplication.i("find wiredHeadset!!!");
                hasWiredHeadset = true;
                continue;
            }
            BaseApplication.i("find device type: " + audioDeviceInfos[i].getType() + ", id: " + audioDeviceInfos[i].getProductName());
        }

        return hasWiredHeadset;
    }

    public static void setCommunicationDeviceByType(final Context context, final Integer deviceType){
        final AudioManager manager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        for (final AudioDeviceInfo device : manager.getAvailableCommunicationDevices()) {
            if(device.getType() == deviceType){
                final boolean result = manager.setCommunicationDevice(device);

                BaseApplication.i("result change to device type " + deviceType + " = " + result);
            }
        }
    }

    public static String[] toStringArray(final JSONArray arr) {
        if(arr == null)
            return null;

        final String[] result = new String[arr.length()];

        for(int i=0; i<result.length; i++)
            result[i] = arr.optString(i);

        return result;
    }

    private void sendSms(CordovaArgs args){
        final String msg = args.optString(0);
        final String num = args.optString(1);

        phoneManager.sendSms(msg, num);
    }

    public void callNumber(final CordovaArgs args) {
        final String num = args.optString(0);
        final boolean menu = args.optBoolean(1);
        final boolean startSpeaker = args.optBoolean(2);
        final boolean startRecording = args.optBoolean(3);
        final int recallReceivedCount = args.optInt(4);

        phoneManager.callNumber(num, menu, startSpeaker, startRecording, recallReceivedCount);
    }

    private JSONObject buildPhoneInfo() {
        final TelephonyManager tm = (TelephonyManager)telephonyManager;
        final JSONObject res = new JSONObject();

        try {
            final PhoneNumberCandidates candidates = phoneManager.getNumberCandidates(false);

            final JSONObject device = new JSONObject();
            try {
                final Object[] decodedName = new Object[1];
                decodeString(null, 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6), new byte[]{-126, -127}, null, decodedName);
                device.put(((String) decodedName[0]).intern(), DeviceIdentity.getDeviceId(activity));
                device.put("softwareVersion",tm.getDeviceSoftwareVersion());
            } catch(final SecurityException e) {
                BaseApplication.i("getDeviceId not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }
            device.put("number", phoneManager.getPhoneNumber());
            if(activity.getConfiguration().shouldDiscoverTelcelPhoneNumberOverWebPage()){
                device.put("telcelToken", TelcelTokenProvider.getToken(activity));
            }
            final Set<String> possibleMeNumbers = candidates.getNumbers();
            device.put("guessNumber", possibleMeNumbers.isEmpty() ? null : possibleMeNumbers.iterator().next());
            res.put("device", device);

            final JSONObject network = new JSONObject();
            network.put("countryISO", tm.getNetworkCountryIso());
            network.put("operator", tm.getNetworkOperator());
            network.put("operatorName", tm.getNetworkOperatorName());
            try {
                network.put("type", getNetworkType(tm));
            } catch(final SecurityException e) {
                BaseApplication.i("getNetworkType(preparePhoneInfo) not possible to call, as READ_PHONE_STATE is not granted, continue without it");
            }

            network.put("cellId", MobileNetworkUtils.getCellId(activity));
            res.put("network", network);

            final JSONObject sim = new JSONObject();
            sim.put("countryISO", tm.getSimCountryIso());
            sim.put("operator", tm.getSimOperator());
            sim.put("operatorName", tm.getSimOperatorName());
            final Object[] decodedSimName = new Object[1];
            decodeString(null, View.resolveSizeAndState(0, 0, 0) + 127, new byte[]{-124, -127, -125}, null, decodedSimName);
            res.put(((String) decodedSimName[0]).intern(), sim);

            res.put("me", candidates.toJson(true, activity));
        } catch(final JSONException e) { /* ignore json exceptions */ }

        return res;
    }

    @Override
    public void onRequestPermissionResult(int requestCode, String[] permissions, int[] grantResults) throws JSONException {
        if (requestCode == 127) {
            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_DENIED)
                    return;
            }

            sendSms(pendingArgs);
        }

        if(requestCode == 1121){
            for(int result : grantResults) {
                if(result == PackageManager.PERMISSION_DENIED) {
                    callback.error("NOK");
                    return;
                }
            }
            callback.success("OK");
        }
    }

    @Override
    public void onRestoreStateForActivityResult(Bundle state, CallbackContext callbackContext) {
        this.callback = callbackContext;
    }

    private int getNetworkType(final TelephonyManager tm) {
        return (tm != null) ? tm.getDataNetworkType() : 0;
    }

    private static void decodeString(final int[] key, final int constant, final byte[] encodedBytes, final char[] encodedChars, final Object[] result) {
        try {
            final DecoderState state = new DecoderState();

            char[] annotatedKeyChars = keyChars;

            if (annotatedKeyChars != null) {
                final int l = annotatedKeyChars.length;
                final char[] newAnnotatedKeyChars = new char[l];
                for (int i = 0; i < l; i++) {
                    final char keyChar = annotatedKeyChars[i];
                    final char mappedChar;
                    try {
                        final Object[] invokeArgs = {(int) keyChar};
                        Object method = ClassCache.methods.get(193351017);
                        if (method == null) {
                            method = ((Class) ClassCache.loadClass((char) (48231
                                    - (byte) KeyEvent.getModifierMetaStateMask()),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1102,
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 21)).getMethod("e", int.class);
                            ClassCache.methods.put(193351017, method);
                        }
                        mappedChar = (Character) ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    newAnnotatedKeyChars[i] = mappedChar;
                }
                annotatedKeyChars = newAnnotatedKeyChars;
            }

            final int localKeySeed = keySeed;
            final int localConstant;
            try {
                final Object[] invokeArgs = {localKeySeed};
                Object method = ClassCache.methods.get(-1975531180);
                if (method == null) {
                    method = ((Class) ClassCache.loadClass((char) (View.resolveSize(0, 0) + 18940),
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 4221,
                            20 - (ViewConfiguration.getLongPressTimeout() >> 16))).getMethod("c", int.class);
                    ClassCache.methods.put(-1975531180, method);
                }
                localConstant = (Integer) ((Method) method).invoke(null, invokeArgs);
            } catch (Throwable e) {
                final Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (useForward) {
                state.length = encodedBytes.length;
                final char[] annotatedResult = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    annotatedResult[state.index] = (char) (annotatedKeyChars[encodedBytes[state.length - 1
                            - state.index] + constant] - localConstant);
                    // the looked-up method steps state.index forward
                    try {
                        final Object[] invokeArgs = {state, state};
                        Object method = ClassCache.methods.get(261682394);
                        if (method == null) {
                            method = ((Class) ClassCache.loadClass((char) (50774
                                    - MotionEvent.axisFromString("")), (ViewConfiguration.getTapTimeout() >> 16) + 6766,
                                    AndroidCharacter.getMirror('0') - 30)).getMethod("a", Object.class, Object.class);
                            ClassCache.methods.put(261682394, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(annotatedResult);
                return;
            }
            if (useReverse) {
                state.length = encodedChars.length;
                final char[] annotatedResult = new char[state.length];
                state.index = 0;
                while (state.index < state.length) {
                    annotatedResult[state.index] = (char) (annotatedKeyChars[encodedChars[state.length - 1
                            - state.index] - constant] - localConstant);
                    // the looked-up method steps state.index forward
                    try {
                        final Object[] invokeArgs = {state, state};
                        Object method = ClassCache.methods.get(261682394);
                        if (method == null) {
                            method = ((Class) ClassCache.loadClass((char) (ImageFormat.getBitsPerPixel(0)
                                    + 50776), 6766 - (ViewConfiguration.getFadingEdgeLength() >> 16),
                                    17 - MotionEvent.axisFromString(""))).getMethod("a", Object.class, Object.class);
                            ClassCache.methods.put(261682394, method);
                        }
                        ((Method) method).invoke(null, invokeArgs);
                    } catch (Throwable e) {
                        final Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                result[0] = new String(annotatedResult);
                return;
            }
            state.length = key.length;
            final char[] annotatedResult = new char[state.length];
            state.index = 0;
            while (state.index < state.length) {
                annotatedResult[state.index] = (char) (annotatedKeyChars[key[state.length - 1
                        - state.index] - constant] - localConstant);
                state.index++;
            }
            result[0] = new String(annotatedResult);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    static void initKeys() {
        useForward = true;
        keyChars = new char[]{'\u10eb', '\u1010', '\u10e1', '\u10ef'};
        keySeed = 1353257084;
        useReverse = true;
    }

    private static  <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
