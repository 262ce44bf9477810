package com.cydalor.axmobility;

import com.cydalor.axmobility.events.CoreEvents;
import com.cydalor.axmobility.jni.JNI;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.type.TR69Event;

import java.io.IOException;

/**
 * Core class.<br>
 * <br>
 * A new {@code AxMobility} instance can be created to handle:
 * <ul>
 * <li>SDK start and termination</li>
 * <li>Datamodel handling</li>
 * <li>The actual Connectivity with the ACS</li>
 * </ul>
 *
 */
public class AxMobility {

    private final long coreHandler;
    private final AxSettings settings;

    /**
     * Creates a new {@code AxMobility} instance and initializes the SDK:
     * <ol>
     *     <li>Prepares the connector layer for external I/O operations</li>
     *     <li>Loads required resources</li>
     * </ol>
     * This operation can be completed by invoking the  {@code start} method,
     * depending on your use case.
     *
     * @param settings configurations for the behavior of the core engine.
     *                 Can be created via {@code AxSettings.Builder#Builder}
     * @throws AxException if an error occurs during initialization
     * @throws IOException  if access to a required location is not granted
     * @see AxMobility#start()
     * @see AxMobility#run()
     * @see AxMobility#shutdown()
     * @see AxSettings.Builder#Builder
     */
    public AxMobility(AxSettings settings) throws AxException, RuntimeException, IOException {
        // Called before any JNI call in this constructor, so every native step below follows
        // SDK.start.
        SDK.start(settings);

        // With an empty raw key unpack is skipped, so the expanded key stays null and getAcsURL
        // returns null.
        if (!settings.getKey().isEmpty()) {
            settings.unpack();
        }

        // Stays null on Android, where no CPE is created or published; Datamodel.initialize then
        // receives null.
        CPE cpe = null;
        if (!SDK.isAndroid()) {
            cpe = new CPE(settings);
            cpe.publish();
        }

        // The handle kept here is the one shutdown later passes to core_finish.
        coreHandler = JNI.core_start(settings);

        // Success is judged by the last native error code, not by the returned handle. A nonzero
        // code aborts construction before settings is stored or onSuccess fires.
        if (JNI.get_last_error() != 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }

        Datamodel.initialize(settings, cpe);

        this.settings = settings;

        // Reached only after every step above succeeded.
        callOnSuccessEvent(settings);
    }

    /**
     * Notifies CoreEvents.onSuccess. A missing AxEvents or CoreEvents skips the call without
     * error.
     */
    private void callOnSuccessEvent(AxSettings settings) {
        AxEvents events = settings.getEvents();
        if (events != null) {
            CoreEvents coreEvents = events.getCoreEvents();
            if (coreEvents != null) {
                coreEvents.onSuccess();
            }
        }
    }

    /**
     * Starts the entire internal engine.<br>
     * Please note this method is not blocking
     * but will initialize every internal operation
     * required by the SDK.<br>
     * The {@code settings} used to create
     * this instance will be used at this point.
     *
     * @throws AxException if an error occurs
     */
    public void start() throws AxException {
        // On Android this is a no-op and raises no error.
        if (SDK.isAndroid()) {
            return;
        }

        // blockedCall inspects the stack trace of this call. A blocked caller gets a
        // RuntimeException before any native work starts.
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // Only a negative result counts as failure; the message comes from the last native error
        // code.
        if (JNI.core_execute(false) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * Sends a shutdown signal to every part
     * of the SDK and awaits for them to terminate.<br>
     * Please note this method is blocking and will stay
     * until every operation running in background
     * is done with its termination.
     *
     * @throws AxException   if an error occurs
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     * @see AxMobility#start()
     */
    public void shutdown() throws AxException, RuntimeException {
        if (SDK.isAndroid()) {
            return;
        }

        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // Reuses the handle obtained in the constructor.
        if (JNI.core_finish(coreHandler) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * Removes all hooks previously injected by any path.<br>
     * Please note hooks are also removed when no
     * events are running.
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     */
    public void cleanupHooks() throws RuntimeException {
        // Unlike start and shutdown, this has no Android short-circuit.
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        Datamodel.cleanupHooks();
    }

    /**
     * The current version of the SDK
     * @return version string of the SDK
     * @throws AxException is an error occurs
     */
    public static String version() throws AxException {
        // On Android the version is read from the datamodel parameter, not from the native
        // library. The cast fails if that parameter holds a non-String value.
        if (SDK.isAndroid()) {
            return (String) Datamodel.get("Device.DeviceInfo.SoftwareVersion");
        }

        String v = JNI.version();

        // A null from the native side is reported as an error rather than returned.
        if (v == null) {
            throw new AxException("the SDK version is not available");
        }

        return v;
    }

    /**
     * Schedules a timed event to be run and then waits
     * for its execution if the SDK was started,
     * otherwise schedules and return.<br>
     * Please note the calling is non blocking and will
     * be enqueued if any other event was already scheduled.
     *
     *
     * @throws AxException   if the operation was unsuccessful
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     * @see AxMobility#start()
     */
    public void run() throws AxException, RuntimeException {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // Same as scheduleEvent with MANUAL_REQUEST, but reached through an instance.
        if (JNI.schedule_event(TR69Event.MANUAL_REQUEST) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * Schedules a new event of a defined type to be run and then waits
     * for its execution if the SDK was started,
     * otherwise schedules and return.<br>
     * Please note the calling is non blocking and will
     * be enqueued if any other event was already scheduled.
     *
     *
     * @throws AxException   if the operation was unsuccessful
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     * @see AxMobility#start()
     */
    public static void scheduleEvent(TR69Event event) throws AxException, RuntimeException {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        if (JNI.schedule_event(event) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * Figuratively, this is a forceful shutdown signal
     * that asks the running operation to stop.<br>
     * Please note in the case the {@code force} argument is
     * set to {@code true} then a cancellation signal is eventually
     * sent to any other engine thread.
     *
     * @param force a boolean representing how strictly the cancellation request
     *              should be handled
     * @throws AxException   if the operation was not successful
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     */
    public void cancel(boolean force) throws AxException, RuntimeException {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        if (JNI.cancel_current_event(force) < 0) {
            throw new AxException(JNI.strerror(JNI.get_last_error()));
        }
    }

    /**
     * Allows for a new environment key-value pair to
     * be set during the execution.<br>
     * It is possible to override the value of a key if needed
     * or when the key was already set before.<br>
     * Note that keys, as environment variables, are case sensitive.
     *
     * @param name  a string representing the key
     * @param value value attached to the provided key
     * @throws AxException   if the operation was not successful
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     * @see AxMobility#getEnv(String)
     */
    public static void setEnv(String name, Object value) throws AxException, RuntimeException {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // Off Android the native library must already be loaded; on Android this check is skipped.
        if (!SDK.isAndroid() && !SDK.isLibraryLoaded()) {
            throw new AxException("the core library was not loaded yet:" + SDK.currentOS());
        }

        // Validation happens first, so an invalid name never reaches env_set.
        if (Utils.nameIsInvalid(name)) {
            throw new AxException("invalid environment value name");
        }

        int out = JNI.env_set(name, value);

        if (out < 0) {
            // The negative native code is appended to the message.
            throw new AxException("unable to save value inside the environment:" + out);
        }
    }

    /**
     * Retrieves the value of a previously set key.<br>
     * Keys are case sensitive, therefore trying to retrieve
     * with a different case will have no effect.
     *
     * @param name a string representing the key
     * @return a generic value
     * @throws AxException   if an error occurs
     * @throws RuntimeException  if this method is invoked
     *                          without having initialized the SDK before
     * @see AxMobility#setEnv(String, Object)
     */
    public static Object getEnv(String name) throws AxException {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        if (!SDK.isAndroid() && !SDK.isLibraryLoaded()) {
            throw new AxException("the core library was not loaded yet:" + SDK.currentOS());
        }

        if (Utils.nameIsInvalid(name)) {
            throw new AxException("invalid environment value name");
        }

        // The value is returned as stored natively, with no type conversion here; callers cast it.
        return JNI.env_get(name);
    }

    /**
     * Unlike most accessors, this makes no blockedCall check.
     */
    public TransportDriver getTransportDriver() {
        return settings.getTransportDriver();
    }

}
