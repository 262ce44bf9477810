/*
 * Pairs a title with a list of schedule entries. The list reference is stored and returned
 * unchanged, so changes made through either side are shared.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleGroup implements Serializable
{
	private String                title;
	private List<ScheduleEntry> contentSchedulesList;

	public ScheduleGroup(String title, List<ScheduleEntry> contentSchedulesList)
	{
		this.title                = title;
		this.contentSchedulesList = contentSchedulesList;
	}

	public List<ScheduleEntry> getContentSchedules()
	{
		return contentSchedulesList;
	}

	public String getTitle()
	{
		return title;
	}
}
