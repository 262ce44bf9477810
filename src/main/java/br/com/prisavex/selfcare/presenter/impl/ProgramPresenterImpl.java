/*
 * Drives a screen for one TV program. Setters collect the channel, program, label, secret,
 * position and flag. The presenter loads program detail and descriptions through the repository
 * and sends every display call to the queue object. Loading starts in
 * isCompatVectorFromResourcesEnabled(), which either shows the known program and continues through
 * canKeepMediaPeriodHolder, or calls loadProgram with the label, secret and position. Each
 * repository request gets handler objects built by reflection, and its handle is added to
 * subscription so getPercentDownloaded() can cancel them. The reminder methods look up, schedule
 * and cancel a notification whose id service stores under a key taken from the program.
 */
package br.com.prisavex.selfcare.presenter.impl;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import br.com.prisavex.core.util.RxComposer;
import br.com.prisavex.models.app.model.Channel;
import br.com.prisavex.models.app.model.Program;
import br.com.prisavex.models.app.model.ProgramDetail;
import br.com.prisavex.models.auth.SignatureInterface;
import br.com.prisavex.selfcare.presenter.ProgramPresenter;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Date;

import x.TextChecks;
import x.PreferenceManager$PreferenceComparisonCallback;
import x.access$28500;
import x.getBooleanValue;
import x.getPathMotion;
import x.LoginClassCache;
import x.ContextProvider;
import x.setCurveValue;
import x.setNonInteractiveUiTimeoutMillis;
import x.setOut;
import x.synchronizedQueue;
import x.Authenticator;

/**
 * Per-screen state lives in plain fields with no synchronization. The setters must run before
 * isCompatVectorFromResourcesEnabled() if the channel, program, label, secret and position are to
 * take part in loading.
 */
public class ProgramPresenterImpl implements  ProgramPresenter {

    /**
     * Byte table read by decode; its entries also supply the key bytes that the reflective lookups
     * pass to decode.
     */
    public static final byte[] $$a = {};
    public static final int $$b = 123;

    /**
     * Receives every display call: the program, channel, detail, description, wrapped callback and
     * errors.
     */
    private synchronizedQueue queue;
    /**
     * Set only by the Serializable setter or taken from the first channel of a loaded
     * ProgramDetail, so it may stay null.
     */
    private Channel channel;
    /**
     * setIconSize, findReminderId, the reminder methods and both ProgramDetail handlers read
     * program without a null check, so it must be set before they run.
     */
    private Program program;
    private ProgramDetail programDetail;
    /**
     * Fallback program id: passed to loadProgram on the first load and used by loadProgramDetail
     * when program is null.
     */
    private String label;
    /**
     * Becomes loadProgram's assetId argument on the first load.
     */
    private String secret;
    /**
     * Channel number for the first load and the value passed to service.RequestMethod; 0 lets
     * loadProgram fall back to the channel's own number.
     */
    private int position;
    /**
     * Forwarded with every loadProgram request to repository.getPercentDownloaded.
     */
    private boolean flag = false;
    /**
     * Stays null until a description is stored; once it is non-empty, showProgram no longer loads
     * one.
     */
    private  String description = null;

    private getBooleanValue repository;
    private ContextProvider service;
    /**
     * Holds the handle of each repository request so that getPercentDownloaded() can unsubscribe
     * them together.
     */
    private setNonInteractiveUiTimeoutMillis subscription;
    /**
     * Decides, through the active session's signature, whether recording is offered in both
     * ProgramDetail handlers.
     */
    private Authenticator sessionManager;

    /**
     * Single-method hook. RequestMethod(Callback) gives queue a wrapped instance, and the static
     * getPercentDownloaded(Callback) invokes one when it is not null.
     */
    public interface Callback {
        void isCompatVectorFromResourcesEnabled();
    }

    /**
     * Stores the collaborators and creates a new subscription container, so each presenter cancels
     * only its own requests.
     */
    public  ProgramPresenterImpl(synchronizedQueue queue, getBooleanValue repository, ContextProvider service
            ,Authenticator sessionManager) {
        this.queue = queue;
        this.repository = repository;
        this.service = service;
        this.subscription = new setNonInteractiveUiTimeoutMillis();
        this.sessionManager = sessionManager;

    }

    @Override
    public void ComponentDiscovery$1(Serializable channel) {

        // A value that is not a Channel, including null, is ignored and the previous channel
        // stays.
        if (channel instanceof Channel) {
            this.channel = (Channel) channel;
        }

    }

    @Override
    public void isValidPerfMetric(Serializable program) {

        // A value that is not a Program, including null, is ignored and the previous program
        // stays.
        if (program instanceof Program) {
            this.program = (Program) program;
        }
    }

    @Override
    public void isValidPerfMetric(String label) {

        this.label = label;
    }

    @Override
    public void ComponentDiscovery$1(int position) {

        this.position = position;
    }

    @Override
    public void ComponentDiscovery$1(String secret) {

        this.secret = secret;
    }

    /**
     * With a program whose id TextChecks.RequestMethod returns false for, the program and channel
     * are shown at once and loading goes on through canKeepMediaPeriodHolder. Otherwise
     * loadProgram fetches the detail from label, secret and position.
     */
    @Override
    public void isCompatVectorFromResourcesEnabled() {

        if ( ( program != null ) && !TextChecks.RequestMethod((CharSequence) program.generateBridgeSecret()) ) {

            this.queue.isCompatVectorFromResourcesEnabled(program);

            if ( this.channel != null ) {

                this.queue.ComponentDiscovery$1(channel);

            }

            // Both branches make these two queue calls, in this order, before any request is
            // issued.
            this.queue.OverwritingInputMerger();

            this.queue.generateBridgeSecret();

            canKeepMediaPeriodHolder();

        } else {

            this.queue.OverwritingInputMerger();

            this.queue.generateBridgeSecret();

            // The local named program holds label and becomes loadProgram's programId parameter;
            // secret becomes its assetId.
            String program = this.label;

            String secret = this.secret;

            loadProgram(program, secret, position);
        }

    }

    /**
     * Sends the program's OverwritingInputMerger() key and the given position to
     * service.RequestMethod; activity is not read.
     */
    @Override
    public void isValidPerfMetric(Context activity, int position) {

        String notificationText = program.OverwritingInputMerger();

        this.service.RequestMethod(notificationText, position);
    }

    /**
     * findReminderId passes -1 as the default, so only a non-negative id counts as an existing
     * reminder.
     */
    @Override
    public boolean isValidPerfMetric() {

        return findReminderId() >= 0;
    }

    /**
     * Creates and schedules a reminder for programTv and returns its notification id. A static
     * no-argument method resolved by reflection supplies the id. One of two static builders makes
     * the notification, chosen by the preference value, and a third static method receives the
     * notification with the trigger time.
     */
    @Override
    public int isValidPerfMetric(Context activity, PreferenceManager$PreferenceComparisonCallback preferenceManager, 
                                 Program programTv, Channel channelTv) {
        try {

            // startTime is in milliseconds since the epoch, from Date.getTime; the preference
            // value read next is subtracted from it below.
            long startTime = programTv.isValidPerfMetric().getTime();
            long movieTime = preferenceManager.getPercentDownloaded();

            int notificationId;
            try {
                // Reflective targets are cached in LoginClassCache.formatNumberToE164 under fixed
                // int keys, so only the first call resolves the class and member and later calls
                // reuse the cached object.
                Object method = LoginClassCache.formatNumberToE164.get(-500258201);
                if (method == null) {
                    // LoginClassCache.isCompatVectorFromResourcesEnabled resolves the class from
                    // three computed arguments; decode produces the method name.
                    Class<?> type = (Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (44886
                            - (ViewConfiguration.getLongPressTimeout() >> 16)), Color.rgb(0, 0, 0) + 16779031,
                            (ViewConfiguration.getDoubleTapTimeout() >> 16) + 19);
                    byte lengthKey = (byte) $$a[10];
                    byte offsetKey = (byte) -$$a[9];
                    Object[] name = new Object[1];
                    decode(lengthKey, (byte) lengthKey, offsetKey, name);
                    method = type.getMethod((String) name[0], (Class<?>[]) null);
                    LoginClassCache.formatNumberToE164.put(-500258201, method);
                }
                // The result is unboxed to int, so a null return would throw NullPointerException.
                notificationId = (Integer) ((Method) method).invoke(null, (Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object notification;

            // A preference value of 0 selects the builder that takes a title and url; any other
            // value selects the builder that gets the notification id and the preference object.
            if (preferenceManager.getPercentDownloaded() == 0) {

                // The title is a string resource formatted with the channel's isValidPerfMetric()
                // value; url is the program's indexOfKeyframe().
                String title = activity.getString(2131889598, new Object[] {channelTv.isValidPerfMetric()});
                String url = programTv.indexOfKeyframe();

                try {
                    Object[] arguments = {activity, url, title, programTv, channelTv};
                    Object method = LoginClassCache.formatNumberToE164.get(321875765);
                    if (method == null) {
                        method = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (TextUtils.indexOf("", '0',
                                0) + 1), 2138 - ImageFormat.getBitsPerPixel(0),
                                18 - (ViewConfiguration.getPressedStateDuration() >> 16)))
                                .getMethod("isCompatVectorFromResourcesEnabled", Context.class, String.class,
                                String.class, Program.class, Channel.class);
                        LoginClassCache.formatNumberToE164.put(321875765, method);
                    }
                    notification = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {

                try {
                    Object[] arguments = {activity, notificationId, channelTv, programTv, preferenceManager};
                    Object method = LoginClassCache.formatNumberToE164.get(-1512892840);
                    if (method == null) {
                        char typeKey = (char) (ExpandableListView.getPackedPositionChild(0L) + 1);
                        int typeIndex = (ViewConfiguration.getFadingEdgeLength() >> 16) + 2139;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(typeKey, typeIndex,
                                18 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("RequestMethod", Context.class, int.class, Channel.class, Program.class,
                                PreferenceManager$PreferenceComparisonCallback.class);
                        LoginClassCache.formatNumberToE164.put(-1512892840, method);
                    }
                    notification = ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            // schedules the notification ahead of the program start
            try {
                // The trigger time is startTime - movieTime. For startTime 1,000,000 and a
                // preference value of 300,000 the call gets 700,000; a value of 0 keeps the
                // program start itself.
                Object[] arguments = {activity, notification, notificationId, startTime - movieTime};
                Object method = LoginClassCache.formatNumberToE164.get(677733945);
                if (method == null) {
                    Class<?> type = (Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((ViewConfiguration.getMinimumFlingVelocity()
                            >> 16) + 44886), TextUtils.indexOf("", "", 0, 0) + 1815, -16777197 - Color.rgb(0, 0, 0));
                    byte lengthKey = (byte) -$$a[34];
                    byte offsetKey = (byte) -$$a[2];
                    Object[] name = new Object[1];
                    decode(lengthKey, (byte) 38, offsetKey, name);
                    // The signature matched is (Context, Notification, int, long), so whichever
                    // builder ran above must return a Notification or invoke fails.
                    method = type.getMethod((String) name[0], Context.class, Notification.class,
                            int.class, long.class);
                    LoginClassCache.formatNumberToE164.put(677733945, method);
                }
                ((Method) method).invoke(null, arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // The same id is what findReminderId later compares against when checking or
            // cancelling.
            return notificationId;
        } catch (Throwable thrown) {
            // sneakyThrow rethrows checked throwables unchanged; the throw keyword only satisfies
            // the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cancels the current program's reminder when one exists and returns its id. When there is
     * none, the negative lookup result is returned and nothing is cancelled.
     */
    @Override
    public int isCompatVectorFromResourcesEnabled(Context context) {
        try {
            int reminderId = findReminderId();

            if (reminderId >= 0) {

                // "notification" is the value of Context.NOTIFICATION_SERVICE. cancel removes the
                // shown notification, and the reflective call below also receives the context and
                // the same id.
                NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
                notificationManager.cancel(reminderId);

                try {
                    Object[] arguments = {context, reminderId};
                    Object method = LoginClassCache.formatNumberToE164.get(2138121446);
                    if (method == null) {
                        char typeKey = (char) (AndroidCharacter.getMirror('0') + 44838);
                        int typeIndex = 1815 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class<?> type = (Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(typeKey,
                                typeIndex, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 19);
                        byte seed = (byte) -$$a[9];
                        byte offsetKey = (byte) -$$a[43];
                        Object[] name = new Object[1];
                        decode((byte) 7, seed, offsetKey, name);
                        method = type.getMethod((String) name[0], Context.class, int.class);
                        LoginClassCache.formatNumberToE164.put(2138121446, method);
                    }
                    ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }

            return reminderId;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds a Callback from a reflectively resolved class whose declared constructor takes the
     * caller's Callback, and hands that object to queue instead of the original.
     */
    @Override
    public void RequestMethod(Callback callback) {
        try {
            Callback wrapped;
            try {
                Object[] arguments = {callback};
                Object constructor = LoginClassCache.formatNumberToE164.get(-75437910);
                if (constructor == null) {
                    float length = PointF.length(0.0F, 0.0F);
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((length > 0.0F ? 1
                            : length == 0.0F ? 0 : -1) + 40427), TextUtils.indexOf("", '0', 0, 0) + 6912,
                            (android.os.Process.getThreadPriority(0) + 20 >> 6) + 18))
                            .getDeclaredConstructor(Callback.class);
                    LoginClassCache.formatNumberToE164.put(-75437910, constructor);
                }
                // newInstance wraps constructor exceptions in InvocationTargetException, which the
                // catch unwraps just as it does for method calls.
                wrapped = (Callback) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            this.queue.isCompatVectorFromResourcesEnabled(wrapped);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null-safe invoker: a null callback is ignored without error.
     */
    public static void getPercentDownloaded(Callback callback) {

        if (callback != null) {
            callback.isCompatVectorFromResourcesEnabled();
        }
    }

    private void updateDescription() {

        // The fetch branch returns without calling canKeepMediaPeriodHolder.
        // getPercentDownloaded(String) performs the same store, notify and continue steps for a
        // description supplied later.
        if ( TextChecks.RequestMethod((CharSequence) program.isDecoratedIdentitySupported()) ) {

            loadDescription();
            return;

        }

        // Storing description before continuing makes a later showProgram return early instead of
        // loading it again.
        description = program.isDecoratedIdentitySupported();

        this.queue.reportAppBackgrounded();

        canKeepMediaPeriodHolder();

    }

    /**
     * Chooses how detail is loaded. With a channel whose number is not 0, it calls loadProgram
     * with the program id, the formatted start time and the channel number. Otherwise it calls
     * loadProgramDetail with the program id or label.
     */
    public void canKeepMediaPeriodHolder() {
        try {
            int programId;

            if ( channel != null && channel.getPercentDownloaded() != 0 ) {

                // This branch reads program without a check, so program must be set whenever
                // channel has a nonzero number.
                String assetId = program.generateBridgeSecret();

                Date asset = program.isValidPerfMetric();

                String startTime;
                try {
                    Object[] arguments = {asset};
                    // Key -1614438544 is shared with loadProgram, so whichever method runs first
                    // resolves and caches the Date-to-String method for both.
                    Object method = LoginClassCache.formatNumberToE164.get(-1614438544);
                    if (method == null) {
                        method = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (TextUtils.indexOf("",
                                '0', 0, 0) + 1), TextUtils.lastIndexOf("", '0', 0, 0) + 186,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 20))
                                .getMethod("", Date.class);
                        LoginClassCache.formatNumberToE164.put(-1614438544, method);
                    }
                    startTime = (String) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

                programId = channel.getPercentDownloaded();

                // Argument order: the program id goes to programId, the formatted start time to
                // assetId and the channel number to channelId.
                loadProgram(assetId, startTime, programId);

                return;

            }

            loadProgramDetail();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores the flag sent with loadProgram's request; ComponentDiscovery$1() reads it back.
     */
    @Override
    public void isValidPerfMetric(boolean flag) {

        this.flag = flag;
    }

    @Override
    public boolean ComponentDiscovery$1() {

        return flag;
    }

    /**
     * Requests the program's description from the repository and applies two configuration calls
     * whose arguments come from setCurveValue and getPathMotion. It then subscribes with a success
     * handler built around this presenter and an error handler built with no arguments.
     */
    private void loadDescription() {
        try {
            setOut<String> descriptionRequest = repository.getPercentDownloaded(this.program);
            setOut<String> request = descriptionRequest.ComponentDiscovery$1(setCurveValue.isValidPerfMetric())
                    .isValidPerfMetric(getPathMotion.RequestMethod());

            access$28500 onSuccess;
            try {
                Object[] arguments = {this};
                Object constructor = LoginClassCache.formatNumberToE164.get(-1149368607);
                if (constructor == null) {
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((android.os.Process.myPid()
                            >> 22) + 45741), 6819 - TextUtils.lastIndexOf("", '0', 0, 0),
                            TextUtils.indexOf("", '0', 0, 0) + 29))
                            .getDeclaredConstructor(ProgramPresenterImpl.class);
                    LoginClassCache.formatNumberToE164.put(-1149368607, constructor);
                }
                onSuccess = (access$28500) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            access$28500 onError;
            try {
                Object constructor = LoginClassCache.formatNumberToE164.get(1699035390);
                if (constructor == null) {
                    char typeKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(typeKey,
                            6849 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                            16 - ExpandableListView.getPackedPositionType(0L))).getDeclaredConstructor((Class<?>[]) null);
                    LoginClassCache.formatNumberToE164.put(1699035390, constructor);
                }
                onError = (access$28500) ((Constructor<?>) constructor).newInstance((Object[]) null);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // Adding the handle lets getPercentDownloaded() unsubscribe this request along with
            // the others.
            subscription.isValidPerfMetric(request.ComponentDiscovery$1(onSuccess, onError));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores a supplied description, notifies queue through reportAppBackgrounded, then continues
     * through canKeepMediaPeriodHolder. These are the steps updateDescription takes when the
     * program already has a description.
     */
    public void getPercentDownloaded(String description) {

        this.description = description;

        this.queue.reportAppBackgrounded();

        canKeepMediaPeriodHolder();
    }

    /**
     * Writes "onError: " plus the throwable's message under the ProgramPresenterImpl tag; a null
     * message is appended as the text null.
     */
    public static void getPercentDownloaded(Throwable throwable) {

        StringBuilder stringBuilder = new StringBuilder("onError: ");

        Log.e("ProgramPresenterImpl", stringBuilder.append(throwable.getMessage()).toString());
    }


    /**
     * Fetches program detail. Each argument that TextChecks.RequestMethod flags, and a channelId
     * of 0, is first filled from the current state. Then repository.getPercentDownloaded is called
     * with the flag.
     */
    private void loadProgram(String programId, String assetId, int channelId) {
        try {
            // When assetId is flagged and program is set, the program's start date, formatted by
            // the shared cached method, replaces it; without a program, assetId stays as given.
            if ( TextChecks.RequestMethod((CharSequence) assetId) ) {

                if ( program != null ) {

                    Date startTime = program.isValidPerfMetric();

                    try {
                        Object[] arguments = {startTime};
                        Object method = LoginClassCache.formatNumberToE164.get(-1614438544);
                        if (method == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            method = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) ((elapsedCpuTime < 0L ? -1
                                    : elapsedCpuTime == 0L ? 0 : 1) - 1), 185 - View.combineMeasuredStates(0, 0),
                                    20 - (ViewConfiguration.getTouchSlop() >> 8)))
                                    .getMethod("", Date.class);
                            LoginClassCache.formatNumberToE164.put(-1614438544, method);
                        }
                        assetId = (String) ((Method) method).invoke(null, arguments);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                }

            }

            // Example: loadProgram("p", s, 0) with a channel whose number is 7 requests channel 7.
            // A nonzero channelId is kept even when a channel is set.
            if ( channelId == 0 && channel != null ) {

                channelId = channel.getPercentDownloaded();

            }

            // programId falls back to the program's own id only when it is flagged and program is
            // set.
            if ( TextChecks.RequestMethod((CharSequence) programId) ) {

                if ( this.program != null ) {

                    programId = program.generateBridgeSecret();

                }

            }

            setOut<ProgramDetail> detailRequest = repository.getPercentDownloaded(programId, assetId, channelId, flag);
            // Applies the transformer from RxComposer.getPercentDownloaded before subscribing; the
            // raw type drops the ProgramDetail parameter.
            setOut request = detailRequest.isValidPerfMetric(RxComposer.getPercentDownloaded());

            // Both handlers are built around this presenter through constructors resolved by
            // reflection, each cached under its own key.
            access$28500 onSuccess;
            try {
                Object[] arguments = {this};
                Object constructor = LoginClassCache.formatNumberToE164.get(1823731016);
                if (constructor == null) {
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (ViewConfiguration.getDoubleTapTimeout()
                            >> 16), KeyEvent.keyCodeFromString("") + 6864, 27 - Gravity.getAbsoluteGravity(0, 0)))
                            .getDeclaredConstructor(ProgramPresenterImpl.class);
                    LoginClassCache.formatNumberToE164.put(1823731016, constructor);
                }
                onSuccess = (access$28500) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            access$28500 onError;
            try {
                Object[] arguments = {this};
                Object constructor = LoginClassCache.formatNumberToE164.get(-640078957);
                if (constructor == null) {
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (TextUtils.getTrimmedLength("")
                            + 50523), 6890 - ExpandableListView.getPackedPositionChild(0L),
                            TextUtils.indexOf("", '0') + 21)).getDeclaredConstructor(ProgramPresenterImpl.class);
                    LoginClassCache.formatNumberToE164.put(-640078957, constructor);
                }
                onError = (access$28500) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            subscription.isValidPerfMetric(request.ComponentDiscovery$1(onSuccess, onError));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }


    /**
     * Handles a loaded detail when the channel or program may still be unknown. Missing ones are
     * taken from the detail's first channel and that channel's first program. Then queue gets the
     * detail, the recording flag and a value from the program.
     */
    public void getPercentDownloaded(ProgramDetail programDetail) {

        this.programDetail = programDetail;

        boolean recordable = false;

        // An existing channel always wins. The detail's list is consulted only when channel is
        // null, and an empty or null list leaves channel null.
        if (channel != null) {

            this.queue.ComponentDiscovery$1(channel);

        } else if ( programDetail != null && programDetail.canKeepMediaPeriodHolder() != null ) {

            if ( !this.programDetail.canKeepMediaPeriodHolder().isEmpty() ) {

                channel = (Channel) this.programDetail.canKeepMediaPeriodHolder().get(0);
                this.queue.ComponentDiscovery$1(channel);

            }
        }

        // An existing program is shown as is. Otherwise the first program of the detail's first
        // channel is adopted only when that channel's program list is not empty.
        if (program != null) {

            showProgram();

        } else if ( this.programDetail != null && this.programDetail.canKeepMediaPeriodHolder() != null ) {

            if ( !this.programDetail.canKeepMediaPeriodHolder().isEmpty() ) {

                Channel channelTv = (Channel) this.programDetail.canKeepMediaPeriodHolder().get(0);
                if (!channelTv.ComponentDiscovery$1().isEmpty()) {

                    program = (Program) ((Channel) this.programDetail.canKeepMediaPeriodHolder().get(0))
                            .ComponentDiscovery$1().get(0);

                    showProgram();
                }
            }
        }

        // recordable becomes true only when a session exists, its active signature allows
        // recordable equipment and program.getMaxElevation() is true. The && skips reading program
        // when the signature check fails.
        if ( sessionManager.hasSession() ) {

            SignatureInterface signatureInterface = sessionManager.getSession().getSignatureActive();

            if ( signatureInterface.hasEquipmentRecordable() && program.getMaxElevation() ) {
                recordable = true;
            }

        }

        // program is read here without a check, so one must be set or found above. The two queue
        // calls that follow always come after the detail update.
        this.queue.isValidPerfMetric(this.programDetail, recordable, program.setViewTopMarginAndGravity());
        this.queue.canKeepMediaPeriodHolder();
        this.queue.getPercentDownloaded();
    }


    /**
     * Error path: queue.canKeepMediaPeriodHolder runs first, then queue receives the throwable.
     */
    public  void RequestMethod(Throwable throwable) {

        this.queue.canKeepMediaPeriodHolder();

        this.queue.isCompatVectorFromResourcesEnabled(throwable);

    }

    /**
     * Shows the program, then loads a description only while description is null or empty.
     */
    private void showProgram() {

        this.queue.isCompatVectorFromResourcesEnabled(program);

        if ( !TextUtils.isEmpty(description) ) {

            return;

        }

        updateDescription();

    }


    /**
     * Fetches detail by a single id: the program's id when program is set, otherwise label, which
     * is null if never set.
     */
    private void loadProgramDetail() {
        try {
            String programId = ( program != null ) ? program.generateBridgeSecret() : label;

            setOut<ProgramDetail> detailRequest = repository.isCompatVectorFromResourcesEnabled(programId);
            setOut request = detailRequest.isValidPerfMetric(RxComposer.getPercentDownloaded());

            access$28500 onSuccess;
            try {
                Object[] arguments = {this};
                Object constructor = LoginClassCache.formatNumberToE164.get(1381551745);
                if (constructor == null) {
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled((char) (60994
                            - TextUtils.getOffsetBefore("", 0)), View.resolveSizeAndState(0, 0, 0) + 6784,
                            14 - View.getDefaultSize(0, 0)))
                            .getDeclaredConstructor(ProgramPresenterImpl.class);
                    LoginClassCache.formatNumberToE164.put(1381551745, constructor);
                }
                onSuccess = (access$28500) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            access$28500 onError;
            try {
                Object[] arguments = {this};
                Object constructor = LoginClassCache.formatNumberToE164.get(808814985);
                if (constructor == null) {
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char typeKey = (char) (23535
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int typeIndex = 6798 - (KeyEvent.getMaxKeyCode() >> 16);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    constructor = ((Class<?>) LoginClassCache.isCompatVectorFromResourcesEnabled(typeKey, typeIndex,
                            (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 22))
                            .getDeclaredConstructor(ProgramPresenterImpl.class);
                    LoginClassCache.formatNumberToE164.put(808814985, constructor);
                }
                onError = (access$28500) ((Constructor<?>) constructor).newInstance(arguments);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            // As in loadProgram, the handle goes into subscription for later cancellation.
            subscription.isValidPerfMetric(request.ComponentDiscovery$1(onSuccess, onError));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }

    }

    /**
     * Stores a detail and computes the recording flag without choosing a channel or program.
     * Unlike getPercentDownloaded(ProgramDetail), it needs program already set, because the
     * program is read for queue regardless of session.
     */
    public void ComponentDiscovery$1(ProgramDetail programDetail) {

        this.programDetail = programDetail;

        boolean recordable = false;

        if ( sessionManager.hasSession() ) {

            SignatureInterface signatureInterface = sessionManager.getSession().getSignatureActive();
            recordable = signatureInterface.hasEquipmentRecordable();

        }

        // Example: a session with recordable equipment but getMaxElevation() false gives canRecord
        // false. Without a session, getMaxElevation() is not evaluated.
        boolean canRecord = recordable && program.getMaxElevation();

        this.queue.isValidPerfMetric(this.programDetail, canRecord, program.setViewTopMarginAndGravity());
        this.queue.canKeepMediaPeriodHolder();
        this.queue.getPercentDownloaded();
    }

    /**
     * Makes the same two queue calls as RequestMethod(Throwable), in the same order.
     */
    public void isCompatVectorFromResourcesEnabled(Throwable throwable) {

        this.queue.canKeepMediaPeriodHolder();

        this.queue.isCompatVectorFromResourcesEnabled(throwable);
    }

    /**
     * Unsubscribes every held request, but only when subscription.ComponentDiscovery$1() returns
     * true.
     */
    @Override
    public void getPercentDownloaded() {

        if ( subscription.ComponentDiscovery$1() ) {
            this.subscription.unsubscribe();
        }
    }

    @Override
    public void RequestMethod() {

        setIconSize();
    }

    /**
     * Gives queue the program's id, its indexOfKeyframe() value and the current description, which
     * may still be null.
     */
    public void setIconSize() {

        String programId = program.generateBridgeSecret();
        String url = program.indexOfKeyframe();

        this.queue.RequestMethod(programId, url, description);
    }

    private int findReminderId() {

        // Looks up the stored reminder id by the program's OverwritingInputMerger() key, passing
        // -1 as the default.
        return service.ComponentDiscovery$1(program.OverwritingInputMerger(), -1);
    }

    // Decodes a string from the $$a table into out[0].
    private static void decode(short lengthKey, int seed, short offsetKey, Object[] out) {
        // index starts at offsetKey + 4 and is advanced before each read, so the first table byte
        // read is at offsetKey + 5.
        int index = offsetKey + 4;
        // Output length is 20 - lengthKey; for example, lengthKey 17 gives 3 bytes. The first byte
        // is seed + 67, truncated when stored.
        int length = 20 - lengthKey;
        int value = seed + 67;
        byte[] data = $$a;
        byte[] result = new byte[length];
        int last = length - 1;
        int position = 0;
        if (data == null) {
            value = index + -value - 20;
        }
        while (true) {
            index++;
            result[position] = (byte) value;
            if (position == last) {
                // String(byte[], int) puts the given high byte, here 0, above each byte, so each
                // char is the unsigned byte value from 0 to 255.
                out[0] = new String(result, 0);
                return;
            }
            byte next = data[index];
            position++;
            // Each next byte is the previous value minus the table byte minus 20, kept as int and
            // truncated on storing. Example: a previous value of 50 and a table byte of 5 give 25.
            value = value + -next - 20;
        }
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, checked or not, leaves unchanged,
     * undeclared and unwrapped. The RuntimeException return type only lets callers write throw
     * sneakyThrow(...); the method never returns.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
