/*
 * Carries one page of channel results with a page number, page count and total item count. Only
 * the page count and the channel list can be read back, and the list is stored exactly as given.
 */
package br.com.prisavex.selfcare.model;

import java.util.List;

public class ChannelPage
{
	private Integer        pageNumber;
	private Integer        pageCount;
	private Integer        totalItemCount;
	private List<Channel2> channels;

	public Integer getPageCount()
	{
		return pageCount;
	}

	public List<Channel2> getChannels()
	{
		return channels;
	}

	public void setPageNumber(Integer pageNumber)
	{
		this.pageNumber = pageNumber;
	}

	public void setPageCount(Integer pageCount)
	{
		this.pageCount = pageCount;
	}

	public void setTotalItemCount(Integer totalItemCount)
	{
		this.totalItemCount = totalItemCount;
	}

	public void setChannels(List<Channel2> channels)
	{
		this.channels = channels;
	}
}
