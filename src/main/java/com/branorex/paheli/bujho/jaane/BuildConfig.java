package com.branorex.paheli.bujho.jaane;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
