/*
 * Maps program-guide and search API responses into app models. toPlan parses a schedule's start
 * and end and hands every channel to BillMapper.toBillForPeriod with that window. toStatusList
 * wraps each channel item in a GuideChannel. toOffers turns a search page into one ContentDetails
 * per content, taking action, VOD flag, program id and logo from the first available channel only.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.data.model.ActionBanner;
import br.com.prisavex.selfcare.data.model.ChannelItem;
import br.com.prisavex.selfcare.data.model.ChannelSchedule;
import br.com.prisavex.selfcare.data.model.ProgramId;
import br.com.prisavex.selfcare.data.model.SearchContent;
import br.com.prisavex.selfcare.data.model.SearchPage;
import br.com.prisavex.selfcare.data.model.TvChannel;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperImage;
import br.com.prisavex.selfcare.model.ContentDetails;
import br.com.prisavex.selfcare.model.GuideChannel;
import br.com.prisavex.selfcare.model.ScheduleWindow;
import br.com.prisavex.selfcare.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class PlanMapper {

    private BillMapper billMapper;

    public PlanMapper(BillMapper billMapper) {
        this.billMapper = billMapper;
    }

    public ScheduleWindow toPlan(ChannelSchedule schedule) {
        ScheduleWindow planSchedule = new ScheduleWindow();
        planSchedule.setStart(DateUtils.parseIsoDateTime(schedule.getStartTime()));
        planSchedule.setEnd(DateUtils.parseIsoDateTime(schedule.getEndTime()));

        for (TvChannel apiChannel : schedule.getChannels()) {
            // Start and end are parsed once and read back from planSchedule, so every channel is
            // built for the same window.
            planSchedule.getChannels().add(billMapper.toBillForPeriod(apiChannel, planSchedule.getStart(), planSchedule.getEnd()));
        }

        return planSchedule;
    }

    public List<GuideChannel> toStatusList(List<ChannelItem> channels) {
        List<GuideChannel> statusList = new ArrayList<>();

        // Fields go to the GuideChannel constructor by position: channel, old channel, title,
        // enabled, image, category, id.
        for(ChannelItem channelEnabledApi : channels)
            statusList.add(new GuideChannel(channelEnabledApi.getChannel(),
                    channelEnabledApi.getOldChannel(), channelEnabledApi.getTitle(),
                    channelEnabledApi.getEnabled(), channelEnabledApi.getImage(),
                    channelEnabledApi.getCategory(),
                    channelEnabledApi.getId()));

        return statusList;
    }

    /**
     * Each content on the page becomes one ContentDetails, in page order. Every entry also carries
     * the page's page count, so a caller can read the number of pages from any entry.
     */
    public List<ContentDetails> toOffers(SearchPage searchPage) {
        List<ContentDetails> contentDetailsList = new ArrayList<>();

        for (SearchContent offer : searchPage.getContents()) {
            ContentDetails contentDetails = new ContentDetails();
            contentDetails.setSearchType(offer.getSearchType());
            contentDetails.setHashKey(offer.getHashKey());


            // Available channels may be null here. Only the first channel's action and action
            // value are used.
            if (offer.getAvailableChannels() != null && offer.getAvailableChannels().size() > 0) {
                contentDetails.setAction(offer.getAvailableChannels().get(0).getAction());
                contentDetails.setActionValue(offer.getAvailableChannels().get(0).getActionValue());
            }

            // Duration prefers the content's own value. Otherwise the first future showing's
            // duration is made into text by appending an empty string, e.g. 45 becomes "45". With
            // neither, duration stays unset.
            if (offer.getDuration() != null) {
                contentDetails.setDuration(offer.getDuration());
            } else {
                if (offer.getFutureShowings() != null && offer.getFutureShowings().size() > 0)
                    contentDetails.setDuration(offer.getFutureShowings().get(0).getDuration() + "");
            }

            contentDetails.setTitle(offer.getTitle());
            contentDetails.setEpisodeTitle(offer.getEpisodeTitle());
            contentDetails.setDescription(offer.getDescription());
            contentDetails.setRating(offer.getRating());
            contentDetails.setRatingDescription(offer.getRatingDescription());
            contentDetails.setFutureShowings(offer.getFutureShowings());
            contentDetails.setSeasonCount(offer.getSeasonCount());

            // The first channel also sets the VOD flag. When that channel has future showings, the
            // program id comes from its first showing.
            List<ActionBanner> options = offer.getAvailableChannels();
            if (options != null && options.size() > 0) {
                contentDetails.setIsCvod(options.get(0).isContentVod());
                List<ProgramId> showings = options.get(0).getFutureShowings();
                if (showings != null && showings.size() > 0) {
                    contentDetails.setProgramId(showings.get(0).getProgramId());
                }
            }

            contentDetails.setChannelNumber(offer.getChannelNumber());

            contentDetails.setReleaseYear(offer.getReleaseYear());
            contentDetails.setChannelName(offer.getChannelName());
            contentDetails.setPageCount(searchPage.getPageCount());

            // The image is set only when the list exists, is not empty and its first element is
            // not null. Later images are ignored.
            if (null != offer.getImages() &&
                    offer.getImages().size() > 0 &&
                    null != offer.getImages().get(0))
                contentDetails.setImage(offer.getImages().get(0).getUrl());

            // The channel logo needs every link in the chain: a channel list that exists and is
            // not empty, a non-null first channel, and an image list on it that exists and is not
            // empty. The URL of that first image is then used.
            if (null != offer.getAvailableChannels() &&
                    offer.getAvailableChannels().size() > 0 &&
                    null != offer.getAvailableChannels().get(0) &&
                    null != offer.getAvailableChannels().get(0).getImages() &&
                    offer.getAvailableChannels().get(0).getImages().size() > 0) {
                final ZapperImage zapperImage = offer.getAvailableChannels().get(0).getImages().get(0);

                contentDetails.setChannelLogo(zapperImage.getUrl());
            }


            contentDetailsList.add(contentDetails);
        }

        return contentDetailsList;
    }
}
