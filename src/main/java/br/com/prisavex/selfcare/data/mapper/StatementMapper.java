/*
 * Maps invoice API data into the app's invoice list and payment summary models. toStatements and
 * toPayments loop over lists and hand each element to toStatement or toPayment. toStatement also
 * derives a reference date from month and year and a status text from the due date and paid flag.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.Invoice;
import br.com.prisavex.selfcare.data.model.InvoiceBill;
import br.com.prisavex.selfcare.data.model.InvoiceDetail;
import br.com.prisavex.selfcare.data.model.InvoiceList;
import br.com.prisavex.selfcare.data.model.InputLineResponse;
import br.com.prisavex.selfcare.model.PaymentSummary;
import br.com.prisavex.selfcare.util.DateUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatementMapper {

    /**
     * Uses the yyyy-MM-dd pattern with the default locale. One instance per mapper is shared by
     * every toStatement call.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public List<br.com.prisavex.selfcare.deprecated.model.Invoice> toStatements(InvoiceList apiInvoiceList) {
        List<br.com.prisavex.selfcare.deprecated.model.Invoice> invoiceList = new ArrayList<>();

        for (Invoice invoice : apiInvoiceList.getInvoices()) {
            invoiceList.add(toStatement(invoice));
        }

        return invoiceList;
    }

    public br.com.prisavex.selfcare.deprecated.model.Invoice toStatement(Invoice apiInvoice) {
        br.com.prisavex.selfcare.deprecated.model.Invoice invoice = new br.com.prisavex.selfcare.deprecated.model.Invoice();
        invoice.setId(apiInvoice.getInvoiceId());
        invoice.setDate(toDueDate(apiInvoice.getMonth(), apiInvoice.getYear()));
        // The invoice due date is parsed with the yyyy-MM-dd pattern, while the dates in toPayment
        // use DateUtils.parseIsoDateTime.
        invoice.setDueDate(DateUtils.parseWithFormat(apiInvoice.getDueDate(), dateFormat));
        // Status is computed from the due date just parsed, so it must be set after setDueDate.
        invoice.setStatus(toStatus(invoice.getDueDate(), apiInvoice.getPaid()));
        invoice.setTotal(apiInvoice.getValue().doubleValue());
        return invoice;
    }

    /**
     * The id and date come from the bill, and total, period start and end, description and type
     * come from the detail, so all summaries of one bill share its id and date.
     */
    public PaymentSummary toPayment(InvoiceDetail detail, InvoiceBill bill) {
        PaymentSummary paymentSummary = new PaymentSummary();
        paymentSummary.setId(bill.getId());
        paymentSummary.setTotal(detail.getTotal().doubleValue());
        paymentSummary.setDate(DateUtils.parseIsoDateTime(bill.getDueDate()));
        paymentSummary.setDateFinal(DateUtils.parseIsoDateTime(detail.getDateFinal()));
        paymentSummary.setDateStart(DateUtils.parseIsoDateTime(detail.getDateStart()));
        paymentSummary.setDescription(detail.getDescription());
        paymentSummary.setType(detail.getType());
        return paymentSummary;
    }

    public List<PaymentSummary> toPayments(InvoiceBill bill) {
        List<PaymentSummary> paymentSummaryList = new ArrayList<>();
        for (InvoiceDetail detail : bill.getDetails()) {
            paymentSummaryList.add(toPayment(detail, bill));
        }
        return paymentSummaryList;
    }

    /**
     * A null response gives an empty string instead of a null pointer error.
     */
    public String toTextOrEmpty(InputLineResponse input) {
        if(input != null)
            return input.getInputLine();
        return "";
    }

    private java.util.Date toDueDate(Integer month, Integer year){
        Calendar gregorianCalendar = Calendar.getInstance();
        // Calendar months start at 0, so a month value of 3 gives April 15, and the time of day
        // stays at the current instant's. A month of 12 rolls over into January of the next year,
        // because the default Calendar is lenient.
        gregorianCalendar.set(year, month, 15);
        return gregorianCalendar.getTime();
    }

    /**
     * A paid invoice is "Paga" whatever its dates. Otherwise, a due date on a day before today
     * gives "Em aberto", and a due date today or later gives "À Vencer".
     */
    private String toStatus(Date dueDate, Boolean paid) {
        boolean isTodayDueDate = false;

        Calendar dueDateCalendar = Calendar.getInstance();
        Calendar currentCalendar = Calendar.getInstance();

        dueDateCalendar.setTime(dueDate);

        // Same day means the same year and day of year. Without this check, a bill due today,
        // parsed at midnight, would already be before now and would show as "Em aberto".
        if(dueDateCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR) &&
                dueDateCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR)) {
            isTodayDueDate = true;
        }

        if(paid)
            return "Paga";
        else if (!isTodayDueDate && dueDateCalendar.getTime().before(currentCalendar.getTime()))
            return "Em aberto";
        else {
            return "À Vencer";
        }
    }

}
