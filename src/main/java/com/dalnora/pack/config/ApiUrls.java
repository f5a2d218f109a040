package com.dalnora.pack.config;

/**
 * Server addresses that the code does not write out in place.
 */
public class ApiUrls {
    public static final String SELECT_MODE = "http://api.example/game/select_mode";
    public static final String LOCK_MODE = "http://api.example/game/lock_mode";
}
