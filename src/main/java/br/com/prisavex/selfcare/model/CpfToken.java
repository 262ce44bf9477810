package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.Date;

/** The CPF that a sign-in is going on for, with the moment its token expires. */
public class CpfToken implements Serializable {
    private final String cpf;
    private final Date expirationDate;

    public CpfToken(String cpf, Date expirationDate) {
        this.cpf = cpf;
        this.expirationDate = expirationDate;
    }

    public String getCpf() {
        return cpf;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    /** Expired from the expiration millisecond on. */
    public boolean isExpired() {
        return expirationDate.getTime() <= new Date().getTime();
    }
}
