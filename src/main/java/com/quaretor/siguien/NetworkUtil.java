/*
 * Asks the connectivity service for the active network and returns it only when one exists and
 * reports itself available, so callers need just one null check.
 */
package com.quaretor.siguien;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {
	// 可用的网络，没有则返回 null
	public static NetworkInfo getAvailableNetworkInfo(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm.getActiveNetworkInfo();
		if (info != null && info.isAvailable()) {
			return info;
		}
		return null;
	}
}
