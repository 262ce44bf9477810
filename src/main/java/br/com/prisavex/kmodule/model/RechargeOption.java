/*
 * Wraps one recharge package from the API as a message of type RECHARGE. The constructor copies
 * the response's text fields one by one and turns its periods into RechargePlan entries. Callers
 * then read the plans through getPlansList instead of the raw Period objects. Gson annotations fix
 * the JSON key of each field.
 */
package br.com.prisavex.kmodule.model;

import br.com.prisavex.kmodule.model2.MessageType;

import br.com.prisavex.kmodule.model2.RechargePlan;
import br.com.prisavex.kmodule.data.entity.ApiKRechargeOptionResponse;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeOption extends KMessage implements Serializable {

  @SerializedName("packageName") private String packageName;
  @SerializedName("id") private String id;
  @SerializedName("color") private String color;
  @SerializedName("plansList") private List<RechargePlan> plansList;
  @SerializedName("idNOHS") public String idNOHS;
  @SerializedName("nome") public String nome;
  @SerializedName("descricao") private String descricao;
  @SerializedName("quantidadeDiasRecarga") private String quantidadeDiasRecarga;
  @SerializedName("preco") private String preco;
  @SerializedName("cssClass") private String cssClass;
  @SerializedName("uRLImagem") private String uRLImagem;

  public RechargeOption(ApiKRechargeOptionResponse apiKRechargeOptionResponse) {
    this.packageName = apiKRechargeOptionResponse.getPackageName();
    this.id = apiKRechargeOptionResponse.getId();
    this.color = apiKRechargeOptionResponse.getColor();
    // The list is created before any periods are read, so plansList is never null after this
    // constructor, even when the response has no periods.
    this.plansList = new ArrayList<>();
    this.idNOHS = apiKRechargeOptionResponse.getIdNOHS();
    this.nome = apiKRechargeOptionResponse.getNome();
    this.descricao = apiKRechargeOptionResponse.getDescricao();
    this.quantidadeDiasRecarga = apiKRechargeOptionResponse.getQuantidadeDiasRecarga();
    this.preco = apiKRechargeOptionResponse.getPreco();

    // A null period collection is skipped rather than iterated, which leaves the plan list empty.
    // For example, a response with two periods yields two plans, in the same order.
    if (apiKRechargeOptionResponse.getPeriodos() != null) {
      for (Period apiKPeriodResponse : apiKRechargeOptionResponse.getPeriodos()) {
        this.plansList.add(new RechargePlan(apiKPeriodResponse));
      }
    }
  }

  @Override public MessageType getType() {
    return MessageType.RECHARGE;
  }

  public String getPackageName() {
    return packageName;
  }

  public String getId() {
    return id;
  }

  /**
   * Returns the list this object holds, so changes made through it also change this option's
   * plans.
   */
  public List<RechargePlan> getPlansList() {
    return plansList;
  }

  public String getColor() {
    return color;
  }

  public String getNome() {
    return nome;
  }

  public String getQuantidadeDiasRecarga() {
    return quantidadeDiasRecarga;
  }

  public String getPreco() {
    return preco;
  }


}
