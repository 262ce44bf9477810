package org.fenberex.dialmyapp.app;

import android.content.Context;
import android.content.Intent;
import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.fenberex.dialmyapp.api.DMAController;
import org.fenberex.dialmyapp.services.SubsystemFinishedEvent;

import x.CipherState;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import x.ReflectionCache;

public class DialMyAppIntentWorker extends Worker {

    private static int cycleIndexA = 0;
    private static long cipherKey = 5741618440313463451L;
    private static int stateIndex = 0;
    private static int cycleIndexB = 1;
    private static int stateSeed = 1;
    private String subsystemName = null;
    CountDownLatch stopLatch = new CountDownLatch(0);

    WorkerParameters m_param;

    public DialMyAppIntentWorker(@NonNull Context appContext, @NonNull WorkerParameters param) {
        super(appContext, param);
        m_param = param;
    }

    @NonNull
    @Override
    public Result doWork() {
        // When the controller reports the stopped state, the job does nothing and still returns
        // success, so WorkManager does not retry it.
        boolean b = DMAController.getStoppedState(getApplicationContext());

        if (b) {
            int i = stateIndex + 27;
            stateSeed = i % 128;
            if (i % 2 == 0) {
                Result result = Result.success();
                ((Object) null).hashCode();
                return result;
            }
            return Result.success();
        }

        // Preparing a Looper lets code called from this worker thread create Handlers; prepare
        // throws if the thread already has one, hence the check.
        if (Looper.myLooper() == null) {
            Looper.prepare();
            stateIndex = (stateSeed + 113) % 128;
        }


        boolean b1 = InjectingRef.ifApplicationDefined(getApplicationContext());
        BaseApplication.i("Application defined:" + b1);
        BaseApplication.i("WakeUpServiceJob in onRunJob " + m_param);

        try {
            BaseApplication.i("WakeUpServiceJob  in onRunJob main thread" + m_param);
            // Without an application instance no intent can be dispatched, so the run fails
            // instead of waiting.
            if (InjectingRef.getApplicationInstance(getApplicationContext()) == null) {
                BaseApplication.i("WakeUpServiceJob  getApplicationInstance null");

                return Result.failure();
            }

            // The key for the subsystem name is built at run time; if the input has no such entry,
            // subsystemName stays null and no intent is sent.
            if (m_param.getInputData() != null) {

                Data data = m_param.getInputData();
                long cpuTime = Process.getElapsedCpuTime();
                // The key depends only on the sign of the CPU time: a positive value gives 50147
                // and zero gives 50148.
                int key = 50148 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1));
                char[] encoded = {'\u6637', '\ua5d6', '\ue1e4', '\u2d96', '\u69b5', '\ub557'};
                Object[] decoded = new Object[1];
                decodeString(key, encoded, decoded);
                subsystemName = data.getString(((String) decoded[0]).intern());
            }

            BaseApplication.i("WakeUpServiceJob before started WakeUpServiceJob "+subsystemName);
            if(subsystemName!=null) {
                Intent intent = new Intent();
                intent.setAction(m_param.getInputData().getString("intent_action"));
                // A bad intent_data value is only logged; the intent is still sent, just without
                // data.
                try {
                    if(m_param.getInputData().getString("intent_data")!=null) {
                        int i = stateIndex + 41;
                        stateSeed = i % 128;
                        intent.setData(Uri.parse(m_param.getInputData().getString("intent_data")));
                        if (i % 2 == 0) {
                            int length = ((Object[]) null).length;
                        }
                    }
                } catch (Throwable e) {
                    BaseApplication.i("error parsing uri" + e);
                }
                intent.setType(m_param.getInputData().getString("intent_type"));
                intent.setPackage(m_param.getInputData().getString("intent_package"));

                // Every input entry is copied into the extras, including the intent_* keys used
                // above.
                intent.putExtras(toBundle(m_param.getInputData()));

                // The intent is handled here on the worker thread, not through a broadcast.
                AppReceiver receiver=new AppReceiver();
                receiver.dispatchIntent(getApplicationContext(),intent);

                BaseApplication.i("WakeUpServiceJob finish WakeUpServiceJob "+subsystemName);
            }
        } catch (Throwable t) {
            return Result.failure();
        }

        try {
            // After 60 seconds the task counts the latch down, unless scheduleStop returned early
            // because the application instance was gone.
            scheduleStop(new Runnable() {
                @Override
                public void run() {
                    stopLatch.countDown();
                }
            }, 60L, TimeUnit.SECONDS);
        } catch (Throwable t) {
            return Result.failure();
        }

        try {
            stopLatch.await();
        } catch (InterruptedException e) {
            return Result.failure();
        }

        return Result.success();
    }

    /**
     * Only a finish event whose subsystem name matches this job's, ignoring case, unregisters this
     * worker and counts the latch down; other events are just logged.
     */
    @Subscribe(sticky = false)
    public void onEvent(SubsystemFinishedEvent event) {
        try {
            BaseApplication.i("SubsystemFinishedEvent received:" + event.getSubsystemName());
            if (subsystemName!=null && subsystemName.equalsIgnoreCase(event.getSubsystemName())) {
                int i = stateSeed + 19;
                stateIndex = i % 128;
                EventBus.getDefault().unregister(this);
                stopLatch.countDown();
                if (i % 2 != 0) {
                    int quotient = 19 / 0;
                }
            }
        } catch (Throwable t) {
            BaseApplication.i("exception in WakeUpServiceJob:" + t);
        }
        stateIndex = (stateSeed + 91) % 128;
    }

    private void scheduleStop(final Runnable task, long time, TimeUnit unit) {
        stateSeed = (stateIndex + 31) % 128;
        // With no application instance nothing is scheduled, so only onStopped or a matching
        // finish event can count the latch down.
        if(InjectingRef.getApplicationInstance(getApplicationContext())==null) {
            int i = stateSeed + 45;
            stateIndex = i % 128;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
            return;
        }

        // The timer only hands the task to the executor, so the countdown never runs on the
        // scheduling thread.
        final SharedExecutor executor = InjectingRef.getManager(getApplicationContext()).get(SharedExecutor.class);

        executor.schedule(new Runnable() {
            @Override
            public void run() {
                executor.execute(task);
            }
        }, time, unit);
    }

    /**
     * Converts worker input into intent extras. Null data gives an empty bundle, and only String,
     * Boolean, Double, Integer, Long and String[] values are copied; entries of any other type are
     * dropped.
     */
    private static Bundle toBundle(Data data) {
        Bundle bundle = new Bundle();

        if(data==null) return bundle;

        int i = stateSeed + 69;
        stateIndex = i % 128;
        if (i % 2 != 0) {
            int quotient = 38 / 0;
        }
        if (data.getKeyValueMap() == null)
            return bundle;

        if(data.getKeyValueMap().keySet()!=null) {
            Map<String, Object> ffMap = data.getKeyValueMap();
            for (String currentKey : ffMap.keySet()) {
                Object o = ffMap.get(currentKey);

                if(o instanceof String){
                    stateIndex = (stateSeed+33)%128;
                    bundle.putString(currentKey, (String) o);
                }

                if (o instanceof Boolean) {
                    bundle.putBoolean(currentKey, (boolean) o);
                }

                if (o instanceof Double){
                    bundle.putDouble(currentKey, (double) o);
                }

                if (o instanceof Integer) {
                    bundle.putInt(currentKey, (int) o);
                    stateIndex = (stateSeed+15)%128;
                }

                if (o instanceof Long) {
                    stateIndex = (stateSeed+93)%128;
                    bundle.putLong(currentKey, (long) o);
                }

                if (o instanceof String[]) {
                    bundle.putStringArray(currentKey, (String[]) o);
                }
            }
        }
        return bundle;
    }

    /**
     * Counting down here stops doWork from staying blocked on the latch once WorkManager cancels
     * the work.
     */
    @Override
    public void onStopped() {
        stateSeed = (stateIndex+103)%128;
        super.onStopped();
        stopLatch.countDown();
        stateIndex = (stateSeed+3)%128;
    }

    // Decodes the given characters with the key and stores the resulting String in output[0].
    private static void decodeString(int key, char[] input, Object[] output) {
        try {
            CipherState state = new CipherState();
            state.key = key;
            int length = input.length;
            long[] values = new long[length];
            state.index = 0;
            while (state.index < input.length) {
                cycleIndexB = (cycleIndexA + 27) % 128;
                int index = state.index;
                char c = input[index];
                long value;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    // Each looked-up Method is cached under a fixed id, so the class loading below
                    // happens at most once while the cache keeps the entry.
                    Object method = ReflectionCache.methods.get(1868840521);
                    if (method == null) {
                        char classKey = (char) (TextUtils.indexOf("", '0') + 55899);
                        int classOffset = 6417 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        float zeroLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                35 - (zeroLength > 0.0F ? 1 : zeroLength == 0.0F ? 0 : -1)))
                                .getMethod("r", int.class, Object.class, Object.class);
                        ReflectionCache.methods.put(1868840521, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps errors thrown by the target, so the cause is rethrown to
                    // show the original exception to the caller.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                values[index] = value ^ (cipherKey ^ 0xb7ac9d2268a204cdL);
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2067954871);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 26731);
                        long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        method = ((Class) ReflectionCache.loadClass(classKey,
                                8825 - (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1),
                                (ViewConfiguration.getJumpTapTimeout() >> 16) + 21))
                                .getMethod("t", Object.class, Object.class);
                        ReflectionCache.methods.put(-2067954871, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                cycleIndexB = (cycleIndexA + 33) % 128;
            }

            char[] result = new char[length];
            state.index = 0;
            while (state.index < input.length) {
                cycleIndexA = (cycleIndexB + 33) % 128;
                result[state.index] = (char) (int) values[state.index];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionCache.methods.get(-2067954871);
                    if (method == null) {
                        char classKey = (char) (Process.getGidForName("") + 26732);
                        int classOffset = 8823 - TextUtils.lastIndexOf("", '0', 0, 0);
                        double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                        method = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                21 - (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1)))
                                .getMethod("t", Object.class, Object.class);
                        ReflectionCache.methods.put(-2067954871, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            output[0] = new String(result);
        } catch (Throwable t) {
            // Any failure goes up unchecked, so callers do not need to declare it.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
