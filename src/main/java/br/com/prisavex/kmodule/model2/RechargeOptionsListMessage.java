/*
 * Collects RechargeOption entries into one OPTIONS_LIST message and stamps each one with the
 * current time as it is added.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RechargeOptionsListMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private MessageType type = MessageType.OPTIONS_LIST;
    @SerializedName("rechargeOptionsList") private List<RechargeOption> rechargeOptions = new ArrayList<>();

    public List<RechargeOption> getRechargeOptions() {
        return rechargeOptions;
    }

    @Override
    public MessageType getType() {
        return type;
    }

    public void addRechargeOption(RechargeOption rechargeOptionsList) {
        // Changes the passed option before storing it: setDate gets the time of this call, so
        // options added later carry later dates.
        rechargeOptionsList.setDate(new Date());
        this.rechargeOptions.add(rechargeOptionsList);
    }
}
