/*
 * Gson model of notification choices, keyed by field name since no @SerializedName is given. The
 * class has no accessors.
 */
package br.com.prisavex.models.app.deprecated.model;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class NotificationSettings implements Serializable {

    /**
     * Gson builds this class through its implicit no-argument constructor, so these initial values
     * stay for any key missing from the JSON. Only the general permission starts true.
     */
    @Expose
    private boolean generalPushPermission = true;

    @Expose
    private boolean guidePushPermission = false;

    @Expose
    private boolean payperviewPushPermission = false;

    @Expose
    private boolean rechargePushPermission = false;

    @Expose
    private boolean adultPushPermission = false;

    @Expose
    private boolean payperviewPushPermissionAsked = false;

    @Expose
    private boolean rechargePushPermissionAsked = false;

    @Expose
    private boolean pushNotificationPermission = false;

    @Expose
    private boolean receiveSMSPermission = false;


}
