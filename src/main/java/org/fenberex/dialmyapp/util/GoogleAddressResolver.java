/*
 * Reverse-geocodes a latitude and longitude through the Google geocoding web API and turns the
 * first result into an Android Address. The request runs synchronously through NetConnection with
 * a JSON response parser. Only the street number, route and locality are copied from the response.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;
import android.location.Address;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONObject;
import org.fenberex.dialmyapp.netconnection.NetConnection;
import org.fenberex.dialmyapp.rest.RequestMethod;

import x.JsonResponseParser;
import x.RestRequest;

public class GoogleAddressResolver {

	/**
	 * %1$f and %2$f take latitude and longitude, and the locale text is appended after language=.
	 */
	private static final String GOOGLE_ADDRESS_API_URL = "https://maps.googleapis.com/maps/api/geocode/json?latlng=%1$f,%2$f&sensor=true&language=";

	private static final String RESPONSE_STATUS = "status";
	private static final String RESPONSE_VALUE_OK = "OK";
	private static final String RESPONSE_RESULTS = "results";
	private static final String RESPONSE_TYPES = "types";
	private static final String RESPONSE_VALUE_STREET_NUMBER = "street_number";
	private static final String RESPONSE_VALUE_STREET_ROUTE = "route";
	private static final String RESPONSE_ADDRESS_COMPONENTS = "address_components";
	private static final String RESPONSE_LONG_NAME = "long_name";
	private static final String RESPONSE_VALUE_STREET_LOCALITY = "locality";

    /**
     * For example, lat 52.5, lng 13.4 and Locale en_US give
     * "...latlng=52.500000,13.400000&sensor=true&language=en_US", because %f prints six decimals.
     */
    public static List<Address> getFromLocationHttp(double lat, double lng, Locale name, Context application) throws Exception{
    	
        // coordinates always use '.' as the decimal separator
        String url = String.format(Locale.US, GOOGLE_ADDRESS_API_URL + name, lat, lng);

        NetConnection netConnection = NetConnection.getInstance(application);

        RestRequest request = new RestRequest(RequestMethod.GET, url);
        request.setFlag(Boolean.valueOf(true));
        request.setEnabled(true);
        request.setResponseParser(new JsonResponseParser());

        // The result is cast directly, so a missing or non-object response fails here or at
        // getString and propagates to the caller.
        JSONObject jsonObj = (JSONObject) netConnection.runSyncTask(request).getResult();

        List<Address> addrList = new ArrayList<Address>();

        // A status other than OK returns null, while OK with zero results returns an empty list.
        if(RESPONSE_VALUE_OK.equalsIgnoreCase(jsonObj.getString(RESPONSE_STATUS))){
        	JSONArray resultsArray = jsonObj.getJSONArray(RESPONSE_RESULTS);
        	if(resultsArray.length() > 0){        		
        		JSONObject result = resultsArray.getJSONObject(0);
        		 // The Address takes the request locale, and fields not found in the components
        		 // stay unset.
        		 Address addr = new Address(name);
        		JSONArray addressComponents = result.getJSONArray(RESPONSE_ADDRESS_COMPONENTS);
            	for(int i = 0; i < addressComponents.length(); i++){	        		
            		JSONObject component = addressComponents.getJSONObject(i);
            		JSONArray componentTypes = component.getJSONArray(RESPONSE_TYPES);
            		// A component can list several types, and each matching type sets its field. A
            		// later component of the same type overwrites an earlier one.
            		for(int j = 0; j < componentTypes.length(); j++){
                		String type = componentTypes.getString(j);
                		if(RESPONSE_VALUE_STREET_NUMBER.equals(type)){
                			addr.setSubThoroughfare(component.getString(RESPONSE_LONG_NAME));
                		}
                		if(RESPONSE_VALUE_STREET_ROUTE.equals(type)){
                			addr.setThoroughfare(component.getString(RESPONSE_LONG_NAME));
                		}
                		if(RESPONSE_VALUE_STREET_LOCALITY.equals(type)){
                			addr.setLocality(component.getString(RESPONSE_LONG_NAME));
                		}
                	}
            	}
            	addrList.add(addr);        		
        	}
        	return addrList;
        }else{
        	return null;
        }
    }
    
}
