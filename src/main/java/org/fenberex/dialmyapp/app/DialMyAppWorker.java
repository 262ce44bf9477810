package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

import x.CipherRuntime;
import x.DecodeState;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.EventBus;

public class DialMyAppWorker extends Worker {
    CountDownLatch countDownLatch = new CountDownLatch(0);
    WorkerParameters workerParameters = null;
    // Counters that pick the branches taken while decoding strings.
    private static int decodeCounter;
    private static int decodeSeed = 1;
    // Key characters used by decodeString.
    private static char key0 = '\u5d54';
    private static char key2 = '\ua9e4';
    // Counters that pick the branches taken in the worker's methods.
    private static int flowState = 1;
    private static char key1 = '\u867e';
    private static int flowCounter;
    private static char key3 = '\ufbb3';
    private String action = null;
    public DialMyAppWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.workerParameters = params;
    }


    @Override
    public Result doWork() {
        if (DMAController.getStoppedState(getApplicationContext())) {
            return Result.success();
        }

        if (Looper.myLooper() == null)  {
            Looper.prepare();
        }
        BaseApplication.i("Application defined:"+InjectingRef.ifApplicationDefined(getApplicationContext()));
        BaseApplication.i("WakeUpServiceJob in onRunJob "+this.workerParameters);

        try {
            BaseApplication.i("WakeUpServiceJob  in onRunJob main thread"+this.workerParameters);
            if (InjectingRef.getApplicationInstance(getApplicationContext()) == null)  {
                BaseApplication.i("WakeUpServiceJob  getApplicationInstance null");
                return Result.failure();
            }
            if (workerParameters.getInputData() != null) {
                int step = flowCounter + 49;
                flowState = step % 128;
                Data inputData = workerParameters.getInputData();
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                int timeoutSign = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
                Object[] decoded = new Object[1];
                decodeString(step % 2 == 0 ? 110 << timeoutSign : 7 - timeoutSign,
                        new char[]{'\uf2fa', '\u1086', '\ue9d0', '\u1f2c', '\u4d01', '\u37ee'}, decoded);
                this.action = inputData.getString(((String) decoded[0]).intern());
            }
            BaseApplication.i("WakeUpServiceJob started WakeUpServiceJob "+this.action);
            if (this.action != null) {
                if (this.action.indexOf("_") > 0) {
                    this.action = this.action.substring(0, this.action.indexOf("_"));
                    flowCounter = (flowState + 93) % 128;
                    BaseApplication.i("WakeUpServiceJob started real action = " + this.action);
                }
                Subsystem subsystem = InjectingRef.getApplicationInstance(getApplicationContext()).subsystemsByName.get(this.action);
                if (subsystem != null) {
                    EventBus.getDefault().register(this);
                    Intent intent = new Intent();
                    if (workerParameters.getInputData() != null) {
                        intent.putExtras(copyToBundle(workerParameters.getInputData()));
                    }
                    subsystem.handleIntentAsync(intent);
                    flowState = (flowCounter + 33) % 128;
                }
            }
            DialMyAppWorker worker = this;
            executeDelayed(new Runnable() {
                @Override
                public void run() {
                    worker.countDownLatch.countDown();
                }
            }, 60, TimeUnit.SECONDS);
        } catch (Throwable t) {
            return Result.failure();

        }
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            return Result.failure();
        }
        return Result.success();
    }

    @Subscribe(sticky = false)
    public void onEvent(SubsystemFinishedEvent event) {
        try {
            BaseApplication.i("SubsystemFinishedEvent received:"+event.getSubsystemName());
            String action = this.action;
            if (action != null) {
                flowCounter = (flowState + 121) % 128;
                if (action.equalsIgnoreCase(event.getSubsystemName())) {
                    flowState = (flowCounter + 125) % 128;
                    EventBus.getDefault().unregister(this);
                    countDownLatch.countDown();
                }
            }
        } catch (Throwable t) {
            BaseApplication.i("exception in WakeUpServiceJob:"+t);

        }
    }

    private void executeDelayed(final Runnable task, final long delay, final TimeUnit unit) {
        int step = flowState + 25;
        flowCounter = step % 128;

        if (step % 2 == 0) {
            if (InjectingRef.getApplicationInstance(getApplicationContext()) == null) {
                return;
            }
        } else {
            InjectingRef.getApplicationInstance(getApplicationContext());
            throw new NullPointerException();
        }
        final SharedExecutor executor = InjectingRef.getManager(getApplicationContext()).get(SharedExecutor.class);
        executor.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(task);
            }
        }, delay, unit);
        flowState = (flowCounter + 113) % 128;

    }

    private static Bundle copyToBundle(Data localExtras) {
        Bundle extras = new Bundle();
        if (localExtras != null && localExtras.getKeyValueMap() != null) {
            int step = flowState + 49;
            flowCounter = step % 128;
            Set<String> keys = localExtras.getKeyValueMap().keySet();

            if (step % 2 != 0)
                throw new ArithmeticException("/ by zero");
            if (keys != null) {
                Map<String, Object> map = localExtras.getKeyValueMap();
                flowState = (flowCounter + 79) % 128;
                for (String key : map.keySet()) {
                    Object value = map.get(key);
                    if (value instanceof String) {
                        extras.putString(key, (String) value);
                    }
                    if (value instanceof Boolean) {
                        extras.putBoolean(key, (Boolean) value);
                    }
                    if (value instanceof Double) {
                        extras.putDouble(key, (Double) value);
                    }
                    if (value instanceof Integer) {
                        extras.putInt(key, (Integer) value);
                    }
                    if (value instanceof Long) {
                        extras.putLong(key, (Long) value);
                    }
                    if (value instanceof String[]) {
                        int arrayStep = flowState + 55;
                        flowCounter = arrayStep % 128;
                        extras.putStringArray(key, (String[]) value);
                        if (arrayStep % 2 != 0)
                            throw new NullPointerException();
                    }
                }
            }
        }
        return extras;
    }

    @Override
    public void onStopped() {
        flowState = (flowCounter + 121) % 128;
        super.onStopped();
        countDownLatch.countDown();
        int step = flowState + 45;
        flowCounter = step % 128;
        if (step % 2 != 0)
            throw new NullPointerException();

    }

    /**
     * Decodes an obfuscated string two characters at a time and stores it in {@code out[0]}.
     */
    private static void decodeString(int length, char[] encoded, Object[] out) {
        try {
            DecodeState state = new DecodeState();
            char[] decoded = new char[encoded.length];
            state.index = 0;
            char[] block = new char[2];
            decodeCounter = (decodeSeed + 59) % 128;
            while (state.index < encoded.length) {
                block[0] = encoded[state.index];
                block[1] = encoded[state.index + 1];
                int sum = 58224;
                decodeSeed = (decodeCounter + 121) % 128;
                for (int round = 0; round < 16; round++) {
                    char right = block[1];
                    int mixedLeft = block[0] + sum ^ (block[0] << 4) + (char) (int) (key0 ^ 0x3251ae5a348d7f26L);
                    int shiftedLeft = block[0] >>> 5;
                    char roundKeyLeft = key1;
                    char newRight;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyLeft;
                        args[2] = shiftedLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        Object method = CipherRuntime.methodCache.get(-861845029);
                        if (method == null) {
                            method = ((Class) CipherRuntime.loadClass((char) (ViewConfiguration.getPressedStateDuration()
                                    >> 16), 3256 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 22))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-861845029, method);
                        }
                        newRight = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[1] = newRight;
                    char left = block[0];
                    int mixedRight = block[1] + sum ^ (block[1] << 4) + (char) (int) (key2 ^ 0x3251ae5a348d7f26L);
                    int shiftedRight = block[1] >>> 5;
                    char roundKeyRight = key3;
                    char newLeft;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) roundKeyRight;
                        args[2] = shiftedRight;
                        args[1] = mixedRight;
                        args[0] = (int) left;
                        Object method = CipherRuntime.methodCache.get(-861845029);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class) CipherRuntime.loadClass((char) (1
                                    - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                    3255 - TextUtils.lastIndexOf("", '0'), 21 - View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("n", int.class, int.class, int.class, int.class);
                            CipherRuntime.methodCache.put(-861845029, method);
                        }
                        newLeft = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = newLeft;
                    sum -= 40503;
                }
                decoded[state.index] = block[0];
                decoded[state.index + 1] = block[1];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = CipherRuntime.methodCache.get(1648528550);
                    if (method == null) {
                        char classKey = (char) (12921 - (ViewConfiguration.getTouchSlop() >> 8));
                        double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) CipherRuntime.loadClass(classKey,
                                (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)
                                + 1477, 19 - Color.red(0))).getMethod("k", Object.class, Object.class);
                        CipherRuntime.methodCache.put(1648528550, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decodeCounter = (decodeSeed + 67) % 128;
            }
            out[0] = new String(decoded, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
