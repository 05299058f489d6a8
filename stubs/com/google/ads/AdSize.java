// Stand-in for the legacy ad SDK.
package com.google.ads;

public class AdSize {
	public static final AdSize IAB_BANNER = new AdSize();
}
