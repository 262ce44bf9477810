package org.fenberex.dialmyapp.netconnection;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import org.json.JSONException;
import org.json.JSONObject;
import org.fenberex.dialmyapp.api.RestClientConfiguration;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.InjectingRef;
import org.fenberex.dialmyapp.phone.PhoneNumberDetectionManager;
import org.fenberex.dialmyapp.rest.CommonCommunicationException;
import org.fenberex.dialmyapp.rest.ServiceUnavailableException;
import org.fenberex.dialmyapp.util.ITypedCallback;

import common.ConnectionWrapper;
import common.Defaults;
import common.QueryParam;
import common.ResponseConverter;
import common.RestResponse;
import internal.RawResponse;

public class CommonHttpRequest<T> {
    public static final byte[] ENCRYPTED_KEY = {38, 69, -37, -27, -7, 23, -19, 25, -72, 66, -7, 17, -68, 71, 2, -5, -60, 28, 46, 2, -2, 5, -28, -1, -4, -7, 46, 1, 2, -7, 0, 19, -9, 8, 1};
    public static final int SECRET_CODE = 220;
    private final Method method;
    private final URI uri;
    private int attempts = 0;
    private List<QueryParam> params = new ArrayList<>();
    private Map<String, String> headers;
    private ResponseConverter<T> converter;
    private final RESTClient client;
    protected Handler handler;
    private int retryCount;
    private boolean throwOnError;

    // Retry backoff delays in milliseconds, indexed by attempt number.
    private static final int[] RETRY_DELAYS = new int[]{0, 1000, 2000, 4000, 8000, 16000, 32000, 64000};
    public static final int MAX_RETRIES = RETRY_DELAYS.length;
    /**
     * Defaults to 0, which makes scheduleRetry deliver the error on its first call; setMaxRetries
     * enables retries.
     */
    protected int maxRetries;

    protected ITypedCallback<T> callback;

    private boolean gzipDisabled;

    /** Stands for the client's own credentials (RESTClient.getCredentials) in setCredentials. */
    public static final Pair<String, String> DEFAULT_CREDENTIALS = new Pair<>(null, null);
    private Pair<String, String> credentials;
    private boolean signed = true;
    private Boolean followRedirects;

    public static String uploadFile(RESTClient client,File f1,String url){
        String status  = "error";
        BaseApplication.i("Image filename "+ f1.getName());
        BaseApplication.i("url "+ url);
        String fileName = f1.getName();
        byte []buffer;
        int bytesRead, bytesAvailable, bufferSize;
        int maxBufferSize = 1 * 1024;
        FileInputStream fileInputStream = null;
        HttpURLConnection connection = null;
        DataOutputStream dataOutputStream = null;
        try {
            fileInputStream = new FileInputStream(f1);
            URL url1 = new URL(url);
            connection = (HttpURLConnection) url1.openConnection();
            // The same table byte is passed as all three seeds, widened to short and int.
            byte interc1 = (byte) ENCRYPTED_KEY[30];
            byte interc2 = interc1;
            byte interc3 = interc1;
            Object[] objArr = new Object[1];
            decryptString(interc1, interc2, interc3, objArr);
            // Only a connection that is an instance of the class named by the decoded string gets
            // the client's SSL socket factory, so the cast on the next line cannot fail.
            if (Class.forName((String) objArr[0]).isInstance(connection)) {
                applySslSocketFactory((HttpsURLConnection) connection, client);
            }
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            // Chunked streaming sends the body in 1024-byte pieces, so the file is never held in
            // memory as a whole.
            connection.setChunkedStreamingMode(1024);

            // Use a post method.
            connection.setRequestMethod("POST");
            Pair<String,String> authData = client.getCredentials();
            String username = authData.first;
            String password = authData.second;
            if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)) {
                String basicAuth = "Basic " + android.util.Base64.encodeToString((username + ":" + password).getBytes(), android.util.Base64.NO_WRAP);
                connection.setRequestProperty("Authorization", basicAuth);
            }
            connection.setRequestProperty("Connection", "Keep-Alive");
            // The boundary must match the "*****" markers written around the file part and after
            // it.
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + "*****");

            dataOutputStream = new DataOutputStream(connection.getOutputStream());
            dataOutputStream.writeBytes("--" + "*****" + "\r\n");
            String connstr = null;
            String filepath = fileName;
            connstr = "Content-Disposition: form-data; name=\"uploadedfile\";filename=\"" + filepath + "\"" + "\r\n";
            Log.i("Connstr", connstr);

            dataOutputStream.writeBytes(connstr);
            dataOutputStream.writeBytes("\r\n");

            // Reads at most 1 KB at a time; when available() reports 0 the read length is 0 and
            // the loop ends.
            bytesAvailable = fileInputStream.available();
            bufferSize = Math.min(bytesAvailable, maxBufferSize);
            buffer = new byte[bufferSize];

            // Read file
            bytesRead = fileInputStream.read(buffer, 0, bufferSize);
            BaseApplication.i("Image length " + bytesAvailable);
            while (bytesRead > 0) {
                try {
                    try {
                        dataOutputStream.write(buffer, 0, bufferSize);
                    } catch (OutOfMemoryError e) {
                        e.printStackTrace();
                        return "outofmemoryerror";
                    }
                    bytesAvailable = fileInputStream.available();
                    bufferSize = Math.min(bytesAvailable, maxBufferSize);
                    bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                } catch (Exception e) {
                    BaseApplication.i(e);
                    return "error";
                }
            }

            dataOutputStream.writeBytes("\r\n");
            dataOutputStream.writeBytes("--" + "*****" + "--" + "\r\n");
            int serverResponseCode = connection.getResponseCode();
            String serverResponseMessage = connection.getResponseMessage();
            BaseApplication.i("Server Response Code " + serverResponseCode);
            BaseApplication.i("Server Response Message" + serverResponseMessage);

            // The result is "true" only for status 200. Any other status, or any exception, leaves
            // "error", and an OutOfMemoryError while writing gives "outofmemoryerror".
            String result = serverResponseCode == 200 ? "true" : "error";
            fileInputStream.close();
            dataOutputStream.flush();
            dataOutputStream.close();
            status = result;
        } catch (Exception ex) {
            BaseApplication.i("Send file Exception" + ex.getMessage());
            ex.printStackTrace();
        } finally {
            closeQuietly(fileInputStream);
            closeQuietly(dataOutputStream);
            if (connection != null) {
                connection.disconnect();
            }
        }
        return status;
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {
            BaseApplication.i(e);
        }
    }
    public static void applySslSocketFactory(HttpsURLConnection connection, RESTClient client) {
        if (client.getSslSettings() == null) {
            return;
        }
        SSLSocketFactory factory = (SSLSocketFactory) client.getSslSettings().first;
        if(factory != null) {
            connection.setSSLSocketFactory(factory);
        }
    }

    private HttpURLConnection createConnection(URL url) throws IOException, ClassNotFoundException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        byte interc1 = (byte) ENCRYPTED_KEY[30];
        byte interc2 = interc1;
        byte interc3 = interc1;
        Object[] objArr = new Object[1];
        decryptString(interc1, interc2, interc3, objArr);
        if (Class.forName((String) objArr[0]).isInstance(connection)) {
            applySslSocketFactory((HttpsURLConnection) connection, client);
        }
        // The connect timeout comes from the DMA_CONNECTION_TIMEOUT_CHR preference and defaults to
        // 30000 ms.
        connection.setConnectTimeout(client.application.getPreferences().getInt("DMA_CONNECTION_TIMEOUT_CHR", 30000));
        connection.setRequestProperty("User-Agent", client.getUserAgent());
        addHeaders(connection);
        // This is set after addHeaders, so it replaces any Accept-Encoding value from the headers
        // map.
        connection.setRequestProperty("Accept-Encoding", "gzip");
        configureConnection(connection);
        return connection;
    }

    private HttpURLConnection openConnection() throws IOException, ClassNotFoundException {
        String queryString = buildQueryString();
        String finalUri = ((("" + uri)) + (
                method == Method.POST ?
                        ((TextUtils.isEmpty(uri.getQuery()) ? "?" : "&") + "android=" + BaseApplication.getPackageForNetwork(client.application)) :
                            (params.isEmpty() ? "" : ((TextUtils.isEmpty(uri.getQuery()) ? "?" : "&") + queryString))));

        URL url = new URL(finalUri);

        BaseApplication.i("finalUri=" + finalUri);

        HttpURLConnection connection = createConnection(url);
        connection.setUseCaches(false);

        switch (method) {
            case GET:
                connection.setRequestMethod("GET");

                if (connection.getRequestProperty("Accept") == null) {
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Accept", "*/*");
                }
                break;
            case POST:
                connection.setRequestMethod("POST");

                if (connection.getRequestProperty("Accept") == null) {
                    connection.setRequestProperty("Accept", "application/json");
                    connection.setRequestProperty("Accept", "*/*");
                }

                if (requestBody != null) {
                    connection.setDoOutput(true);
                    // -1 tells HttpURLConnection to use its default chunk length.
                    connection.setChunkedStreamingMode(-1);
                    connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");

                    byte[] bytes;
                    try {
                        bytes = requestBody.getBytes("UTF-8");
                    } catch (UnsupportedEncodingException ex) {
                        bytes = requestBody.getBytes();
                    }

                    // Bodies under 256 UTF-8 bytes, or all bodies after disableGzip(), are sent
                    // uncompressed. Larger ones are compressed in memory first.
                    if (bytes.length < 256 || gzipDisabled) {
                        OutputStream outputStream = connection.getOutputStream();
                        outputStream.write(bytes);
                        outputStream.flush();
                    } else {
                        ByteArrayOutputStream baos = new ByteArrayOutputStream();
                        try {
                            GZIPOutputStream gzos = new GZIPOutputStream(baos);
                            gzos.write(bytes);
                            gzos.close();
                            byte[] resultBytes = baos.toByteArray();
                            // Content-Encoding must be set before getOutputStream, because request
                            // headers can no longer change once the output stream is open.
                            connection.setRequestProperty("Content-Encoding", "gzip");
                            OutputStream outputStream = connection.getOutputStream();
                            outputStream.write(resultBytes);
                            outputStream.flush();
                        } catch (IOException ex2) {
                            ex2.printStackTrace();
                            throw ex2;
                        }
                    }

                } else {
                    connection.setDoOutput(true);
                    byte[] bytes = queryString.getBytes(Charset.forName("UTF-8"));
                    final int postDataLength = bytes.length;
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    connection.setRequestProperty("charset", "utf-8");
                    // Content-Length counts the UTF-8 bytes rather than the characters, so
                    // non-ASCII values are measured correctly.
                    connection.setRequestProperty("Content-Length", Integer.toString(postDataLength));
                    DataOutputStream wr = new DataOutputStream(connection.getOutputStream());
                    wr.write(bytes);
                    wr.flush();
                }

                break;
            default:
                throw new IllegalArgumentException("Unsupported method " + method.toString());
        }

        return connection;
    }

    private void addHeaders(HttpURLConnection connection) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        // "cn" is always sent. A "cn" entry in the headers map is applied later and overrides it.
        connection.setRequestProperty(
                "cn", client.getMyPackage()
        );
        // DMA-EXTRA-ENC is added only when this preference is on and the target host equals the
        // API server host. Any failure here is logged and the request goes on without the header.
        if (client.application.getPreferences().getBoolean("SEND_DMA_EXTRA_IN_REQUEST", Defaults.sendDmaExtraInRequest)) {
            try {
                String hostDMA = RestClientConfiguration.getAPIServerHost(client.application);
                String targetHost = getUri().getHost();
                if (hostDMA.equals(targetHost)) {
                    JSONObject json = new JSONObject();
                    JSONObject phoneNumber = InjectingRef.getManager(client.application).get(PhoneNumberDetectionManager.class).putPhoneNumbers(json);

                    BaseApplication.i("DMA-EXTRA not encrypted =" + phoneNumber);
                    headers.put("DMA-EXTRA-ENC", client.application.encriptJson(phoneNumber).toString());
                }
            } catch (Exception e) {
                BaseApplication.i(e);
        }
        }
        BaseApplication.i("additionalHeaders =" + headers);
        if (headers != null) {
            for (String key : headers.keySet()) {
                connection.setRequestProperty(key, headers.get(key));
            }
        }
    }

    private void configureConnection(HttpURLConnection connection) {
        if (followRedirects != null) {
            connection.setInstanceFollowRedirects(followRedirects);
        }
        Pair<String, String> authData = credentials == DEFAULT_CREDENTIALS ? client.getCredentials() : credentials;
        if (authData != null && !TextUtils.isEmpty(authData.first) && !TextUtils.isEmpty(authData.second)) {
            connection.setRequestProperty("Authorization", "Basic " + android.util.Base64.encodeToString(
                    (authData.first + ":" + authData.second).getBytes(), android.util.Base64.NO_WRAP));
        }
    }

    /**
     * Names and values are URL-encoded and joined with "&", and an empty param list gives "". For
     * example, (a, "x y") becomes "a=x+y".
     */
    public String buildQueryString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            if (i != 0) {
                sb.append("&");
            }
            QueryParam p = params.get(i);

            try {
                sb.append(URLEncoder.encode(p.getName(), "UTF-8")).
                        append("=").append(URLEncoder.encode(p.getValue(), "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                // Fallback that encodes with the platform default charset.
                sb.append(URLEncoder.encode(p.getName())).
                        append("=").append(URLEncoder.encode(p.getValue()));
            }
        }
        return sb.toString();
    }

    String requestBody;

    public void setRequestBody(String requestBody) {
        this.requestBody = requestBody;
    }

    public CommonHttpRequest(Method method, URI uri, ResponseConverter<T> converter, RESTClient client) {
        this(method, uri, converter, null, client);
    }

    public CommonHttpRequest(Method method, URI uri, ResponseConverter<T> converter, RESTClient client, boolean throwOnError) {
        this(method, uri, converter, null, client, throwOnError);
    }

    public CommonHttpRequest(Method method, URI uri, ResponseConverter<T> converter, Map<String, String> headers, RESTClient client) {
        this(method, uri, converter, headers, client, false);
    }
        public CommonHttpRequest(Method method, URI uri, ResponseConverter<T> converter, Map<String, String> headers, RESTClient client, boolean throwOnError) {
        this.method = method;
        this.uri = uri;
        this.converter = converter;
        this.client = client;
        this.headers = headers;
        this.retryCount = 0;
        this.throwOnError = throwOnError;
    }

    public void addParam(String name, String value) {
        params.add(new QueryParam(name, value));
    }

    public void addParameter(String name, String value) {
        addParam(name, value);
    }

    public Method getMethod() {
        return method;
    }

    /** DEFAULT_CREDENTIALS: the client's own. */
    public void setCredentials(Pair<String, String> credentials) {
        this.credentials = credentials;
    }

    public void disableSigning() {
        signed = false;
    }

    public boolean isSigned() {
        return signed;
    }

    public void setFollowRedirects(Boolean followRedirects) {
        this.followRedirects = followRedirects;
    }

    /** The body is sent as JSON. */
    public void setJsonBody(String body) {
        setBody(body);
    }

    /** Runs the request on the client's executor; the callback gets the converted answer. */
    public void start() {
        executeAsyncWithCallback();
    }

    /** Runs the request here; null when it was not answered successfully. */
    public RawResponse executeSync() throws CommonCommunicationException, IOException {
        RawResponse raw = fetchResponse();
        return raw != null && raw.isSuccessful() ? raw : null;
    }

    /** Runs the request here and gives whatever the server answered. */
    public RawResponse fetchResponse() throws CommonCommunicationException, IOException {
        RestResponse response = performRequest();
        try {
            return response.toRawResponse();
        } finally {
            response.close();
        }
    }

    public static String sendFile(RESTClient client, String filePath, String url) {
        return uploadFile(client, new File(filePath), url);
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    public void addHeader(String key, String value) {
        if (headers == null) {
            headers = new HashMap<>();
        }
        headers.put(key, value);
    }

    public enum Method {
        GET,
        POST
    }

    public void setCallback(ITypedCallback<T> callback) {
        this.callback = callback;
    }

    public void setBody(String body) {
        if (body == null) {
            setRequestBody((String) null);
        } else {
            setRequestBody(body);
            addHeader("Content-type", "application/json; charset=UTF-8");
        }
    }

    public URI getUri() {
        return uri;
    }

    public void disableGzip() {
        gzipDisabled = true;
    }

    public void executeAsync() {
        client.execute(new Runnable() {
            @Override
            public void run() {
                RestResponse result = execute();
                if (result != null) {
                    result.close();
                }
            }
        });
    }

    /**
     * Unlike execute(), this does not check isSuccessful(). It returns null only when
     * performRequest throws.
     */
    public RestResponse executeSafely() {
        RestResponse response = null;
        try {
            response = performRequest();
        } catch (Exception e) {
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e.getMessage(), e);
            }
            response = null;
        }
        return response;
    }

    /**
     * Returns null for any non-success response or exception. Only ServiceUnavailableException
     * propagates, and only when throwOnError is set.
     */
    public RestResponse execute() {
        RestResponse response = null;
        try {
            response = performRequest();
            if (!response.isSuccessful()) {
                if (response.isServiceUnavailable() && throwOnError) {
                    BaseApplication.i("Error while processing : " + getUri());
                    throw new ServiceUnavailableException("Error while processing : " + getUri());
                }
                // Codes 400 and above are always reported. Codes 301 to 399 are reported only when
                // DMA_SHOULD_REPORT_REDIRECTS is true, and 300 is only logged.
                if (response.getResponseCode() >= HttpURLConnection.HTTP_BAD_REQUEST) {
                    BaseApplication.i(getUri() + " responseCode=" + response.getResponseCode());
                    if (shouldReportError()) {
                        client.e(getUri() + " responseCode=" + response.getResponseCode());
                    }
                } else if (response.getResponseCode() > 300) {
                    BaseApplication.i(getUri() + " responseCode=" + response.getResponseCode());
                    if (shouldReportError() && client.application.getPreferences().getBoolean("DMA_SHOULD_REPORT_REDIRECTS", false)) {
                        client.e(getUri() + " responseCode=" + response.getResponseCode());
                    }
                }
                return null;
            }
        } catch (ServiceUnavailableException e) {
            BaseApplication.i(getUri() + " e=" + e.getMessage(), e);
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e.getMessage(), e);
            }
            throw(e);
        } catch (Exception e) {
            BaseApplication.i(getUri() + " e=" + e.getMessage(), e);
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e.getMessage(), e);
            }
            return null;
        } finally {
            if (response != null && !response.isSuccessful()) {
                response.close();
            }
        }
        return response;
    }

    public void executeAsyncWithCallback() {
        client.execute(new Runnable() {
            @Override
            public void run() {
                processResponse();
            }
        });
    }

    public void scheduleRetry(String errorMessage) {
        // Without a handler there is no retry at all, and the error goes straight to the callback.
        if (handler == null) {
            deliverError(1, errorMessage);
            return;
        }
        Message msg = handler.obtainMessage();
        // retryCount is incremented before the check, so maxRetries N allows N-1 retries. It is at
        // least 1 here, so RETRY_DELAYS[0] is never chosen and nextInt never gets 0.
        if (++retryCount < maxRetries) {
            // The handler must recognise what 500 and call back into this request when the message
            // arrives.
            msg.obj = this;
            msg.what = 500;
            int delay = retryCount < RETRY_DELAYS.length ? RETRY_DELAYS[retryCount] : RETRY_DELAYS[RETRY_DELAYS.length - 1];
            Random r = new Random();
            // The jittered delay falls in [delay/2, 1.5*delay). For example, retry 1 uses 1000,
            // giving 500 to 1499 ms. Past the table end it stays at 64000, giving 32000 to 95999
            // ms.
            int randomTime = delay / 2 + r.nextInt(delay);
            handler.sendMessageDelayed(msg, randomTime);
        } else {
            deliverError(1, errorMessage);
        }
    }

    public void deliverError(int error, String message) {
        if (callback != null) {
            callback.onError(error, message);
        }
    }

    public void deliverSuccess(T result) {
        if (callback != null) {
            callback.onSucceed(result);
        }
    }

    /**
     * A non-success response is retried through scheduleRetry. A CommonCommunicationException is
     * delivered as error 1 without retry. JSONException and NullPointerException are only
     * reported, and the callback is not called for them.
     */
    private void processResponse() {

        RestResponse response = null;

        try {
            response = performRequest();

            String errorMessage = response.getErrorMessage();

            if (response.isSuccessful()) {
                deliverSuccess(converter.convert(response));
            } else {
                scheduleRetry(errorMessage);
            }
        } catch (CommonCommunicationException e) {

            if (shouldReportError()) {
                client.e(getUri() + " e=" + e.getMessage(), e);
            }
            deliverError(1, e.getMessage());
        } catch (JSONException e1) {
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e1.getMessage(), e1);
            }
        } catch (NullPointerException e1) {
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e1.getMessage(), e1);
            }
        } finally {
            if (response != null) {
                response.close();
            }
        }
    }

    protected RestResponse performRequest() throws CommonCommunicationException {
        RestResponse response = null;
        try {
            HttpURLConnection connection = openConnection();
            InputStream responseStream = null;
            long contentLen = 0;
            try {
                // getInputStream throws IOException for error status codes. The response is then
                // built with a null stream and length 0, and its status is still read through the
                // connection wrapper.
                if (connection.getInputStream() != null) {
                    responseStream = getResponseStream(connection);
                    contentLen = connection.getContentLength();
                }
            } catch (IOException e) {
                BaseApplication.i("Excepion executing request:" + e);
                BaseApplication.i("request url: " + connection.getURL());
                BaseApplication.i("response code: " + connection.getResponseCode());
                BaseApplication.i("response message: " + connection.getResponseMessage());

            }
            ConnectionWrapper connectionWrapper = new ConnectionWrapper(connection);
            // contentLen is -1 when the server sends no Content-Length.
            response = new RestResponse(responseStream, contentLen, connectionWrapper);

        } catch (Exception e1) {
            Log.e("DMA", Log.getStackTraceString(e1));
            if (shouldReportError()) {
                client.e(getUri() + " e=" + e1.getMessage(), e1);
            }
            // Every other failure, including opening the connection, reaches callers as
            // CommonCommunicationException.
            throw new CommonCommunicationException(e1);
        }

        return response;
    }

    /**
     * Requests with no host, or to the GA server host, are never reported through client.e.
     */
    private boolean shouldReportError() {
        return getUri() != null && getUri().getHost() != null && !getUri().getHost().equals(RestClientConfiguration.getGAServerHost(client.application));
    }

    public static InputStream getResponseStream(HttpURLConnection connection) throws IOException {
        InputStream inputStream = connection.getInputStream();
        if(inputStream == null) {
            return inputStream;
        }
        final String encoding = connection.getContentEncoding();

        // The request sets Accept-Encoding itself, so a gzip body is not unwrapped by
        // HttpURLConnection and must be decompressed here.
        if(encoding == null) return inputStream;
        else return encoding.contains("gzip")
                ? new GZIPInputStream(inputStream)
                : inputStream;
    }

    // Decodes an obfuscated string from ENCRYPTED_KEY into result[0].
    private static void decryptString(int lengthSeed, short valueSeed, int indexSeed, Object[] result) {
        // Output length and start value come from the seeds. Each later byte is the previous one
        // plus ENCRYPTED_KEY[index] minus 2, and index starts at indexSeed*3+4. The table must
        // hold at least index + length - 1 entries.
        int index = indexSeed * 3 + 4;
        int length = 32 - lengthSeed * 2;
        int value = 106 - valueSeed * 2;
        byte[] array = ENCRYPTED_KEY;
        byte[] outData = new byte[length];
        int position;
        if (array == null) {
            int current = index;
            position = 0;
            index++;
            value = value + current - 2;
        } else {
            position = 0;
        }
        while (true) {
            outData[position] = (byte) value;
            if (++position == length) {
                // The hibyte 0 constructor maps each byte to a char with a zero high byte.
                result[0] = new String(outData, 0);
                return;
            }
            byte delta = array[index];
            index++;
            value = value + delta - 2;
        }
    }
}
