package com.cydalor.axmobility.transport;

/** The SDK's own transport. */
public class Axtract extends TransportDriver {

    private Axtract(String rawKey) {
        super(rawKey);
    }

    @Override
    public TransportDriverModel getType() {
        return TransportDriverModel.AXTRACT;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        public Axtract build(String key) {
            return new Axtract(key);
        }

        /** From the form that serialize() gave. */
        public Axtract deserialize(Object input) {
            return new Axtract(input == null ? "" : input.toString());
        }
    }
}
