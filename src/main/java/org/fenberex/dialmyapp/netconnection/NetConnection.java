package org.fenberex.dialmyapp.netconnection;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.fenberex.dialmyapp.app.BaseApplication;
import org.fenberex.dialmyapp.app.DiscoverableSubsystem;
import org.fenberex.dialmyapp.rest.RequestMethod;
import org.fenberex.dialmyapp.util.ITypedCallback;

import internal.RawResponse;
import internal.RequestBuilder;
import internal.ResponseData;

public final class NetConnection extends DiscoverableSubsystem {

    public static final String DIAL_MY_APP = "DMA";
    private static Object mutex = new Object();
    private static volatile NetConnection instance = null;

    private RESTClient client;

    private NetConnection( Context context ) {
        super( context, "NetConnection" );
        client = new RESTClient( application );
    }

    /**
     * Double-checked locking on a volatile field: the first caller's context builds the only
     * instance, and later contexts are ignored.
     */
    public static NetConnection getInstance( Context context ) {
        NetConnection i = instance;
        if (i == null) {
            synchronized (mutex) {
                i = instance;
                if (i == null) {
                    instance = i = new NetConnection( context );
                }
            }
        }
        return i;
    }

    public String getUserAgent( ) {
        return client.getUserAgent();
    }

    public void runAsyncTask( RequestBuilder requestBuilder ) {
        createRequest( requestBuilder ).executeAsync( );
    }

    /**
     * Any exception, including one thrown by the response parser, is logged and turned into null,
     * so callers must treat null as failure.
     */
    public ResponseData runSyncTask( RequestBuilder requestBuilder ) {
        try {
            CommonHttpRequest<?> request = createRequest( requestBuilder );

            if ( requestBuilder.getBody( ) != null ) {
                request.setBody( requestBuilder.getBody( ) );
            }

            final RawResponse rawResponse = request.executeSync( );

            return fromResponseToResponseData( rawResponse,
                    requestBuilder.getResponseParser( ).parse( rawResponse ),
                    request.getMethod( ).toString( )
            );

        } catch (Exception e) {
            BaseApplication.i( "run sync task exception e=" + e.getMessage( ) );
            return null;
        }
    }

    public ResponseData getSyncResponse( final RequestBuilder requestBuilder ) {
        try {

            CommonHttpRequest<?> request = createRequest( requestBuilder );

            if ( requestBuilder.getBody( ) != null )
                request.setBody( requestBuilder.getBody( ) );

            final RawResponse rawResponse = request.fetchResponse( );
            return fromResponseToResponseData( rawResponse,
                    requestBuilder.getResponseParser( ).parse( rawResponse ),
                    request.getMethod( ).toString( ) );
        } catch (Exception e) {
            BaseApplication.i( "get sync response e=" + e.getMessage( ) );
            return null;
        }
    }

    /**
     * The body is sent as JSON here, unlike the plain body of the sync calls. Only success reaches
     * the builder's callback, with status 0, no headers and no method name. The result must be a
     * JSONObject, or the cast throws.
     */
    public void runJSONTask( final RequestBuilder requestBuilder ) {
        final CommonHttpRequest<?> request = createRequest( requestBuilder );

        if ( requestBuilder.getBody( ) != null )
            request.setJsonBody( requestBuilder.getBody( ) );

        request.setCallback( new ITypedCallback( ) {
            @Override
            public void onSucceed( Object o ) {
                onJsonResponse( (JSONObject) o );
            }

            public void onJsonResponse( final JSONObject response ) {

                requestBuilder.getCallback( )
                        .onResponse( new ResponseData(
                                0, null, response, null
                        ) );
            }
        } );
        request.start( );
    }


    public String sendFileToServer( RequestBuilder requestBuilder ) {
        return CommonHttpRequest.sendFile( client,
                requestBuilder.getFilePath( ), requestBuilder.getUrl( ) );
    }

    private CommonHttpRequest<?> createRequest( final RequestBuilder requestBuilder ) {
        // Every method other than POST is sent as GET.
        final CommonHttpRequest.Method method =
                ( requestBuilder.getMethod( ) == RequestMethod.POST )
                        ? CommonHttpRequest.Method.POST
                        : CommonHttpRequest.Method.GET;

        CommonHttpRequest<?> request;
        // A full URL takes precedence over the path, and the redirect setting is applied only to
        // path-based requests.
        if ( requestBuilder.getFullUrl( ) != null ) {
            request = client.createRequest( method, requestBuilder.getFullUrl( ),
                    requestBuilder.getResponseParser( ) );
        } else {
            if ( requestBuilder.getFollowRedirects( ) != null )
                request = client.createRequest( method, requestBuilder.getPath( ), requestBuilder.getResponseParser( ),
                        requestBuilder.getFollowRedirects( ) );
            else
                request = client.createRequest( method, requestBuilder.getPath( ), requestBuilder.getResponseParser( ) );
        }

        // apply headers
        if (
                requestBuilder.getHeaders( ) != null && !requestBuilder.getHeaders( ).isEmpty( ) ) {
            for ( final String name :
                    requestBuilder.getHeaders( ).keySet( ) ) {
                // Header and parameter values are cast to String, so any other value type throws
                // ClassCastException.
                request.addHeader( name,
                        (String) requestBuilder.getHeaders( ).get( name ) );
            }
        }

        // apply parameters
        if ( requestBuilder.getParameters( ) != null && !requestBuilder.getParameters( ).isEmpty( ) ) {
            for ( final String parameterName : requestBuilder.getParameters( ).keySet( ) ) {
                request.addParameter( parameterName,
                        (String) requestBuilder.getParameters( ).get( parameterName ) );
            }
        }

        // apply creds
        if ( requestBuilder.useCredentials( ) ) {
            request.setCredentials( CommonHttpRequest.DEFAULT_CREDENTIALS );
        }

        // apply do not sign the request
        if ( !requestBuilder.isSigned( ) ) {
            request.disableSigning( );
        }

        return request;
    }

    private ResponseData fromResponseToResponseData(
            RawResponse rawResponse,
            Object data,
            String requestMethodName ) {

        if ( rawResponse != null ) {

            final Map headers = rawResponse.headers.asMap( );

            // Headers always come back as a map, empty rather than null, so callers can look them
            // up without a null check.
            if ( headers == null || headers.isEmpty( ) ) {
                return new ResponseData( rawResponse.getStatusCode( ),
                        new HashMap<String, String>( ), data, requestMethodName );
            }

            // Keys are lower-cased so lookups ignore case. Names that differ only in case
            // collapse, and the later one wins. A null key is kept under the empty string.
            final HashMap<String, String> lowerCasedHeaders = new HashMap<>( );
            final int responseHeadersAmount = headers.size( );
            final String[] keys = (String[]) headers.keySet( ).toArray( new String[0] );
            for (int i = 0; i < responseHeadersAmount; i++) {
                final String key = keys[i];
                if ( key == null ) {
                    lowerCasedHeaders.put( "",
                            rawResponse.headers.get( keys[i] ) );
                }else{
                    lowerCasedHeaders.put( key.toLowerCase( ),
                            rawResponse.headers.get( keys[i] ) );
                }
            }
            return new ResponseData( rawResponse.getStatusCode( ),
                    lowerCasedHeaders, data, requestMethodName );

        } else {
            // With no raw response the status is -1, while the parsed data is still passed on.
            return new ResponseData( -1, new HashMap<String, String>( ),
                    data, requestMethodName );
        }
    }
}
