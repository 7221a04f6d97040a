/*
 * Stand-in for RukingFrame's RKProjectUtil (com.ruking.frame.library), which no registry here serves.
 * Written from this app's callers, not from the library's code: checks a mainland mobile number
 * (11 digits starting with 1).
 */
package com.ruking.frame.library.utils;

import java.util.regex.Pattern;

public class RKProjectUtil {
    private static final Pattern PHONE_NUMBER = Pattern.compile("^1\\d{10}$");

    public boolean checkPhoneNumber(String phoneNumber) {
        return phoneNumber != null && PHONE_NUMBER.matcher(phoneNumber).matches();
    }
}
