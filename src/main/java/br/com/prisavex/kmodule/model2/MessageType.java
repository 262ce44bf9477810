/*
 * Kinds of chat message; the message classes here report one through getType, and several also
 * store it under the JSON key "type".
 */
package br.com.prisavex.kmodule.model2;

import java.io.Serializable;

public enum MessageType implements Serializable {
    SENDER,
    RECEIVER,
    MEDIA,
    MEDIA_LIST,
    MULTIPLE_CHOICE_LIST,
    TYPING,
    IMAGE,
    RECHARGE,
    PLAN,
    OPTIONS_LIST,
    PERIOD_LIST,
    LIST,
    PAYMENT_METHOD,
    OUT_OF_SCOPE,
    ORDER,
    FEEDBACK,
    FEEDBACK_LIST,
    AUTO_EXEC,
    VIDEO,
    CAROUSEL
}
