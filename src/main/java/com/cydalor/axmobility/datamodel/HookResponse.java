package com.cydalor.axmobility.datamodel;

import com.cydalor.axmobility.type.CWMPResultCode;

/** What a hook answers: its result code and, on failure, a description. */
public final class HookResponse {
    private final CWMPResultCode resultCode;
    private final String description;

    private HookResponse(Builder builder) {
        resultCode = builder.resultCode;
        description = builder.description;
    }

    public CWMPResultCode getResultCode() {
        return resultCode;
    }

    public String getDescription() {
        return description;
    }

    public static final class Builder {
        private CWMPResultCode resultCode = CWMPResultCode.SUCCESS;
        private String description;

        public Builder withResultCode(CWMPResultCode resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder withDescription(String description) {
            this.description = description;
            return this;
        }

        public HookResponse build() {
            return new HookResponse(this);
        }
    }
}
