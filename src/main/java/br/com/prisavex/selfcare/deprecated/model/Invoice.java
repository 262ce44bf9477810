/*
 * Holds a Serializable, Gson-mapped invoice with dates, id, payment code, status text and total,
 * ordered by due date through Comparable. The status checks compare the status string against
 * fixed literals. getMonthName maps the issue date to a name from a twelve-entry array.
 */
package br.com.prisavex.selfcare.deprecated.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class Invoice implements Serializable, Comparable {
    @Expose
    @SerializedName("date")
    private Date date;

    @Expose
    @SerializedName("dueDate")
    private Date dueDate;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("paymentCode")
    private String paymentCode;

    @Expose
    @SerializedName("status")
    private String status;

    @Expose
    @SerializedName("total")
    private double total;

    @SerializedName("transactionId")
    private String transactionId;

    /**
     * Indexed by Calendar.MONTH, which runs from 0 for January to 11, so the array must keep
     * exactly twelve entries in calendar order.
     */
    private String[] namesOfMonth = new String[]{"Janeiro", "Fevereiro", "Março", "Abril", "Maio", "Junho", "Julho", "Agosto", "Setembro",
            "Outubro", "Novembro", "Dezembro"};

    @Expose
    @SerializedName("details")
    private List<Object> details = new ArrayList<>();
    private List<Object> debtDetails = new ArrayList<>();
    private List<Object> credDetails = new ArrayList<>();

    private BigDecimal totalCred = new BigDecimal(0);
    private BigDecimal totalDebt = new BigDecimal(0);


    @Override
    public int compareTo(Object another) {
        return compareDueDate((Invoice) another);
    }

    public String getPaymentCode() {
        return paymentCode;
    }

    public void setPaymentCode(String paymentCode) {
        this.paymentCode = paymentCode;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getDueDate() {
        return dueDate;
    }

    public void setDueDate(Date dueDate) {
        this.dueDate = dueDate;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isPaid() {
        // Putting the literal first in equals makes a null status return false instead of
        // throwing; isOpen and isDueSoon behave the same way.
        return "Paga".equals(status);
    }

    public boolean isOpen() {
        return "Em aberto".equals(status);
    }

    public boolean isDueSoon() {
        return "À Vencer".equals(status);
    }

    public String getTransactionId() {
        return transactionId;
    }

    public String getMonthName() {
        // Uses the JVM's default time zone, so a date near midnight can fall in a different month
        // than it would in another zone; date must not be null.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return namesOfMonth[calendar.get(Calendar.MONTH)];
    }


    /**
     * Both due dates must be non-null; the result is negative, zero or positive when this due date
     * is earlier, equal or later.
     */
    public int compareDueDate(Invoice comparedFruit) {
        return (this.dueDate).compareTo(comparedFruit.getDueDate());

    }
}
