/*
 * Builds Channel3 objects from two API channel shapes. A ScheduleGroup has its entries mapped one
 * by one through the ScheduleMapper. A TvChannel has its schedule built by the ScheduleMapper for
 * a start/end window. Each public method first fills a header through a private helper and then
 * attaches the schedule.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ScheduleEntry;
import br.com.prisavex.selfcare.data.model.ScheduleGroup;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.model.Channel3;

import java.util.Date;

public class BillMapper {

    private ScheduleMapper billMapper;

    public BillMapper(ScheduleMapper billMapper) {
        this.billMapper = billMapper;
    }

    public Channel3 toBillWithItems(ScheduleGroup channel) {
        Channel3 bill = toBillHeader(channel);

        for(ScheduleEntry scheduleItem : channel.getSchedule()) {
            // The test is on the group's id, not on the entry, so it has the same result for every
            // entry. For example, id 10999 keeps all entries, while id 11000 or more leaves the
            // schedule empty.
            if(channel.getId() < 11000)
                bill.getSchedule().add(billMapper.mapScheduleEntry(scheduleItem));
        }

        return bill;
    }

    public Channel3 toBillForPeriod(TvChannel channel, Date start, Date end) {
        Channel3 channelSchedule = toBasicBill(channel);
        channelSchedule.setSchedule(
                billMapper.buildSchedule(channel.getSchedule(), start, end));
        return channelSchedule;
    }

    private Channel3 toBillHeader(ScheduleGroup channel) {
        Channel3 bill = new Channel3();
        bill.setId(channel.getId());
        bill.setTitle(channel.getTitle());
        bill.setShortTitle(channel.getShortTitle());
        return bill;
    }

    /**
     * Unlike toBillHeader, this also copies the HD flag, description and logo URL, which are read
     * from TvChannel and not from ScheduleGroup.
     */
    private Channel3 toBasicBill(TvChannel channel) {
        Channel3 bill = new Channel3();
        bill.setTitle(channel.getTitle());
        bill.setShortTitle(channel.getShortTitle());
        bill.setHd(channel.isHd());
        bill.setDescription(channel.getDescription());
        bill.setUrlLogo(channel.getUrlLogo());
        bill.setId(channel.getId());
        return bill;
    }


}
