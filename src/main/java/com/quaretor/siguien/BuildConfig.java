package com.quaretor.siguien;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
