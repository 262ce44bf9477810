/*
 * Chooses what to build from the source's flow step: period and recharge-package options are each
 * parsed from JSON with Gson and gathered into a single list message, payment options become
 * separate messages, and the resume step yields an order plus a payment method. Steps with nothing
 * to show return an empty list rather than null.
 */
package br.com.prisavex.kmodule.model.mapper;

import br.com.prisavex.kmodule.model.BotMessage;
import br.com.prisavex.kmodule.model.Payment;
import br.com.prisavex.kmodule.model.Period;
import br.com.prisavex.kmodule.model.RechargePackage;
import br.com.prisavex.kmodule.model2.BaseMessage;
import br.com.prisavex.kmodule.model2.OrderMessage;
import br.com.prisavex.kmodule.model2.PaymentMethod;
import br.com.prisavex.kmodule.model2.PeriodListMessage;
import br.com.prisavex.kmodule.model2.RechargeOption;
import br.com.prisavex.kmodule.model2.RechargeOptionsListMessage;
import br.com.prisavex.kmodule.model2.RechargePlan;

import com.google.gson.JsonElement;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.List;

public class OptionsMessage extends BaseMapper {
    private final Gson gson = new GsonBuilder().create();

    public OptionsMessage(BotMessage source) {
        super(source);
    }

    @Override
    public List<BaseMessage> build(){
        List<BaseMessage> result = new ArrayList<>();

        // Switching on a String throws NullPointerException if the flow step is null, before any
        // case is tried.
        switch (source.getFlowStep()) {
            case "SELECT_PERIOD":
                PeriodListMessage periodList = new PeriodListMessage();

                for(JsonElement option : source.getOptions()){
                    Period period = gson.fromJson(option, Period.class);

                    RechargePlan rechargePlan = new RechargePlan(period);

                    periodList.addPeriod(rechargePlan);
                }

                result.add(periodList);
                break;

            case "SELECT_PACKAGE":
                RechargeOptionsListMessage rechargeOptionsList = new RechargeOptionsListMessage();

                for(JsonElement option : source.getOptions()){
                    RechargePackage rechargePackage = gson.fromJson(option, RechargePackage.class);

                    RechargeOption rechargeOption = new RechargeOption(rechargePackage);
                    rechargeOptionsList.addRechargeOption(rechargeOption);
                }

                result.add(rechargeOptionsList);
                break;

            case "SELECT_PAYMENT_METHOD":
                // Unlike the other steps, each payment option is added to the result on its own,
                // so three options yield three messages.
                for(JsonElement option : source.getOptions()){
                    Payment payment = gson.fromJson(option, Payment.class);

                    result.add(new PaymentMethod(payment));
                }

                break;

            case "RESUME":
                result.add(new OrderMessage(source.getOrder()));
                // The no-argument payment method follows the order, so this step always returns
                // two messages in that order.
                result.add(new PaymentMethod());
                break;

            // The request-CPF step and unknown steps both leave the result empty.
            case "REQUEST_CPF":
                break;

            default:
                break;
        }

        return result;
    }
}
