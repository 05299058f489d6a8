// Stand-in for Umeng's analytics: times the session on the device, logs it, sends nothing.
package com.umeng.analytics;

import android.content.Context;
import android.os.SystemClock;
import android.util.Log;

public class MobclickAgent {
	private static long resumedAt;

	public static void onResume(Context context) {
		resumedAt = SystemClock.elapsedRealtime();
	}

	public static void onPause(Context context) {
		Log.i("MobclickAgent", "session " + (SystemClock.elapsedRealtime() - resumedAt) + " ms");
	}
}
