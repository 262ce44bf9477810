package org.fenberex.dialmyapp.util;

/** The answer of the check whether the phone lets this app start by itself. */
public interface AutoStartCallback {
    void onSuccess(boolean granted);

    void onError(Exception e);
}
