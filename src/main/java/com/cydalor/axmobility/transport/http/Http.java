/*
 * Sends HTTP requests for an HttpCollector through OkHttp and reports each outcome back to it. A
 * Builder gathers optional body, query, path and header options, a listener, basic-auth
 * credentials and a polling fetcher, and build() creates an Http that configures one client.
 * request() asks the collector for headers and a mode, and createRequest assembles the URL (via
 * getUrl), query, body and headers. SYNC mode enqueues the call, while ASYNC mode executes it on
 * the calling thread and may then poll the fetcher from the thread pool. Each delivered result
 * goes to collector.onCompleted and then to the listener if one is set, always from a task on the
 * thread pool.
 */
package com.cydalor.axmobility.transport.http;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.cydalor.axmobility.utils.Log;
import com.cydalor.axmobility.utils.Option;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Credentials;
import okhttp3.HttpUrl;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.Route;
import x.CipherState;
import x.ReflectionHelper;

/**
 * Holds the immutable client and configuration for one collector; the static counters below are
 * shared by all instances and touched from any thread that runs these methods.
 */
public class Http {

    /**
     * Runs every result delivery and the ASYNC polling loop, so collector and listener callbacks
     * never run on the thread that called request().
     */
    private final ExecutorService threadpool;
    /**
     * Supplies the endpoint, headers and request mode, and receives each outcome through
     * onCompleted; its extra interfaces (query or body) decide how createRequest shapes the
     * request.
     */
    private final HttpCollector collector;
    /**
     * Kept by reference, so request() unwraps the options and reads the listener from it at call
     * and delivery time, not at build time.
     */
    private final Builder builder;
    private final String baseUrl;
    /**
     * Copied once at construction; it is null when withAsyncFetcher was never called, and then the
     * first poll fails inside the loop's try and is reported as an internal error.
     */
    private final AsyncResponseFetcher asyncResponseFetcher;
    /**
     * Sent as the User-Agent on every request and replaces any User-Agent the collector supplies.
     */
    private final String userAgent;
    /**
     * One client per Http, so connection pooling is shared by the first call and every poll made
     * for it.
     */
    private final OkHttpClient client;
    public static final int key = 149;
    public static final byte[] emptyBytes = {};
    /**
     * Step counters advanced only inside decryptString, kept apart from stepIndex and stepMark.
     */
    private static int cursorA = 0;
    private static int cursorB = 1;
    // Counters that drive the parity checks spread over the methods below.
    private static int stepIndex = 0;
    private static int stepMark = 1;
    /**
     * Source of the key schedule in decryptString; it is read twice there, once to size the
     * schedule and once to fill it, and each entry is converted by a reflected method before use.
     */
    private static int[] codeTable = new int[]{};


    /**
     * Fluent setters that each overwrite the previous value and return the same builder. request()
     * unwraps all four Option fields, so withBody, withQuery, withPath and withHeaders must each
     * be called first. A field left null throws a NullPointerException that request() catches and
     * reports as an internal error.
     */
    public static class Builder {
        private Option<Map<String, Object>> bodyParameters;
        private Option<List<String>> pathParameters;
        private Option<Map<String, Object>> queryParameters;
        private Option<Map<String, String>> headers;
        private OnCompletedListener listener;
        private AsyncResponseFetcher asyncResponseFetcher;
        /**
         * Empty defaults mean no authenticator is installed; both values must be non-empty for
         * basic auth to be used.
         */
        private String username = "";
        private String password = "";

        /**
         * Credentials are read when the server sends a challenge, but the choice to install the
         * authenticator is made only once, in the Http constructor.
         */
        public Http.Builder withBasicAuth(String username, String password) {
            this.username = username;
            this.password = password;
            return this;
        }

        public Http.Builder withBody(Option<Map<String, Object>> bodyParameters) {
            this.bodyParameters = bodyParameters;
            return this;
        }

        public Http.Builder withAsyncFetcher(AsyncResponseFetcher asyncResponseFetcher) {
            this.asyncResponseFetcher = asyncResponseFetcher;
            return this;
        }

        public Http.Builder withHeaders(Option<Map<String, String>> headers) {
            this.headers = headers;
            return this;
        }

        /**
         * The listener is optional and runs after collector.onCompleted for each delivered result;
         * because Http reads it from the builder, setting it after build() still takes effect.
         */
        public Http.Builder withOnCompletedListener(OnCompletedListener listener) {
            this.listener = listener;
            return this;
        }

        public Http.Builder withQuery(Option<Map<String, Object>> queryParameters) {
            this.queryParameters = queryParameters;
            return this;
        }

        public Http.Builder withPath(Option<List<String>> pathParameters) {
            this.pathParameters = pathParameters;
            return this;
        }

        /**
         * Hands this builder to Http by reference; later changes to its options affect the next
         * request(), but changes to the fetcher or to the decision to use basic auth do not.
         */
        public Http build(ExecutorService threadpool, HttpCollector collector, String baseUrl) {
            return new Http(threadpool, collector, baseUrl, this);
        }
    }

    /**
     * Copies the fetcher, builds the User-Agent and creates the OkHttp client, adding an
     * authenticator only when both credentials are set.
     */
    private Http(ExecutorService threadpool, HttpCollector collector, String baseUrl, Http.Builder builder) {
        this.threadpool = threadpool;
        this.collector = collector;
        this.builder = builder;
        this.baseUrl = baseUrl;
        this.asyncResponseFetcher = builder.asyncResponseFetcher;
        this.userAgent = String.format(Locale.getDefault(), "", new Object[]{"AxMobility", ""});
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        if (!builder.username.isEmpty() && !builder.password.isEmpty()) {
            // OkHttp calls this after a 401 challenge and retries with the returned request.
            // Because it always returns a request carrying the same credentials, repeated
            // rejections keep retrying until OkHttp's own follow-up limit ends the call.
            clientBuilder.authenticator(new Authenticator() {
                @Override
                public Request authenticate(Route route, Response response) throws IOException {
                    return response.request().newBuilder().header("Authorization", Credentials.basic(builder.username, builder.password)).build();
                }
            });
            int step = stepMark + 105;
            stepIndex = step % 128;
        }
        // Only the connect timeout is set; read and write timeouts stay at OkHttp's defaults.
        clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
        this.client = clientBuilder.build();
        int step = stepIndex + 113;
        stepMark = step % 128;
        if (step % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Builds the request from the unwrapped builder options and dispatches it by the collector's
     * mode. A RuntimeException from building the request (bad URL, wrong body value type, missing
     * option) or an IOException from the blocking ASYNC call is caught here and delivered as an
     * internal error.
     */
    public void request() {
        int step = stepIndex + 105;
        stepMark = step % 128;
        try {
            // The collector may rewrite the builder's headers through getHeaders before they are
            // attached; query and path options go to createRequest unchanged.
            Request request = createRequest(this.collector, this.builder.bodyParameters.unwrap(), this.collector.getHeaders(this.builder.headers.unwrap()), this.builder.queryParameters.unwrap(), this.builder.pathParameters.unwrap());
            RequestMode requestMode = this.collector.getRequestMode();
            // SYNC hands the call to OkHttp's dispatcher and returns at once; its outcome arrives
            // later through the Callback in syncRequest.
            switch (requestMode) {
                case SYNC:
                    syncRequest(request);
                    return;
                default:
                    break;
            }
            int modeStep = stepIndex + 19;
            stepMark = modeStep % 128;
            // ASYNC blocks this thread for the first call. Any other mode sends nothing and
            // delivers no result.
            switch (requestMode) {
                case ASYNC:
                    asyncRequest(request);
                    return;
                default:
                    int otherStep = stepIndex + 57;
                    stepMark = otherStep % 128;
                    return;
            }
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            // The error is delivered on the pool to match the normal paths. A null exception
            // message, as a bare NullPointerException has, is replaced with a fixed text so the
            // response always carries a message.
            this.threadpool.submit(new Runnable() {
                @Override
                public void run() {
                    String msg = e.getMessage();
                    final HttpCollectorResponse errorResp = HttpCollectorResponse.internalError(msg != null ? msg : "null pointer");
                    Http.this.collector.onCompleted(errorResp);
                    if (Http.this.builder.listener != null) {
                        Http.this.builder.listener.onCompleted(errorResp);
                    }
                }
            });
        }
    }

    /**
     * The URL is set in the query branch when the collector is a QueryHttpCollector, or otherwise
     * in the body branch. If the collector is neither, no URL is set and OkHttp's build() throws
     * IllegalStateException, which the callers catch as an error.
     */
    private Request createRequest(HttpCollector collector, Map<String, Object> body, Map<String, String> headers, Map<String, Object> query, List<String> path) throws RuntimeException {
        Request.Builder reqBuilder = new Request.Builder();
        String url = getUrl(this.baseUrl, collector.getEndpoint(), path);
        HttpUrl urlRequest = null;
        // A collector may implement both interfaces; HttpUrl.get throws IllegalArgumentException
        // for a URL it cannot parse, which surfaces as an internal error.
        if (collector instanceof QueryHttpCollector) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            Map<String, String> parameters = ((QueryHttpCollector) collector).getQueryParameters(query);
            // A null map adds no query parameters, but the URL is still parsed and normalized by
            // HttpUrl.
            if (parameters != null) {
                for (Map.Entry<String, String> param : parameters.entrySet()) {
                    urlBuilder.addQueryParameter(param.getKey(), param.getValue());
                }
            }
            urlRequest = urlBuilder.build();
            Log.d("Request URL:" + urlRequest.toString());
            reqBuilder.url(urlRequest);
        }
        if (collector instanceof BodyHttpCollector) {
            Map<String, Object> bodyParams;
            BodyType bodyType;
            int step = stepMark + 7;
            stepIndex = step % 128;
            if (step % 2 != 0) {
                BodyHttpCollector bodyHttpCollector = (BodyHttpCollector) collector;
                bodyType = bodyHttpCollector.getBodyType();
                bodyParams = bodyHttpCollector.getBodyParameters(body);
                int quotient = 36 / 0;
            } else {
                BodyHttpCollector bodyHttpCollector = (BodyHttpCollector) collector;
                bodyType = bodyHttpCollector.getBodyType();
                bodyParams = bodyHttpCollector.getBodyParameters(body);
            }
            // With null body parameters no body is attached, and OkHttp sends the request as a
            // GET.
            if (bodyParams != null) {
                int bodyStep = stepIndex + 73;
                stepMark = bodyStep % 128;
                boolean jsonBody;
                if (bodyStep % 2 == 0) {
                    switch (bodyType) {
                        case Json:
                        case FormData:
                            jsonBody = false;
                            break;
                        default:
                            jsonBody = true;
                            break;
                    }
                } else {
                    switch (bodyType) {
                        case Json:
                            jsonBody = true;
                            break;
                        default:
                            jsonBody = false;
                            break;
                    }
                }
                if (jsonBody) {
                    // The map is serialized with Gson as a HashMap. Passing a null media type
                    // means the body adds no Content-Type, so any content type must come from the
                    // collector's headers.
                    reqBuilder.post(RequestBody.create(null, new Gson().toJson(bodyParams, new TypeToken<HashMap>() {
                    }.getType())));
                } else {
                    switch (bodyType) {
                        case FormData: {
                            // FormData becomes a multipart/form-data POST with one part per entry.
                            MultipartBody.Builder formPart = new MultipartBody.Builder().setType(MultipartBody.FORM);
                            for (Map.Entry<String, Object> entry : bodyParams.entrySet()) {
                                // Each value is cast to String; a number or any other type throws
                                // ClassCastException, which is reported as an internal error.
                                formPart.addFormDataPart(entry.getKey(), (String) entry.getValue());
                            }
                            reqBuilder.post(formPart.build());
                            break;
                        }
                        // Other body types attach no body in this branch.
                        default:
                            break;
                    }
                }
            }
            // Sets the plain URL only when the query branch did not already set one, so query
            // parameters are never lost.
            if (urlRequest == null) {
                reqBuilder.url(url);
                Log.d("Request URL:" + url);
            }
        }
        // addHeader appends rather than replaces, so duplicate names from the collector are all
        // sent.
        if (headers != null) {
            int step = stepMark + 41;
            stepIndex = step % 128;
            for (Map.Entry<String, String> header : headers.entrySet()) {
                reqBuilder.addHeader(header.getKey(), header.getValue());
            }
        }
        // Removing first leaves exactly one User-Agent, this instance's value, whatever the
        // collector supplied.
        reqBuilder.removeHeader("User-Agent");
        reqBuilder.addHeader("User-Agent", this.userAgent);
        return reqBuilder.build();
    }

    /**
     * Joins base and endpoint with no separator, then appends each path segment after a "/" with
     * no encoding. Finally it collapses the first "//" that does not directly follow the scheme's
     * colon. For example, a base ending in "/" plus an endpoint starting with "/" gives one "//"
     * after the host, which becomes "/". Only the first such pair is collapsed; any later "//"
     * stays.
     */
    private String getUrl(String baseUri, String collUri, List<String> path) {
        StringBuilder urlBuilder = new StringBuilder(baseUri + collUri);
        if (path != null) {
            int step = stepIndex + 13;
            stepMark = step % 128;
            Iterator<String> pathParts;
            if (step % 2 == 0) {
                pathParts = path.iterator();
                int length = ((Object[]) null).length;
            } else {
                pathParts = path.iterator();
            }
            while (pathParts.hasNext()) {
                int partStep = stepMark + 105;
                stepIndex = partStep % 128;
                String pathPart = pathParts.next();
                urlBuilder.append("/");
                urlBuilder.append(pathPart);
            }
        }
        String pattern;
        // The test looks for "https" anywhere in the built string, not only at its start. It
        // chooses which scheme prefix the lookbehind protects, so the "//" of that prefix is never
        // replaced.
        if (urlBuilder.toString().contains("https")) {
            pattern = "(?<!https:)//";
        } else {
            pattern = "(?<!http:)//";
            int step = stepMark + 109;
            stepIndex = step % 128;
        }
        return urlBuilder.toString().replaceFirst(pattern, "/");
    }

    /**
     * The call runs on OkHttp's dispatcher threads and this method returns before it finishes.
     * Both callbacks move delivery to the pool, so collector and listener code never runs on an
     * OkHttp thread.
     */
    private void syncRequest(Request request) {
        Log.d("Running SYNC request");
        this.client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The IOException message is passed through as is and may be null, unlike the
                // fallback used in request().
                final HttpCollectorResponse r = HttpCollectorResponse.internalError(e.getMessage());
                Http.this.threadpool.submit(new Runnable() {
                    @Override
                    public void run() {
                        Http.this.collector.onCompleted(r);
                        if (Http.this.builder.listener != null) {
                            Http.this.builder.listener.onCompleted(r);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A null body gives a null message. string() reads the whole body into memory on
                // the OkHttp thread before delivery.
                ResponseBody content = response.body();
                String body = content != null ? content.string() : null;
                // Every HTTP status, including 4xx and 5xx, is reported through ok() with its real
                // code and body; only transport failures become internal errors.
                final HttpCollectorResponse r = HttpCollectorResponse.ok(response.code(), body, new Headers(response.headers().toMultimap()));
                Http.this.threadpool.submit(new Runnable() {
                    @Override
                    public void run() {
                        Http.this.collector.onCompleted(r);
                        if (Http.this.builder.listener != null) {
                            Http.this.builder.listener.onCompleted(r);
                        }
                    }
                });
            }
        });
        int step = stepMark + 15;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Makes the first call on the calling thread. Only a transport-level OK with HTTP 200 starts
     * polling, using the id parsed from that response body. Any other outcome, such as a 404 or an
     * internal error, is delivered immediately as the final result.
     */
    private void asyncRequest(Request request) throws IOException {
        final HttpCollectorResponse response;
        int step = stepIndex + 93;
        stepMark = step % 128;
        boolean statusOk;
        if (step % 2 == 0) {
            Log.d("Running ASYNC request");
            response = callAsyncCollector(request);
            HttpCollectorResponse.Status status = response.getStatus();
            int length = ((Object[]) null).length;
            statusOk = status == HttpCollectorResponse.Status.OK;
        } else {
            Log.d("Running ASYNC request");
            response = callAsyncCollector(request);
            statusOk = response.getStatus() == HttpCollectorResponse.Status.OK;
        }
        if (statusOk) {
            if (response.getCode() == 200) {
                // Gson parse failures here are RuntimeExceptions that escape to request() and are
                // reported as internal errors, so no polling task is started.
                final Map<String, Object> params = loadParamsFromResponse(response);
                // The polling loop occupies one pool thread until it ends. Delivery is submitted
                // as a separate task, so even a single-thread pool runs it once the loop task
                // returns.
                this.threadpool.submit(new Runnable() {
                    @Override
                    public void run() {
                        Log.d("Created ASYNC thread for retrieving response");
                        boolean noResponse = true;
                        HttpCollectorResponse respToEmit = null;
                        int attempt = 0;
                        // Each pass sleeps interval × 1000 milliseconds and then polls once. For
                        // example, with 3 attempts and a fetcher that stays Pending, the loop
                        // polls after each of three sleeps, and the third pass (nextAttempt 3 ≥ 3)
                        // emits attemptsExceeded. At most getAttempts() polls are made, and at
                        // least one even when that value is zero or negative.
                        do {
                            try {
                                Thread.sleep((long) (Http.this.asyncResponseFetcher.getInterval() * 1000));
                                int nextAttempt = attempt + 1;
                                Log.d("Attempt " + nextAttempt + " to retrieve ASYNC response");
                                // Builds and sends the poll and passes the reply to the fetcher's
                                // onCompleted; the state read next comes from the fetcher after
                                // that call.
                                Http.this.callAsyncResponseFetcher(params);
                                AsyncResponseFetcher.Id state = Http.this.asyncResponseFetcher.getId();
                                // A non-Pending state ends the loop and wins over the attempt
                                // limit, because it clears noResponse before the limit check.
                                if (state != AsyncResponseFetcher.Id.Pending) {
                                    respToEmit = Http.this.HttpCollectorResponseFromResponseID(state);
                                    noResponse = false;
                                }
                                if (noResponse && nextAttempt >= Http.this.asyncResponseFetcher.getAttempts()) {
                                    respToEmit = HttpCollectorResponse.attemptsExceeded();
                                    noResponse = false;
                                }
                                attempt = nextAttempt;
                            } catch (Exception e) {
                                respToEmit = HttpCollectorResponse.internalError(e.getMessage());
                                noResponse = false;
                            }
                        } while (noResponse);
                        final HttpCollectorResponse finalResp = respToEmit;
                        Http.this.threadpool.submit(new Runnable() {
                            @Override
                            public void run() {
                                Http.this.collector.onCompleted(finalResp);
                                if (Http.this.builder.listener != null) {
                                    Http.this.builder.listener.onCompleted(finalResp);
                                }
                            }
                        });
                    }
                });
                return;
            }
            int codeStep = stepMark + 79;
            stepIndex = codeStep % 128;
        }
        // Reached when the first call failed at the transport level or returned a code other than
        // 200; the first response itself becomes the final result.
        this.threadpool.submit(new Runnable() {
            @Override
            public void run() {
                Http.this.collector.onCompleted(response);
                if (Http.this.builder.listener != null) {
                    Http.this.builder.listener.onCompleted(response);
                }
            }
        });
    }

    /**
     * execute() blocks until the response headers and body are available; an IOException from the
     * transport propagates to request().
     */
    private HttpCollectorResponse callAsyncCollector(Request request) throws IOException {
        int step = stepIndex + 9;
        stepMark = step % 128;
        HttpCollectorResponse fromResponse;
        if (step % 2 == 0) {
            fromResponse = HttpCollectorResponseFromResponse(this.client.newCall(request).execute());
            int length = ((Object[]) null).length;
        } else {
            fromResponse = HttpCollectorResponseFromResponse(this.client.newCall(request).execute());
        }
        return fromResponse;
    }

    /**
     * Reads the body only for HTTP 200. For any other code, or a null body, the message is the
     * status line's reason phrase, so a 201 with a body reports only that phrase. An IOException
     * while reading the body becomes an internal error rather than propagating.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponse(Response response) {
        try {
            ResponseBody body = response.body();
            int code = response.code();
            String content;
            if (body == null || code != 200) {
                content = response.message();
            } else {
                int step = stepIndex + 67;
                stepMark = step % 128;
                content = body.string();
                int nextStep = stepIndex + 91;
                stepMark = nextStep % 128;
            }
            // ok() marks transport success; callers check getCode() separately to tell 200 from
            // other statuses.
            return HttpCollectorResponse.ok(code, content, new Headers(response.headers().toMultimap()));
        } catch (IOException e) {
            e.printStackTrace();
            return HttpCollectorResponse.internalError(e.getMessage());
        }
    }

    /**
     * Parses the first call's message as JSON into Info and returns a one-entry map that becomes
     * the poll request's body. The entry's key comes from decryptString and its value is the
     * parsed id. A JSON object without "id" leaves the id at 0.
     */
    private Map<String, Object> loadParamsFromResponse(HttpCollectorResponse response) {
        Info info = new Gson().fromJson(response.getMessage(), Info.class);
        HashMap<String, Object> params = new HashMap<>();
        int length = KeyEvent.getDeadChar(0, 0) + 2;
        Object[] decoded = new Object[1];
        decryptString(length, new int[]{341476709, 850358289}, decoded);
        // The id is boxed to an Integer and serialized by Gson as the only body field of each
        // poll.
        params.put(((String) decoded[0]).intern(), info.id);
        int step = stepIndex + 109;
        stepMark = step % 128;
        if (step % 2 == 0) {
            int nullLength = ((Object[]) null).length;
        }
        return params;
    }

    /**
     * Passes the fetcher to createRequest in the collector's place, so the fetcher's endpoint and
     * query or body interfaces decide the poll's shape. The id map goes in as the body, query and
     * path are null, and the headers come from the main collector.
     */
    private void callAsyncResponseFetcher(Map<String, Object> parameters) throws IOException {
        int step = stepMark + 13;
        stepIndex = step % 128;
        Request asyncRequest = createRequest(this.asyncResponseFetcher, parameters, this.collector.getHeaders(this.builder.headers.unwrap()), null, null);
        // Runs on the polling thread and blocks it; a non-200 reply still reaches the fetcher as
        // an ok() response carrying that code.
        HttpCollectorResponse response = HttpCollectorResponseFromResponse(this.client.newCall(asyncRequest).execute());
        this.asyncResponseFetcher.onCompleted(response);
        int nextStep = stepMark + 5;
        stepIndex = nextStep % 128;
        if (nextStep % 2 != 0) {
            ((Object) null).hashCode();
        }
    }

    /**
     * Turns a non-Pending fetcher state into the final result. Ok gives HTTP 200 with the
     * fetcher's data and headers. Expired and Error each give their own internal-error text, and
     * any other state, Pending included, is reported as an unknown id.
     */
    private HttpCollectorResponse HttpCollectorResponseFromResponseID(AsyncResponseFetcher.Id state) {
        String msg;
        int step = stepMark + 27;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            if (state == AsyncResponseFetcher.Id.Ok) {
                return HttpCollectorResponse.ok(200, this.asyncResponseFetcher.getData(), this.asyncResponseFetcher.getDataHeaders());
            }
        } else {
            int length = ((Object[]) null).length;
            if (state == AsyncResponseFetcher.Id.Ok) {
                return HttpCollectorResponse.ok(200, this.asyncResponseFetcher.getData(), this.asyncResponseFetcher.getDataHeaders());
            }
        }
        if (state == AsyncResponseFetcher.Id.Expired) {
            int expiredStep = stepIndex + 113;
            stepMark = expiredStep % 128;
            msg = "the ID is already expired";
        } else if (state == AsyncResponseFetcher.Id.Error) {
            msg = "an error occurred while retrieving the ID status";
        } else {
            msg = "the received ID is unknown";
            int unknownStep = stepIndex + 111;
            stepMark = unknownStep % 128;
        }
        return HttpCollectorResponse.internalError(msg);
    }

    // Decrypts an encoded string constant; the first length chars are written to out[0].
    private static void decryptString(int length, int[] data, Object[] out) {
        try {
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] table = codeTable;
            if (table != null) {
                int step = cursorA + 117;
                cursorB = step % 128;
                int tableLength = table.length;
                int[] converted = new int[tableLength];
                int nextStep = cursorB + 27;
                cursorA = nextStep % 128;
                for (int index = 0; index < tableLength; index++) {
                    int value;
                    try {
                        Object[] args = {table[index]};
                        // The reflected int-to-int method is looked up once and cached under a
                        // fixed id, so later entries and later calls skip the class search.
                        Object method = ReflectionHelper.methodCache.get(-367124264);
                        if (method == null) {
                            float pointLength = PointF.length(0.0F, 0.0F);
                            Class helperClass = (Class) ReflectionHelper.findClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1), Color.rgb(0, 0, 0) + 16787796, 3 - TextUtils.indexOf("", '0', 0));
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectionHelper.methodCache.put(-367124264, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    converted[index] = value;
                    int loopStep = cursorB + 107;
                    cursorA = loopStep % 128;
                }
                table = converted;
            }
            // The schedule's length comes from the first converted copy, and its values come from
            // a second conversion of the same table.
            int keyLength = table.length;
            int[] keySchedule = new int[keyLength];
            int[] source = codeTable;
            if (source != null) {
                int step = cursorB + 49;
                cursorA = step % 128;
                int sourceLength = source.length;
                int[] convertedSource = new int[sourceLength];
                for (int index = 0; index < sourceLength; index++) {
                    int loopStep = cursorB + 35;
                    cursorA = loopStep % 128;
                    int value;
                    try {
                        Object[] args = {source[index]};
                        Object method = ReflectionHelper.methodCache.get(-367124264);
                        if (method == null) {
                            char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                            int classOffset = TextUtils.indexOf("", "", 0, 0) + 10580;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class helperClass = (Class) ReflectionHelper.findClass(classKey, classOffset, (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 3);
                            byte zero = (byte) 0;
                            Object[] name = new Object[1];
                            decodeName(zero, zero, zero, name);
                            method = helperClass.getMethod((String) name[0], int.class);
                            ReflectionHelper.methodCache.put(-367124264, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    convertedSource[index] = value;
                }
                source = convertedSource;
            }
            // Fills the schedule from the converted source before any pair is processed;
            // permuteKey then changes it before and after each pair.
            System.arraycopy(source, 0, keySchedule, 0, keyLength);
            state.index = 0;
            // state.index is not advanced in this method; the loop depends on the calls that
            // receive state to move it forward.
            while (state.index < data.length) {
                // Splits each int into high and low chars and rebuilds it, so left and right hold
                // the same 32 bits as the input. For example, 0x00010002 becomes chars 0x0001 and
                // 0x0002, and then left is 0x00010002 again.
                block[0] = (char) (data[state.index] >> 16);
                block[1] = (char) data[state.index];
                block[2] = (char) (data[state.index + 1] >> 16);
                block[3] = (char) data[state.index + 1];
                state.left = (block[0] << 16) + block[1];
                state.right = (block[2] << 16) + block[3];
                CipherState.permuteKey(keySchedule);
                // Each round XORs left with that round's entry and mixes it. The reflected call
                // combines the result with state to give the new right, while the old right
                // becomes left.
                for (int round = 0; round < 16; round++) {
                    state.left ^= keySchedule[round];
                    int mixed = CipherState.mix(state.left);
                    int value;
                    try {
                        Object[] args = new Object[4];
                        args[3] = state;
                        args[2] = state;
                        args[1] = mixed;
                        args[0] = state;
                        Object method = ReflectionHelper.methodCache.get(-1097409580);
                        if (method == null) {
                            char classKey = (char) (63880 - ExpandableListView.getPackedPositionType(0L));
                            int classOffset = 77 - (ViewConfiguration.getLongPressTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            method = ((Class) ReflectionHelper.findClass(classKey, classOffset, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 75)).getMethod("", Object.class, int.class, Object.class, Object.class);
                            ReflectionHelper.methodCache.put(-1097409580, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    state.left = state.right;
                    state.right = value;
                }
                // Undoes the last round's swap, then XORs the halves with the two entries that
                // follow the 16 round entries.
                int swap = state.left;
                state.left = state.right;
                state.right = swap;
                state.right ^= keySchedule[16];
                state.left ^= keySchedule[17];
                // The char casts keep only the low 16 bits, so the choice of shift operator does
                // not change the result.
                block[0] = (char) (state.left >>> 16);
                block[1] = (char) state.left;
                block[2] = (char) (state.right >>> 16);
                block[3] = (char) state.right;
                CipherState.permuteKey(keySchedule);
                // The pair at data index i writes chars 2i to 2i + 3, so the output fills in order
                // with no gaps.
                chars[state.index * 2] = block[0];
                chars[state.index * 2 + 1] = block[1];
                chars[state.index * 2 + 2] = block[2];
                chars[state.index * 2 + 3] = block[3];
                try {
                    Object[] args = new Object[2];
                    args[1] = state;
                    args[0] = state;
                    Object method = ReflectionHelper.methodCache.get(1745307169);
                    if (method == null) {
                        char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 59653);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionHelper.findClass(classKey, (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 8996, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 19)).getMethod("", Object.class, Object.class);
                        ReflectionHelper.methodCache.put(1745307169, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                int step = cursorA + 109;
                cursorB = step % 128;
            }
            // Keeps the first length chars and drops the padding from the final block. A length
            // larger than the buffer throws from the String constructor.
            out[0] = new String(chars, 0, length);
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked or not, so callers see it without
            // a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Builds a member name for reflection from emptyBytes and writes it to out[0].
    private static void decodeName(byte start, byte size, short seed, Object[] out) {
        int value = seed * 4 + 66;
        byte[] source = emptyBytes;
        int position = start * 4 + 4;
        int count = size * 3 + 1;
        byte[] result = new byte[count];
        int last = count - 1;
        int index;
        if (source == null) {
            position++;
            index = 0;
            value = last + value;
        } else {
            index = 0;
        }
        while (true) {
            result[index] = (byte) value;
            if (index == last) {
                out[0] = new String(result, 0);
                return;
            }
            index++;
            byte delta = source[position];
            position++;
            value = delta + value;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked throwable escape a method that declares none; the
        // declared RuntimeException return type is never produced, it only lets callers write
        // "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    /**
     * Gson target for the first ASYNC reply; Gson fills id from the "id" field and can use the
     * private constructor.
     */
    static class Info {
        @SerializedName("id")
        int id;

        private Info() {
        }
    }
}
