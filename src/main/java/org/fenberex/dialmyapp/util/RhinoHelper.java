/*
 * Always answers that interception should happen, whatever arguments are passed.
 */
package org.fenberex.dialmyapp.util;

import android.content.Context;

import common.InterceptionRequest;

public class RhinoHelper {

	public static boolean shouldDoInterception(Context activity,
			String FullUrl, InterceptionRequest javastring) {
		return true;
	}

}
