/*
 * Builds a scheduling request from month, year, priority level, a reschedule flag and a
 * ServiceItem2 work order, written under the keys shown; it has setters only.
 */
package br.com.prisavex.selfcare.data.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WorkOrderSchedule implements Serializable {

	@SerializedName("month")
	private int month;

	@SerializedName("year")
	private int year;

	@SerializedName("priorityLevel")
	private String priorityLevel;

	@SerializedName("workOrder")
	private ServiceItem2 workOrder;

	/**
	 * Boxed, so it stays null unless setReschedule is called; month and year default to 0.
	 */
	@SerializedName("isReschedule")
	private Boolean reschedule;

	public void setWorkOrder(ServiceItem2 workOrder) {
		this.workOrder = workOrder;
	}

	public void setMonth(int month) {
		this.month = month;
	}

	public void setYear(int year) {
		this.year = year;
	}

	public void setReschedule(Boolean reschedule) {
		this.reschedule = reschedule;
	}

	public void setPriorityLevel(String priorityLevel) {
		this.priorityLevel = priorityLevel;
	}
}
