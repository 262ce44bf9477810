/*
 * Holds a month, year, reschedule flag, priority level and work order, using Kotlin-style default
 * arguments. A mask constructor swaps chosen parameters for defaults, and the no-arg constructor
 * uses it to build an all-default instance. Every field but priorityLevel has a setter, and equals
 * and hashCode cover all five fields.
 */
package br.com.prisavex.models.app.entity;

import br.com.prisavex.models.app.model.WorkOrder;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.Objects;

public final class OrderCalendar implements Serializable {

    public static final OrderCalendar.Companion Companion = new OrderCalendar.Companion((DefaultConstructorMarker) null);
    private int month;
    private int year;
    private boolean reschedule;
    /**
     * Final, so the priority chosen at construction, "HIGH" when defaulted, stays for the object's
     * life.
     */
    private final String priorityLevel;
    private WorkOrder workOrder;

    public final int getMonth() {
        return this.month;
    }

    public final void setMonth(int month) {
        this.month = month;
    }

    public final void setYear(int year) {
        this.year = year;
    }

    public final int getYear() {
        return this.year;
    }

    public final boolean isReschedule() {
        return this.reschedule;
    }

    public final void setReschedule(boolean reschedule) {
        this.reschedule = reschedule;
    }

    public final String getPriorityLevel() {
        return this.priorityLevel;
    }

    public final WorkOrder getWorkOrder() {
        return this.workOrder;
    }

    public final void setWorkOrder(WorkOrder workOrder) {
        this.workOrder = workOrder;
    }

    public OrderCalendar(int month, int year, boolean isReschedule, String prioritylevel, WorkOrder workOrder) {
        this.month = month;
        this.year = year;
        this.reschedule = isReschedule;
        this.priorityLevel = prioritylevel;
        this.workOrder = workOrder;
    }

    // Each bit of mask selects the default value for the matching parameter
    public OrderCalendar(int month, int year, boolean isReschedule, String prioritylevel, WorkOrder workOrder, int mask, DefaultConstructorMarker marker) {
        // Bits 1, 2, 4, 8 and 16 select the defaults 0, 0, false, "HIGH" and null, in parameter
        // order. For mask 9 (bits 1 and 8), the month becomes 0 and the priority "HIGH", while
        // year, flag and work order keep the passed values. The marker argument only tells this
        // constructor apart from the five-argument one.
        this((mask & 1) != 0 ? 0 : month, (mask & 2) != 0 ? 0 : year, (mask & 4) == 0 ? isReschedule : false, (mask & 8) != 0 ? "HIGH" : prioritylevel, (mask & 16) != 0 ? null : workOrder);
    }

    public OrderCalendar() {
        // Mask 31 sets all five bits, so the null priority passed here is replaced with "HIGH".
        // The result is month 0, year 0, not rescheduled and no work order.
        this(0, 0, false, (String) null, (WorkOrder) null, 31, (DefaultConstructorMarker) null);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof OrderCalendar)) {
            return false;
        } else {
            OrderCalendar other = (OrderCalendar) o;
            if (this.month != other.month) {
                return false;
            } else if (this.year != other.year) {
                return false;
            } else if (this.reschedule != other.reschedule) {
                return false;
            } else if (!Objects.equals(this.priorityLevel, other.priorityLevel)) {
                return false;
            } else {
                return Objects.equals(this.workOrder, other.workOrder);
            }
        }
    }

    @Override
    public int hashCode() {
        // Folds month, year, flag, priority and work order with the multiplier 31, and a null work
        // order adds 0.
        int result = Integer.hashCode(this.month);
        result = result * 31 + Integer.hashCode(this.year);
        result = result * 31 + (this.reschedule ? 1 : 0);
        result = result * 31 + this.priorityLevel.hashCode();
        return result * 31 + (this.workOrder == null ? 0 : this.workOrder.hashCode());
    }

    @Override
    public String toString() {
        return "OrderCalendar(month=" + this.month + ", year=" + this.year + ", reschedule=" + this.reschedule + ", priorityLevel=" + this.priorityLevel + ", workOrder=" + this.workOrder + ")";
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
