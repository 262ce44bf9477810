/*
 * Groups RechargePlan entries into one PERIOD_LIST message filled through addPeriod.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PeriodListMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private MessageType type = MessageType.PERIOD_LIST;
    /**
     * Serialized under "mRechargePeriodList"; starts empty, and getPeriodList exposes this same
     * list, not a copy.
     */
    @SerializedName("mRechargePeriodList") private List<RechargePlan> periodList = new ArrayList<>();

    public List<RechargePlan> getPeriodList() {
        return periodList;
    }

    public void addPeriod(RechargePlan period) {
        this.periodList.add(period);
    }

    @Override
    public MessageType getType() {
        return type;
    }
}
