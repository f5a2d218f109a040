package com.dalnora.pack.config;

/**
 * Where the current sign-in was started from (e.g. "login_weChat").
 */
public class LoginConfig {
    public static String loginSource;
}
