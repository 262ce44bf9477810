/*
 * Turns a recharge history response into one RechargeInfo that describes the first listed
 * recharge. The amount text is converted to a number, and the start and end date strings are
 * converted to Date values with a day/month/four-digit-year pattern.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.RechargeInfo;
import br.com.prisavex.selfcare.data.model.RechargeEntry;
import br.com.prisavex.selfcare.data.model.RechargeHistoryResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class ContractMapper2 {

    public RechargeInfo mapContract(final RechargeHistoryResponse response) {

        // Returns null, not an empty object, when the response is missing or has no recharge
        // entries, so callers must handle null.
        if (response == null || response.getRechargeHistoryProductBasicList() == null || response.getRechargeHistoryProductBasicList().isEmpty()) {
            return null;
        }

        // Only the first entry is read, and any later entries are ignored.
        RechargeEntry activeContract = response.getRechargeHistoryProductBasicList().get(0);
        RechargeInfo contract = new RechargeInfo();
        contract.setRechargeDate(activeContract.getRechargeDate());
        contract.setQuantityDays(activeContract.getQuantityDays());
        // A comma decimal is turned into a dot before parsing, so "59,90" becomes "59.90" and then
        // 59.9.
        contract.setRechargeAmount(Double.parseDouble(activeContract.getRechargeAmount().replaceAll(",", ".")));
        contract.setProductDescription(activeContract.getProductDescription());
        SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault());
        // If the start date fails to parse, the end date is not tried and both stay unset. If only
        // the end date fails, the start date is kept. In either case the contract is still
        // returned.
        try {
            contract.setRechargeStartDate(format.parse(activeContract.getRechargeStartDate()));
            contract.setRechargeEndDate(format.parse(activeContract.getRechargeEndDate()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        contract.setActiveRecharge(activeContract.getIsActiveRecharge());
        contract.setScheduledRecharge(activeContract.getScheduledRecharge());

        return contract;
    }
}
