package com.dradatra.flash.on.call.sms;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
