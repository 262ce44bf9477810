/*
 * Models the base package of a subscription: its name and its counts of equipments and channels,
 * read from the JSON keys numberOfEquipments and numberOfChannels.
 */
package br.com.prisavex.models.mySubscription;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public final class MySubscriptionPackage implements Serializable {

    @SerializedName("name") private String name;
    @SerializedName("numberOfEquipments") private int equipmentsCount;
    @SerializedName("numberOfChannels") private int channelsCount;

    public final String getName() {return name;}

    public final int getEquipmentsCount() {return equipmentsCount;}

    public final int getChannelsCount() {return channelsCount;}

    @Override
    public boolean equals(Object o) {
        if(this == o){return true;}
        if(!(o instanceof MySubscriptionPackage)){return false;}
        MySubscriptionPackage mySubscriptionPackage = (MySubscriptionPackage)o;
        if(!Objects.equals(name, mySubscriptionPackage.name)) {return false;}
        if(equipmentsCount != mySubscriptionPackage.equipmentsCount) {return false;}
        if(channelsCount != mySubscriptionPackage.channelsCount) {return false;}
        return true;
    }

    @Override
    public int hashCode() {
        // For a name whose hash is h, with 2 equipments and 100 channels, this gives (31*h + 2)*31
        // + 100 = 961*h + 162, computed in wrapping int arithmetic.
        int result = name.hashCode();
        result = 31 * result + Integer.hashCode(equipmentsCount);
        result = 31 * result + Integer.hashCode(channelsCount);
        return result;
    }

    @Override
    public String toString() {
        return "MySubscriptionPackage(" +
                "name=" + name + ", " +
                "equipmentsCount=" + equipmentsCount + ", " +
                "channelsCount=" + channelsCount +")";
    }
}
