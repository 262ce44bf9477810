/*
 * Converts the Gson-parsed zapper API models into the home screen's channel and program objects
 * and into the detail dialog model. Both mapChannels and mapCategory send every program through
 * mapProgram, which derives a large and a small image URL from the first image and a video id from
 * the trailer URL. The mapper keeps no state, so one instance can serve any number of calls.
 */
package br.com.prisavex.selfcare.features.zapper.data.mapper;

import android.net.Uri;

import br.com.prisavex.selfcare.features.zapper.data.model.ZapperCategory;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperChannel;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperImage;
import br.com.prisavex.selfcare.features.zapper.data.model.ZapperProgram;
import br.com.prisavex.selfcare.features.zapper.detaildialog.ZapperDetailModel;

import java.util.ArrayList;
import java.util.List;

public class ZapperMapper {

    /**
     * Builds one home channel per API channel, in list order, copying number, title and logo URL
     * and mapping the program; every entry gets false as the last constructor argument.
     */
    public List<br.com.prisavex.selfcare.features.zapper.home.ZapperChannel> mapChannels(List<ZapperChannel> apiChannels) {

        List<br.com.prisavex.selfcare.features.zapper.home.ZapperChannel> channels = new ArrayList<>();

        // A null input yields an empty list rather than null, so callers can iterate the result
        // without a check.
        if(apiChannels == null) {
            return channels;
        }

        for (ZapperChannel channel : apiChannels) {
            channels.add(new br.com.prisavex.selfcare.features.zapper.home.ZapperChannel(channel.getNumber(), channel.getTitle(), mapProgram(channel.getProgram()), channel.getUrlLogo(), false));
        }

        return channels;

    }

    /**
     * Reads only the first image; when the list is null or empty, or its first URL is null, both
     * image strings stay empty rather than null. apiProgram is dereferenced at once, so it must be
     * non-null, and the whole API program is passed on with the derived strings.
     */
    private br.com.prisavex.selfcare.features.zapper.home.ZapperProgram mapProgram(ZapperProgram apiProgram) {

        List<ZapperImage> images = apiProgram.getImages();

        String imageBig = "", imageSmall = "";

        if(images != null && images.size() > 0 && images.get(0).getUrl() != null) {
            // The same source URL gives two sizes, 500 for the big image and 200 for the small
            // one; see resizeImageUrl for how the size is placed.
            imageBig = resizeImageUrl(images.get(0).getUrl(), 500);
            imageSmall = resizeImageUrl(images.get(0).getUrl(), 200);
        }
        return new br.com.prisavex.selfcare.features.zapper.home.ZapperProgram(apiProgram, imageBig, imageSmall, extractVideoId(apiProgram.getTrailerUrl()));
    }


    // Strips the YouTube watch prefix, leaving the video id.
    private String extractVideoId(String trailerUrl) {

        if (trailerUrl == null || trailerUrl.isEmpty()) {
            return null;
        }

        // Any string without that exact prefix comes back unchanged, and text after the id, such
        // as further query parameters, stays attached.
        return trailerUrl.replace("https://www.youtube.com/watch?v=", "");

    }

    /**
     * Copies title, id and logo into the detail model, with the category id used as the subtitle,
     * then adds each program through addChannel in list order. The program list must be non-null,
     * since the loop iterates it directly.
     */
    public ZapperDetailModel mapCategory(ZapperCategory category) {

        ZapperDetailModel channelDetailModel = new ZapperDetailModel();
        channelDetailModel.setChannelName(category.getTitle());
        channelDetailModel.setSubtitle(category.getId());
        channelDetailModel.setLogoUrl(category.getLogo());

        for (ZapperProgram program : category.getPrograms()) {
            channelDetailModel.addChannel(mapProgram(program));
        }

        return channelDetailModel;
    }

    // Replaces the size segment of a "fit-in" image URL with size x size.
    private String resizeImageUrl(String url, Integer size) {

        // URLs without the marker are returned as they are, so both sizes then share the same URL.
        if (!(url.contains("fit-in"))) {
            return url;
        }

        Uri uri = Uri.parse(url);
        String authority = uri.getAuthority();
        List<String> path = uri.getPathSegments();

        // Rebuilds the URL with an https scheme from the authority and path segments 0 and 2 to 5,
        // putting size x size in place of segment 1; for example segments p, s, q, r, t, u with
        // size 200 become /p/200x200/q/r/t/u. The path must have at least six segments, and any
        // query, fragment or segment past index 5 is dropped.
        return "https://" + authority + "/" + path.get(0) + "/" + size + "x" + size + "/" + path.get(2) + "/" + path.get(3) + "/" + path.get(4) + "/" + path.get(5);
    }
}
