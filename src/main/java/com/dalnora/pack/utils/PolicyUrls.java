package com.dalnora.pack.utils;

/**
 * The policy and help pages the web dialogs open.
 */
public class PolicyUrls {
    /** Where the app's own pages live. */
    public static final String H5 = "http://api.example/h5/";

    public static String privacyPolicyUrl() {
        return H5 + "privacy.html";
    }

    public static String userAgreementUrl() {
        return H5 + "agreement.html";
    }

    public static String serviceAgreementUrl() {
        return userAgreementUrl();
    }

    public static String privacyRulesUrl() {
        return privacyPolicyUrl();
    }

    public static String helpCenterUrl() {
        return H5 + "help.html";
    }
}
