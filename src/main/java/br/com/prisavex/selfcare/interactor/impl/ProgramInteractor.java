/*
 * Serves program data and recording requests: program details come from a hub API, recordings go
 * to the main Api, and trailer lookups go to an external movie search API. Both recording methods
 * build a RecordingRequest from guide or program data plus the session's selected signature and
 * access token, and always set recording on all decoders. sendMessage chains two movie API calls
 * with flatMap, taking the first search result's id and then the first video's key, and ends the
 * stream with an error when either list is empty.
 */
package br.com.prisavex.selfcare.interactor.impl;

import br.com.prisavex.selfcare.api.IApiHub;
import br.com.prisavex.selfcare.api.IApiMovieDB;
import br.com.prisavex.selfcare.model.Channel3;
import br.com.prisavex.selfcare.model.GuideProgram;
import br.com.prisavex.selfcare.model.Program2;
import br.com.prisavex.selfcare.model.Program3;
import br.com.prisavex.selfcare.model.ScheduleGroup;
import br.com.prisavex.selfcare.data.mapper.ItemMapper;
import br.com.prisavex.selfcare.data.model.ProgramDetail;
import br.com.prisavex.selfcare.data.model.IdResultList;
import br.com.prisavex.selfcare.data.model.KeyResultList;
import br.com.prisavex.selfcare.data.model.RecordingRequest;
import br.com.prisavex.selfcare.data.remote.Api;
import br.com.prisavex.selfcare.interactor.ContactInteractor;
import br.com.prisavex.selfcare.interactor.SessionSettings;
import br.com.prisavex.selfcare.util.DateUtils;

import okhttp3.ResponseBody;

public class ProgramInteractor implements ContactInteractor {

    private Api api;
    private ItemMapper mapper;
    private IApiMovieDB movieApi;
    private IApiHub hubApi;
    private final SessionSettings session;

    public ProgramInteractor(Api api, ItemMapper mapper, IApiMovieDB movieApi, IApiHub hubApi, SessionSettings session) {
        this.api = api;
        this.mapper = mapper;
        this.movieApi = movieApi;
        this.hubApi = hubApi;
        this.session = session;
    }

    @Override
    public rx.Observable<Program2> searchContacts(String identityToken, String providerId, int offset, boolean fe0) {
        // providerId, offset and the boolean are not used; both lookup methods request the same
        // program detail by identityToken.
        return requestProgramDetail(identityToken);
    }

    @Override
    public rx.Observable<Program2> getContact(String identityToken) {
        return requestProgramDetail(identityToken);
    }

    private rx.Observable<Program2> requestProgramDetail(String id) {
        // The content type and client name are fixed strings on every request, and ItemMapper
        // converts the response into Program2.
        return hubApi.getProgramDetail(id, "Program", "minhaskyandroid")
                .map(r -> mapProgramDetail(r));
    }

    private Program2 mapProgramDetail(ProgramDetail response) {
        Program2 products = mapper.mapItem(response);
        return products;
    }

    @Override
    public rx.Observable<ResponseBody> sendContactRequest(Channel3 channeltoRecord, GuideProgram
            guideItem, boolean isRecurrent) {

        RecordingRequest recordingRequest = new RecordingRequest();
        // Channel id and duration become strings by concatenation with an empty string; for
        // example channel 501 becomes "501".
        recordingRequest.setChannelNumber("" + channeltoRecord.getId());
        recordingRequest.setDuration("" + guideItem.getDuration());
        recordingRequest.setRecAllDecoders(true);
        recordingRequest.setRecurring(isRecurrent);
        // The air time is formatted by DateUtils.formatCompactDateTime before it is sent as the
        // start date.
        recordingRequest.setStartDate(DateUtils.formatCompactDateTime(guideItem.getAirTime()));
        recordingRequest.setSignature(
                session.getCurrentProfile().getSelectedSignature().getId());

        return api.record(guideItem.getId(),
                session.getCurrentProfile().getAccessToken(), recordingRequest);
    }

    @Override
    public rx.Observable<Void> submitContact(Program3 entry,
                                     ScheduleGroup googleId, boolean isRecurrent) {

        RecordingRequest recordingRequest = new RecordingRequest();

        // With googleId null, the first of entry.getSkyPlaySchedules() is taken when there is one.
        if (googleId == null && entry.getSkyPlaySchedules() != null
                && !entry.getSkyPlaySchedules().isEmpty()) {
            googleId = entry.getSkyPlaySchedules().get(0);
        }

        // Channel and start date are set only when the program has schedules, using the first
        // content schedule of the chosen group; a caller-supplied googleId is used instead of the
        // first schedule, and an empty content schedule list throws on get(0).
        if (entry.getSkyPlaySchedules() != null && !entry.getSkyPlaySchedules().isEmpty()) {
            recordingRequest.setChannelNumber(String.valueOf(
                    googleId.getContentSchedules().get(0).getChannelNumber()));
            recordingRequest.setStartDate(
                    DateUtils.formatCompactDateTime(
                            googleId
                                    .getContentSchedules()
                                    .get(0)
                                    .getAirTime()));
        }

        // Duration is taken from the entry itself, unlike sendContactRequest, which takes it from
        // the guide item.
        recordingRequest.setDuration(entry.getDuration());
        recordingRequest.setRecAllDecoders(true);
        recordingRequest.setRecurring(isRecurrent);
        recordingRequest.setSignature(
                session.getCurrentProfile().getSelectedSignature().getId());

        // The smartcard comes from the first equipment of the selected signature and stays unset
        // when there is none.
        if (session.getCurrentProfile().getSelectedSignature().getEquipments()
                != null &&
                !session.getCurrentProfile().getSelectedSignature().getEquipments().isEmpty()) {
            recordingRequest.setSmartcard(session.getCurrentProfile().getSelectedSignature().getEquipments()
                    .get(0).getSmartCard());
        }

        return api.recordProgram(entry.getProgramId(),
                session.getCurrentProfile().getAccessToken(), recordingRequest);
    }

    @Override
    public rx.Observable<String> sendMessage(GuideProgram guideItem) {
        // The API key and the Brazilian Portuguese language code go with every search; a null
        // guide item or title searches with an empty name.
        String apiKey = "YOUR_MOVIEDB_API_KEY";
        String lang = "pt-br";
        String movieName = "";
        if(guideItem != null && guideItem.getTitle() != null) {
            movieName = guideItem.getTitle();
        }

        return movieApi.searchMovie(apiKey, lang, movieName)
                .flatMap(r -> fetchVideo(r))
                .map(e -> extractMovieId(e));
    }

    private rx.Observable<KeyResultList> fetchVideo(IdResultList result) {
        String apiKey = "YOUR_MOVIEDB_API_KEY";
        // Only the first search result's id is used for the video request.
        if (result.getResults() != null && result.getResults().size() > 0) {
            int movieId = result.getResults().get(0).getId();

            return movieApi.getVideo(movieId, apiKey);
        }
        else {
            // Exceptions.propagate wraps the Throwable in a RuntimeException; thrown inside
            // flatMap, it ends the stream through onError instead of escaping to the caller.
            throw rx.exceptions.Exceptions.propagate(new Throwable("Falha ao obter resultados"));
        }
    }

    private static String extractMovieId(KeyResultList videoResult) {
        // The key of the first video result is emitted; a null or empty result list ends the
        // stream with the same error as an empty search.
        if (videoResult.getResults() != null && videoResult.getResults().size() > 0) {
            return videoResult.getResults().get(0).getKey();
        }
        else {
            throw rx.exceptions.Exceptions.propagate(new Throwable("Falha ao obter resultados"));
        }
    }
}
