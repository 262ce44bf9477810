/*
 * Two recharge kinds, each carrying a fixed text label that toString returns in place of the
 * constant name.
 */
package br.com.prisavex.models.paymentmethods;

import java.io.Serializable;

public enum RechargeType implements Serializable {
    BASIC_PRE("recarga pre basica"),
    OPTIONAL_PRE("recarga pre opcional");
    
    private final String type;

    private RechargeType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return this.type;
    }
}
