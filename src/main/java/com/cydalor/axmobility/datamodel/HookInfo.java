package com.cydalor.axmobility.datamodel;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.lang.reflect.Type;

/**
 * Holds info about a hooked command.
 * This class is immutable.
 *
 */
class HookInfo {
    private HookInfoData info;
    /**
     * Only HookInfoBuilder.build calls this, so every instance wraps the data the builder filled
     * in.
     */
    private HookInfo(HookInfoData builder) {
        this.info = builder;
    }

    /**
     * Get the object involved in the call.
     *
     * @return object name
     */
    public String getObjectName() {
        return info.objectName;
    }

    /**
     * Get the parameter involved in the call.
     *
     * @return parameter name
     */
    public String getParameter() {
        return info.parameterName;
    }

    /**
     * Get the value given by the call.
     *
     * @return value
     */
    public String getValue() {
        return info.value;
    }

    /**
     * Return whether still checking the server values or not
     * @return whether the check is still to be executed
     */
    public boolean getStillChecking() {
        return info.check;
    }

    @Override
    public String toString() {
        // A new Gson with the custom serializer is built on every call, so "check" is left out for
        // READ hooks. Null fields are omitted, because Gson skips nulls by default.
        final GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(HookInfoData.class, new HookInfoSerializer());
        final Gson gson = builder.create();
        return gson.toJson(info);
    }

    /**
     * Builder class for {@link HookInfo}.
     */
    static class HookInfoBuilder {
        private HookInfoData data;

        HookInfoBuilder() {
            data = new HookInfoData();
        }

        /**
         * Sets the target object.
         *
         * @param objectName target object
         * @return this builder
         */
        HookInfoBuilder withObjectName(String objectName) {
            data.objectName = objectName;
            return this;
        }

        /**
         * Sets the target parameter.
         *
         * @param parameterName target parameter
         * @return this builder
         */
        HookInfoBuilder withParameterName(String parameterName) {
            data.parameterName = parameterName;
            return this;
        }

        /**
         * Sets the target value.
         *
         * @param value the set/add value
         * @return this builder
         */
        HookInfoBuilder withValue(String value) {
            data.value = value;
            return this;
        }

        /**
         * Sets whether the server values are still to be checked.
         *
         * @param check whether the check is still to be executed
         * @return this builder
         */
        HookInfoBuilder withChecking(boolean check) {
            data.check = check;
            return this;
        }

        /**
         * Build {@link HookInfo} from the provided params
         *
         * @param type action type
         * @return built {@link HookInfo}.
         */
        HookInfo build(HookType type) {
            // The type is set only here. The serializer reads it to decide whether "check" is
            // written.
            data.type = type;
            return new HookInfo(data);
        }
    }

    /**
     * Fields are package-private so that the builder and the serializer can use them directly.
     */
    static class HookInfoData {
        @SerializedName("object")
        String objectName;
        @SerializedName("parameter")
        String parameterName;
        @SerializedName("value")
        String value;
        @SerializedName("check")
        boolean check;
        @Expose(deserialize = false, serialize = false)
        transient HookType type;

        /**
         * Private, so only code inside HookInfo can create this, in practice HookInfoBuilder.
         */
        private HookInfoData() {}
    }

    /**
     * Serializes {@link HookInfoData}, leaving out "check" for READ hooks.
     */
    public static class HookInfoSerializer implements JsonSerializer<HookInfoData> {

        @Override
        public JsonElement serialize(HookInfoData src, Type typeOfSrc, JsonSerializationContext context) {
            // A plain Gson without the registered adapter is used here. Serializing src through
            // the context would call back into this serializer and never return.
            JsonObject jsonObject = (JsonObject) new Gson().toJsonTree(src);
            // "check" is a primitive boolean, so it is always in the tree and has to be removed
            // explicitly. Other hook types keep it.
            if (src.type == HookType.READ) {
                jsonObject.remove("check");
            }
            return jsonObject;
        }

    }
}
