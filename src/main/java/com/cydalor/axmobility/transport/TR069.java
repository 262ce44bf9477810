package com.cydalor.axmobility.transport;

/** The TR-069 (CWMP) transport. */
public class TR069 extends TransportDriver {

    private TR069(String rawKey) {
        super(rawKey);
    }

    @Override
    public TransportDriverModel getType() {
        return TransportDriverModel.TR069;
    }

    public static Builder Builder() {
        return new Builder();
    }

    public static class Builder {
        public TR069 build(String key) {
            return new TR069(key);
        }

        /** From the form that serialize() gave. */
        public TR069 deserialize(Object input) {
            return new TR069(input == null ? "" : input.toString());
        }
    }
}
