package br.com.prisavex.selfcare.model;

import java.io.Serializable;

/**
 * The protocol number of a created work order (ContractMapper.toPlanSummary).
 */
public class Protocol implements Serializable {

    private String protocolNumber;

    public String getProtocolNumber() {
        return protocolNumber;
    }

    public void setProtocolNumber(String protocolNumber) {
        this.protocolNumber = protocolNumber;
    }
}
