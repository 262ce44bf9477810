/*
 * Wraps a RechargePackage as a RECHARGE message, copying its id, name and color, the NOHS name,
 * description, day count and price, and turning each of its periods into a RechargePlan. The plan
 * list is built once in the constructor and getPlans returns it directly.
 */
package br.com.prisavex.kmodule.model2;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import br.com.prisavex.kmodule.model.RechargePackage;
import br.com.prisavex.kmodule.model.Period;

public class RechargeOption extends BaseMessage implements Serializable {
    @SerializedName("packageName") private String packageName;
    @SerializedName("id") private String id;
    @SerializedName("plansList") private List<RechargePlan> plans;
    @SerializedName("color") private String color;
    @SerializedName("cssClass") private String cssClass;
    @SerializedName("uRLImagem") private String imageUrl;

    // NOHS
    @SerializedName("idNOHS") public String idNOHS;
    @SerializedName("nome") public String nome;
    @SerializedName("descricao") private String description;
    /**
     * Day count kept as a string, copied from getRechargeDays and returned by
     * getQuantityDaysRecharge.
     */
    @SerializedName("quantidadeDiasRecarga") private String quantityDaysRecharge;
    @SerializedName("preco") private String price;
    // NOHS

    public RechargeOption(RechargePackage rechargePackage) {
        this.packageName = rechargePackage.getPackageName();
        this.id = rechargePackage.getPackageId();
        this.color = rechargePackage.getColor();
        // A fresh list each time, so getPlans never returns null; it stays empty when the package
        // has no periods.
        this.plans = new ArrayList<>();

        // NOHS
        this.idNOHS = rechargePackage.getIdNohs();
        this.nome = rechargePackage.getNome();
        this.description = rechargePackage.getDescription();
        this.quantityDaysRecharge = rechargePackage.getRechargeDays();
        this.price = rechargePackage.getPrice();
        // NOHS

        if(rechargePackage.getPeriods() != null) {
            // One RechargePlan per period in the package's order; a null period list is skipped
            // instead of iterated.
            for (Period p : rechargePackage.getPeriods()) {
                plans.add(new RechargePlan(p));
            }
        }
    }

    @Override
    public MessageType getType() {
        // No type field is kept, so RECHARGE comes from this method alone.
        return MessageType.RECHARGE;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getId() {
        return id;
    }

    public List<RechargePlan> getPlans() {
        return plans;
    }

    public String getColor() {
        return color;
    }

    // NOHS
    public String getNome() {
        return nome;
    }
    public String getQuantityDaysRecharge() {
        return quantityDaysRecharge;
    }
    public String getPrice() {
        return price;
    }
    // NOHS


}
