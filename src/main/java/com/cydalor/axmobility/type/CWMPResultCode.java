package com.cydalor.axmobility.type;

/** The CWMP (TR-069) result of an operation on the data model, with its fault code. */
public enum CWMPResultCode {
    SUCCESS(0),
    INTERNAL_ERROR(9002),
    INVALID_PARAMETER_VALUE(9007);

    private final int code;

    CWMPResultCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
