/*
 * Holds one menu entry as a numeric id plus a name and a minute text, rejecting null for either
 * String in the constructor. Values are set once there and read back through getters.
 */
package br.com.prisavex.models.app.model;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class AuthenticatorTdaMenuItems implements Serializable {
    private int id;
    private String name;
    private String minute;

    public AuthenticatorTdaMenuItems(int id, String name, String minute) {
        Intrinsics.checkNotNullParameter(name, "");
        Intrinsics.checkNotNullParameter(minute, "");

        this.id = id;
        this.name = name;
        this.minute = minute;
    }

    public final int getId() {
        return id;
    }

    public final String getName() {
        return name;
    }

    public final String getMinute() {
        return minute;
    }
}
