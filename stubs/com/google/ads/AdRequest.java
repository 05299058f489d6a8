// Stand-in for the legacy ad SDK.
package com.google.ads;

public class AdRequest {
}
