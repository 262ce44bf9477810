package com.cydalor.axmobility;

import com.cydalor.axmobility.datamodel.ObjectTemplate;
import com.cydalor.axmobility.transport.Axtract;
import com.cydalor.axmobility.transport.Key;
import com.cydalor.axmobility.transport.TR069;
import com.cydalor.axmobility.transport.TransportDriver;
import com.cydalor.axmobility.transport.TransportDriverModel;
import com.cydalor.axmobility.type.LogLevel;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Configurations for the core engine.<br>
 * <br>
 * {@code AxMobility} can be templated via an instance of this class.
 *
 */
public class AxSettings implements Datamodel.Settings {

    /**
     * Every {@code AxSettings} can be
     * obtained via {@code AxSettings.Builder}'s interface
     */
    public static Builder<?> Builder() {
        // Returns an InnerBuilder, whose self returns the same instance, so chained calls all
        // mutate one builder.
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return new InnerBuilder();
    }

    /**
     * A read-only view over the builder's spv map, not a copy. spv calls made on the same builder
     * after build still show up through getSpvs.
     */
    private final Map<String, Object> spv;
    private String dynamicLibraryPath;
    private LogLevel logLevel;
    private final String logTag;
    private int periodic;
    private final boolean boot;
    private String rootPath;
    private String clientName;
    private String clientVersion;
    private TransportDriver transportDriver;
    /**
     * Set only by unpack and null until then.
     */
    private Key expandedKey;
    private ObjectTemplate objectTemplate;
    private AxEvents events;


    /**
     * The expanded key is not computed here; AxMobility calls unpack when the raw key is
     * non-empty.
     */
    public AxSettings(Builder<?> builder) {
        this.dynamicLibraryPath = builder.dynamicLibraryPath;
        this.logLevel = builder.logLevel;
        this.logTag = builder.logTag;
        this.periodic = builder.periodic;
        this.boot = builder.bootEvent;
        this.events = builder.events;
        this.spv = Collections.unmodifiableMap(builder.spv);
        this.rootPath = builder.rootPath;
        this.clientName = builder.clientName;
        this.clientVersion = builder.clientVersion;
        this.transportDriver = builder.transportDriver;
        this.objectTemplate = builder.objectTemplate;
    }

    /**
     * The interval time between every periodic event in seconds
     *
     * @return an integer being the number of seconds between every periodic event
     */
    public int getPeriodic() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return periodic;
    }

    /**
     * If the boot event will be executed
     * during the first startup of the SDK or not
     *
     * @return {@code true} if the BOOT event will
     * be executed at least once and not only after a reboot
     */
    public boolean getBoot() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return boot;
    }

    /**
     * The log tag set for the SDK
     *
     * @return a string being the chosen TAG
     */
    public String getLogTag() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return logTag;
    }

    /**
     * The level of detail for the loggable events
     * in the SDK
     *
     * @return the defined log level
     */
    public LogLevel getLogLevel() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return logLevel;
    }

    String getDependencyPath() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return dynamicLibraryPath;
    }

    /**
     * Let the user retrieve the key used.
     *
     * @return a string containing the key
     */
    public String getKey() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // If the builder got neither withKey nor withTransportDriver, transportDriver is null and
        // this call throws NullPointerException.
        return transportDriver.getRawKey();
    }

    /**
     * The URL extracted from the key
     *
     * @return a string containing the URL
     */
    String getAcsURL() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        // Null until unpack has run.
        return expandedKey != null ? expandedKey.getUrl() : null;
    }

    /** The server address that the data model starts with (Device.ManagementServer.URL). */
    @Override
    public String getServerUrl() {
        return getAcsURL();
    }

    /**
     * The map of the SPV list
     *
     * @return a {@code Map<String, Object>} containing all the key-value pairs for every SPV available
     */
    @Override
    public Map<String, Object> getSpvs() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return spv;
    }

    AxEvents getEvents() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return events;
    }

    void unpack() {
        expandedKey = transportDriver.extract();
    }

    String getRootPath() {
        return rootPath;
    }

    /**
     * Let the user retrieve the client provided name
     *
     * @return a string containing the client name
     */
    public String getClientName() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return clientName;
    }

    /**
     * Let the user retrieve the client provided version
     *
     * @return a string containing the client version
     */
    public String getClientVersion() {
        if (SDK.blockedCall(new Exception().getStackTrace())) {
            throw new RuntimeException("not allowed to call this method");
        }

        return clientVersion;
    }

    TransportDriver getTransportDriver() {
        return transportDriver;
    }

    /**
     * Returns the model identifier for the current transport driver,
     * allowing the caller to determine whether the {@link TransportDriver}
     * belongs to TR-069 or Axtract
     * @return model identifier for the current transport driver
     */
    public TransportDriverModel getTransportDriverModel() {
        return transportDriver.getType();
    }

    /**
     * No range check and no blockedCall check. The new value takes effect wherever periodic is
     * read next, such as toJson.
     */
    public void updatePeriodicInterval(int intervalInSeconds) {
        this.periodic = intervalInSeconds;
    }

    public ObjectTemplate getObjectTemplate() {
        return objectTemplate;
    }

    /**
     * Reapplies only the builder calls recorded in traceCalls. withPeriodic, withBoot,
     * withTransportDriver, withLogTag and spv record nothing and are never applied here, except
     * that a recorded noPeriodic takes the builder's current interval. Entries
     * stay in the builder, so applying the same builder again repeats them.
     */
    public void applyBuilderChanges(Builder<?> builder) {
        if (builder.traceCalls.size() > 0) {
            // A recorded noPeriodic applies the builder's current interval, so a later
            // withPeriodic on the same builder is honoured.
            if (builder.traceCalls.containsKey("noPeriodic")) {
                this.periodic = builder.periodic;
            }

            if (builder.traceCalls.containsKey("withLogLevel")) {
                LogLevel logLevel = (LogLevel) builder.traceCalls.get("withLogLevel");

                if (this.logLevel != logLevel) {
                    this.logLevel = logLevel;
                }
            }

            if (builder.traceCalls.containsKey("atDependencyPath")) {
                String dynlib = (String) builder.traceCalls.get("atDependencyPath");

                if (!dynamicLibraryPath.equals(dynlib)) {
                    dynamicLibraryPath = dynlib;
                }
            }

            // A changed key always yields a TR069 driver, even if the current one is Axtract. The
            // expanded key is not refreshed here, so unpack must run again before getAcsURL
            // reflects the new key.
            if (builder.traceCalls.containsKey("withKey")) {
                String _key = (String) builder.traceCalls.get("withKey");

                if (!transportDriver.getRawKey().equals(_key)) {
                    transportDriver = TR069.Builder().build(_key);
                }
            }

            // Replaced unconditionally, including with a recorded null.
            if (builder.traceCalls.containsKey("withEvents")) {
                events = (AxEvents) builder.traceCalls.get("withEvents");
            }

            if (builder.traceCalls.containsKey("atRootPath")) {
                String _rootPath = (String) builder.traceCalls.get("atRootPath");

                if (!rootPath.equals(_rootPath)) {
                    rootPath = _rootPath;
                }
            }

            if (builder.traceCalls.containsKey("withClientName")) {
                String _clientName = (String) builder.traceCalls.get("withClientName");

                if (!clientName.equals(_clientName)) {
                    clientName = _clientName;
                }
            }

            if (builder.traceCalls.containsKey("withClientVersion")) {
                String _clientVersion = (String) builder.traceCalls.get("withClientVersion");

                if (!clientVersion.equals(_clientVersion)) {
                    clientVersion = _clientVersion;
                }
            }

            if (builder.traceCalls.containsKey("withDatamodelObjectTemplate")) {
                objectTemplate = (ObjectTemplate) builder.traceCalls.get("withDatamodelObjectTemplate");
            }
        }
    }

    /**
     * Serializes the arguments passed to the core engine as JSON
     *
     * @return a JSON string with the transport, datamodel and core arguments
     */
    String toJson() {
        // Example with builder defaults and an empty root path: transport holds execute false,
        // periodic 86400, boot true and the driver type. Datamodel holds the URL entry followed by
        // one entry per SPV, and core stays null.
        CoreArguments arguments = new CoreArguments();
        arguments.transport = new CoreArguments.Transport(periodic, boot, transportDriver.getType());
        arguments.datamodel = new CoreArguments.Datamodel(getAcsURL(), getSpvs());

        // An empty root path leaves core null, and Gson skips null fields by default, so no "core"
        // key is written.
        if (!rootPath.isEmpty()) {
            arguments.core = new CoreArguments.Core(rootPath);
        }

        return new Gson().toJson(arguments);
    }

    /**
     * Returns an object containing the serialized
     * values of the current transport driver.<br>
     * <br>
     * Please note it is possible to check
     * which implementation of {@link TransportDriver}
     * is being used by invoking
     * {@link AxSettings#getTransportDriverModel()}
     * @return an object of a generic type containing the serialized values
     * @see AxSettings#deserializeTransportDriver(TransportDriverModel, Object)
     */
    public Object serializeTransportDriver() {
        return transportDriver.serialize();
    }

    /**
     * Deserializes the provided object as
     * an implementation of {@link TransportDriver}
     * defined by the provided mode.
     * @param model the model of the {@link TransportDriver}
     *              to be deserialized
     * @param input the object containing the serialized values
     * @return a new {@link Axtract} or {@link TR069} instance
     *         according to the model, {@code null} otherwise
     * @see TransportDriverModel
     * @see AxSettings#serializeTransportDriver()
     */
    public static TransportDriver deserializeTransportDriver(final TransportDriverModel model,
                                                             final Object input) {
        TransportDriver driver;

        // A null model throws NullPointerException from the switch; any model other than AXTRACT
        // or TR069 yields null.
        switch (model) {
            case AXTRACT:
                driver = Axtract.Builder().deserialize(input);
                break;
            case TR069:
                driver = TR069.Builder().deserialize(input);
                break;
            default:
                driver = null;
                break;
        }

        return driver;
    }

    /**
     * Creates a new TR069 implementation given
     * the provided string as key
     * @param key the key to use to create
     *            the {@link TR069} instance
     * @return a new instance of {@link TR069}
     * @see TR069
     */
    public static TransportDriver deserializeTransportDriver(final String key) {
        // Always builds a TR069 driver; an Axtract driver cannot be produced from a key here.
        return TR069.Builder().build(key);
    }

    /**
     * Shape of the JSON produced by toJson; the key names come from the SerializedName
     * annotations.
     */
    static class CoreArguments {

        @SerializedName("transport")
        Transport transport;

        @SerializedName("datamodel")
        Datamodel datamodel;

        @SerializedName("core")
        Core core;

        private CoreArguments() {
        }

        static class Transport {

            @SerializedName("execute")
            boolean execute;
            @SerializedName("periodic")
            int periodic;
            @SerializedName("boot")
            boolean boot;
            @SerializedName("type")
            String  type;

            Transport(int periodic, boolean boot, TransportDriverModel model) {
                // Always serialized as false, and nothing in this class changes it.
                this.execute = false;
                this.periodic = periodic;
                this.boot = boot;
                // Serialized as the model's string value rather than the enum name.
                this.type = model.getValue();
            }
        }

        static class Datamodel {
            @SerializedName("objects")
            HashMap<String, Object>[] objects;

            /**
             * The URL entry is always first, even when url is null. SPV entries follow in HashMap
             * iteration order, which is not insertion order. Each pair is its own single-entry
             * map, giving an array such as [{"Device.ManagementServer.URL": u}, {"Device.X": 1}].
             */
            Datamodel(String url, Map<String, Object> spv) {
                List<HashMap<String, Object>> objectList = new ArrayList<>();
                HashMap<String, Object> pair = new HashMap<>();

                pair.put("Device.ManagementServer.URL", url);
                objectList.add(pair);

                for (Map.Entry<String, Object> s : spv.entrySet()) {
                    pair = new HashMap<>();
                    pair.put(s.getKey(), s.getValue());
                    objectList.add(pair);
                }

                // Generic arrays cannot be created directly, so a raw HashMap array is used, an
                // unchecked conversion.
                this.objects = objectList.toArray(new HashMap[0]);
            }
        }

        static class Core {
            @SerializedName("path")
            String path;


            Core(String path) {
                this.path = path;
            }
        }
    }

    static class InnerBuilder extends Builder<InnerBuilder> {

        private InnerBuilder() {
        }

        @Override
        public InnerBuilder self() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            return this;
        }
    }

    /**
     * Creates a brand new instance of {@link AxSettings} by providing
     * some must-have values and other optional.
     */
    public static abstract class Builder<T extends Builder<T>> {

        /**
         * Defaults are empty strings for paths and client fields, INFO logging, boot enabled, and
         * a periodic interval of 86400 seconds (24 hours).
         */
        private String dynamicLibraryPath = "";
        private String logTag = "com.cydalor.axmobility";
        private LogLevel logLevel = LogLevel.INFO;
        private boolean bootEvent = true;
        private int periodic = 86400;
        private final HashMap<String, Object> spv = new HashMap<>();
        private String rootPath = "";
        private String clientName = "";
        private String clientVersion = "";
        /**
         * Records which setters were called, and with what value, for applyBuilderChanges; only
         * some setters write here.
         */
        private HashMap<String, Object> traceCalls = new HashMap<>();
        private TransportDriver transportDriver;
        private ObjectTemplate objectTemplate;
        private AxEvents events;

        /**
         * Creates a new builder with the provided transport driver
         * @param transportDriver {@link Axtract} or {@link TR069} instances
         * @return a builder instance
         */
        public T withTransportDriver(TransportDriver transportDriver) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            this.transportDriver = transportDriver;
            return self();
        }

        /**
         * The SDK will not schedule execution of any periodic event.
         *
         * @return a builder instance
         */
        public T noPeriodic() {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            // The stored 0 is never read; only the presence of the key is checked.
            traceCalls.put("noPeriodic", 0);
            this.periodic = 0;

            return self();
        }
        public T withPeriodic() {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            // Restores the 86400-second default but records nothing in traceCalls.
            this.periodic = 86400;

            return self();
        }

        /**
         * The input value will replace the internal interval
         * for periodic event execution
         *
         * @param interval the new interval to be set
         * @return a builder instance
         */
        public T withPeriodic(int interval) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            // Not validated. An interval of 0 sets the field like noPeriodic does, but nothing is
            // recorded.
            this.periodic = interval;

            return self();
        }

        /**
         * Prevents the SDK from scheduling an execution of the BOOT event
         * after it was successfully initialized
         *
         * @return a builder instance
         */
        public T noBoot() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            this.bootEvent = false;

            return self();
        }

        /**
         * Allows the SDK to execute a BOOT event
         * after it was successfully initialized
         *
         * @return a builder instance
         */
        public T withBoot() {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            this.bootEvent = true;

            return self();
        }

        /**
         * This method allows the SDK to execute or not a BOOT event
         * after successfully being initialized
         * according to the provided {@code allow} argument
         *
         * @param allow a boolean deciding if to execute or not a BOOT event
         * @return a builder instance
         */
        public T withBoot(boolean allow) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            this.bootEvent = allow;

            return self();
        }

        /**
         * A key-value pair designed for use in a TR-069
         * architecture with an ACS.<br>
         * When the same key is provided more than once,
         * only the first value is kept.
         *
         * @param key   a string representing the name of the object
         * @param value the value of the key
         * @return a builder instance
         */
        public T spv(String key, Object value) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            try {
                // putIfAbsent keeps the first value for a repeated key. On runtimes whose Map
                // lacks putIfAbsent, the NoSuchMethodError branch gives the same first-value-wins
                // result with containsKey and put.
                this.spv.putIfAbsent(key, value);
            } catch (NoSuchMethodError e) {
                if (!spv.containsKey(key)) {
                    this.spv.put(key, value);
                }
            }

            return self();
        }

        /**
         * The tag used for all the operations involving the SDK and Android-related logs.<br>
         * It is helpful to use this tag with a filter to filter each log without filtering on package name.
         *
         * @param tag a string to be used as tag
         * @return a builder instance
         * @see Builder#withLogLevel(LogLevel)
         */
        public T withLogTag(String tag) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            this.logTag = tag;

            return self();
        }

        /**
         * The level of detail for an event to be loggable.<br>
         * By default, the log level is set to {@code LogLevel.INFO}.<br>
         *
         * @param logLevel the level of detail, one of the values of {@link LogLevel}
         * @return a builder instance
         * @see Builder#withLogTag(String)
         */
        public T withLogLevel(LogLevel logLevel) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("withLogLevel", logLevel);
            this.logLevel = logLevel;

            return self();
        }

        /**
         * Instructs the SDK to search for the execution-level libraries
         * in a given absolute path.
         *
         * @param absolutePath an absolute path to be used by the SDK
         *                     to store and pull the necessary libraries
         * @return a builder instance
         */
        public T atDependencyPath(String absolutePath) {

            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("atDependencyPath", absolutePath);
            this.dynamicLibraryPath = absolutePath;

            return self();
        }

        /**
         * The legacy way of setting the edge credentials by providing a key.<br>
         * A new {@link TR069} transport driver is created from the key.
         *
         * @param key a string or a tokenized hash value
         * @return a builder instance
         * @see TransportDriver
         * @see Builder#withTransportDriver(TransportDriver)
         */
        public T withKey(String key) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            // Replaces any driver set with withTransportDriver, and vice versa; whichever of the
            // two is called last wins.
            this.transportDriver = TR069.Builder().build(key);
            traceCalls.put("withKey", key);

            return self();
        }

        /**
         * Represents a container of hooks that notify the developer
         * about relevant internal events.
         *
         * @param events the group of event callbacks to be used
         * @return a builder instance
         * @see AxEvents
         */
        public T withEvents(AxEvents events) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("withEvents", events);
            this.events = events;

            return self();
        }

        /**
         * Sets the root path passed to the core engine.<br>
         * The value is ignored on Android.
         *
         * @param path a filesystem path to be used
         * @return a builder instance
         */
        public T atRootPath(String path) {

            // On Android the path is neither stored nor recorded. This method also skips the
            // blockedCall check.
            if (SDK.isAndroid()) {
                return self();
            }
            traceCalls.put("atRootPath", path);
            this.rootPath = path;

            return self();
        }

        /**
         * Allows to set a user-provided name for the CPE
         * @param name a string to be set as name
         * @return a builder instance
         */
        public T withClientName(String name) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("withClientName", name);
            this.clientName = name;

            return self();
        }

        /**
         * Allows to set a user-provided client version that will be used by the SDK
         *
         * @param version as a string
         * @return a builder instance
         */
        public T withClientVersion(String version) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("withClientVersion", version);
            this.clientVersion = version;

            return self();
        }

        /**
         * Allows to set a {@link ObjectTemplate} for the datamodel
         *
         * @param objectTemplate an object implementing {@link ObjectTemplate}
         * @return a builder instance
         */
        public T withDatamodelObjectTemplate(ObjectTemplate objectTemplate) {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            traceCalls.put("withDatamodelObjectTemplate", objectTemplate);
            this.objectTemplate = objectTemplate;

            return self();
        }

        /**
         * Represents the subclass or drop-in replacement of the current
         * builder (if implemented)
         *
         * @return {@code this} builder instance
         */
        public abstract T self();

        /**
         * Creates and returns a new instance of {@code AxSettings}
         * based on the values provided to the builder.<br>
         * Please note eventual overridden values with other builder calls
         * will be taken in consideration.
         *
         * @return a new instance of {@code AxSettings}
         */
        public AxSettings build() throws AxException {
            if (SDK.blockedCall(new Exception().getStackTrace())) {
                throw new RuntimeException("not allowed to call this method");
            }

            return new AxSettings(this);
        }
    }
}
