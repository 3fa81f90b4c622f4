/*
 * Shared string constants: four status words, three build-type names, and the name of the account
 * preferences file.
 */
package com.torvavel.constants;

public interface Constant {
    String ERROR = "error";
    String FAILURE = "failure";
    String SUCCESS = "success";
    String LOGIN = "login";


    String BUILD_TYPE_RELEASE = "release";
    String BUILD_TYPE_BETA = "beta";
    String BUILD_TYPE_DEBUG = "debug";

    String ACCOUNT_PREFS = "account_prefs";
}
