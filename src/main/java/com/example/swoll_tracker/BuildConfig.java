package com.example.swoll_tracker;

public final class BuildConfig {
    public static final boolean DEBUG = false;
}
