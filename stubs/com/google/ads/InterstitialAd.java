// Stand-in for the legacy ad SDK: ready once loaded; nothing is fetched or shown.
package com.google.ads;

import android.app.Activity;

public class InterstitialAd {
	private boolean ready;

	public InterstitialAd(Activity activity, String adUnitId) {
	}

	public void loadAd(AdRequest request) {
		ready = true;
	}

	public boolean isReady() {
		return ready;
	}

	public void show() {
	}
}
