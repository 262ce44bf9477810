/*
 * Wraps the JSON "rechargeHistoryProductBasic" array as a list of RechargeEntry; Java
 * serialization of an instance works only if those entries are serializable.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class RechargeHistoryResponse implements Serializable {
    @SerializedName("rechargeHistoryProductBasic")
    private List<RechargeEntry> rechargeHistoryProductBasicList;

    public List<RechargeEntry> getRechargeHistoryProductBasicList() {
        return rechargeHistoryProductBasicList;
    }
}
