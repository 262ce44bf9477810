/*
 * Wraps data-layer Banner records in model Banner objects by handing each record to the model's
 * constructor, either one record at a time or for a whole list, keeping list order.
 */
package br.com.prisavex.selfcare.data.mapper;

import br.com.prisavex.selfcare.model.Banner;

import java.util.ArrayList;
import java.util.List;

public class ChannelMapper {

    public List<Banner> toChannels(List<br.com.prisavex.selfcare.data.model.Banner> source) {
        List<Banner> banners = new ArrayList<>();
        for (br.com.prisavex.selfcare.data.model.Banner item : source) {
            banners.add(new Banner(item));
        }
        return banners;
    }

    public Banner toChannel(br.com.prisavex.selfcare.data.model.Banner source) {
        return new Banner(source);
    }
}
