/*
 * Holds one recharge option whose fields Gson fills from keys such as "Preco" and "Periodos", and
 * exposes most of them through getters, with nome also public. Each getter first advances one
 * shared static counter from the other, so what a call does depends on every earlier call on any
 * instance. getPreco, getQuantidadeDiasRecarga and getColor always return their field; the rest
 * return only for one parity of the advanced sum and throw for the other.
 */
package br.com.prisavex.kmodule.data.entity;

import br.com.prisavex.kmodule.model.Period;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ApiKRechargeOptionResponse implements Serializable {
    // Counters updated on every accessor call; their parity decides whether an accessor returns or throws
    private static int stateCode = 1;
    /**
     * sequenceCounter starts at 0 by default and stateCode at 1, and every update stores a value
     * reduced mod 128, so both stay within 0..127 and the sums below cannot overflow.
     */
    private static int sequenceCounter;
    @SerializedName("QuantidadeDiasRecarga")
    private String quantidadeDiasRecarga;
    @SerializedName("Color")
    private String color;
    @SerializedName("Descricao")
    private String descricao;
    @SerializedName("Nome")
    public String nome;
    @SerializedName("Preco")
    private String preco;
    @SerializedName("IdNOHS")
    private String idNOHS;
    @SerializedName("Id")
    private String id;
    @SerializedName("NomePacote")
    private String packageName;
    @SerializedName("CssClass")
    private String cssClass;
    @SerializedName("URLImagem")
    private String uRLImagem;
    @SerializedName("Periodos")
    private List<Period> periodos;

    public String getDescricao() {
        // Returns only when sequenceCounter is even, since 119 plus an even number is odd; from
        // the initial state, 0 + 119 = 119 returns the field and leaves stateCode at 119.
        int i = sequenceCounter + 119;
        stateCode = i % 128;
        if (i % 2 != 0) {
            return this.descricao;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public String getId() {
        int i = stateCode + 91;
        sequenceCounter = i % 128;
        // The ternary yields 25 only for an even sum, so the field is returned when stateCode is
        // odd; after the previous example, 119 + 91 = 210 returns id and sets sequenceCounter to
        // 82.
        if ((i % 2 != 0 ? 'Y' : 25) == 25) {
            return this.id;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public String getPreco() {
        try {
            int i = sequenceCounter + 115;
            stateCode = i % 128;
            int i2 = i % 2;
            String str = this.preco;
            int i3 = sequenceCounter + 19;
            stateCode = i3 % 128;
            int i4 = i3 % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    public String getQuantidadeDiasRecarga() {
        int i = stateCode + 45;
        sequenceCounter = i % 128;
        int i2 = i % 2;
        String str = this.quantidadeDiasRecarga;
        int i3 = stateCode + 45;
        sequenceCounter = i3 % 128;
        int i4 = i3 % 2;
        return str;
    }

    public List<Period> getPeriodos() {
        try {
            int i = sequenceCounter + 21;
            stateCode = i % 128;
            if (i % 2 != 0) {
                return this.periodos;
            }
            Object obj = null;
            obj.hashCode();
            throw null;
        } catch (Exception e) {
            throw e;
        }
    }

    public String getPackageName() {
        // The bit expression equals stateCode + 103, because (a | b) * 2 minus (a ^ b) is a + b;
        // the field is returned only when that sum is even.
        int i = ((stateCode | 103) << 1) - (stateCode ^ 103);
        sequenceCounter = i % 128;
        if ((i % 2 != 0 ? 'N' : 'E') == 'E') {
            return this.packageName;
        }
        Object obj = null;
        obj.hashCode();
        throw null;
    }

    public String getColor() {
        try {
            int i = ((stateCode | 115) << 1) - (stateCode ^ 115);
            sequenceCounter = i % 128;
            int i2 = i % 2;
            String str = this.color;
            int i3 = stateCode + 29;
            sequenceCounter = i3 % 128;
            int i4 = i3 % 2;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }

    public String getNome() {
        int i = ((stateCode | 47) << 1) - (stateCode ^ 47);
        sequenceCounter = i % 128;
        // An even sum selects '3' and returns nome; an odd sum reaches a division by zero, which
        // throws ArithmeticException.
        if ((i % 2 != 0 ? 'Q' : '3') != 'Q') {
            return this.nome;
        }
        String str = this.nome;
        int i2 = 26 / 0;
        return str;
    }

    public String getIdNOHS() {
        try {
            int i = sequenceCounter + 109;
            stateCode = i % 128;
            if ((i % 2 == 0 ? 'U' : '*') == '*') {
                return this.idNOHS;
            }
            String str = this.idNOHS;
            int i2 = 13 / 0;
            return str;
        } catch (Exception e) {
            throw e;
        }
    }
}
