/*
 * Builds an ORDER confirmation from a PurchaseRequest as ready-to-show strings. With a period
 * present, the package and period give name, color, description, channel count and a cash or
 * installment price; without one, the recharge options supply name, day count and price.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import br.com.prisavex.kmodule.model.PurchaseRequest;

public class OrderMessage extends BaseMessage implements Serializable {
    @SerializedName("type") private MessageType type = MessageType.ORDER;
    @SerializedName("mCPF") private String cpf;
    @SerializedName("mAddres") private String address;
    @SerializedName("mName") private String name;
    @SerializedName("mColor") private String color;
    @SerializedName("mDescription") private String description;
    @SerializedName("mChannels") private String channels;
    @SerializedName("mPrice") private String price;

    public OrderMessage(PurchaseRequest purchaseRequest) {
        // Copied as given, with no CpfFormatter call.
        this.cpf = purchaseRequest.cpf;

        // A constant string, the same for every order; no request field feeds it.
        this.address = "Rua Exemplo, 100";

        if(purchaseRequest.period != null) {
            // This branch reads rechargeOptions, period and paymentMethod, so all three must be
            // non-null when period is set.
            this.name = purchaseRequest.rechargeOptions.getPackageName();
            this.color = purchaseRequest.rechargeOptions.getColor();
            this.description = purchaseRequest.period.getPeriodDescription();
            // For example a quantity of 80 gives "80 Canais".
            this.channels = purchaseRequest.period.getChannelsQuantity() + " Canais";
            // A payment id of 1 shows the cash price. Any other type shows installments, for
            // example "3 x R$ 49,90" from a quantity of 3 and a price of "49,90".
            if (purchaseRequest.paymentMethod.paymentId == 1) {
                this.price = "R$ "+ purchaseRequest.period.getPriceCash();
            } else {
                this.price = purchaseRequest.period.getInstallmentsQuantity()+" x R$ " + purchaseRequest.period.getPriceInstallment();
            }
        } else {
            // NOHS
            this.name = purchaseRequest.rechargeOptions.getNome();
            // Color is not set on this path, so getColor returns null; the description is the day
            // count, for example "30 Dias".
            this.description = purchaseRequest.rechargeOptions.getRechargeDays() + " Dias";
            this.price = "R$ " + purchaseRequest.rechargeOptions.getPrice();
            // Empty rather than null, so both paths give callers a string.
            this.channels = "";
        }
    }

    @Override
    public MessageType getType() {
        return type;
    }

    public String getCpf() {
        return cpf;
    }

    public String getAddress() {
        return address;
    }

    public String getName() {
        return name;
    }

    public String getChannels() {
        return channels;
    }

    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }

    public String getColor() {
        return color;
    }
}
