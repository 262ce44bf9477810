/*
 * Holds one page of search hits plus the page number, page count and total item count. Only the
 * hit list and the page count can be read back.
 */
package br.com.prisavex.selfcare.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SearchResults implements Serializable
{
	private List<SearchItem> skyPlaySearchItems = new ArrayList<>();
	private Integer          pagenumber;
	private Integer          pagecount;
	private Integer          totalitemcount;

	public List<SearchItem> getSkyPlaySearchItems()
	{
		return skyPlaySearchItems;
	}

	public boolean isSearchItemsEmpty()
	{
		// Treats a null list, possible after setSkyPlaySearchItems(null), the same as an empty
		// one, so callers can test it before iterating.
		return (skyPlaySearchItems == null || skyPlaySearchItems.isEmpty());
	}

	public void setSkyPlaySearchItems(List<SearchItem> skyPlaySearchItems)
	{
		this.skyPlaySearchItems = skyPlaySearchItems;
	}

	public void setPagenumber(Integer pagenumber)
	{
		this.pagenumber = pagenumber;
	}

	public Integer getPagecount()
	{
		return pagecount;
	}

	public void setPagecount(Integer pagecount)
	{
		this.pagecount = pagecount;
	}

	public void setTotalitemcount(Integer totalitemcount)
	{
		this.totalitemcount = totalitemcount;
	}
}
