/*
 * Builds random strings from 62 letters and digits, with one SecureRandom held per instance and
 * reused across calls.
 */
package com.example.demomoocpppk_courses.utils;

import java.security.SecureRandom;

import org.springframework.stereotype.Component;

@Component
public class GeneralUtils {
    private static final String ALPHA_NUMERIC = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private final SecureRandom random = new SecureRandom();

    public String GenerateRandomAlphaNumeric(int length) {
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is picked uniformly from the 62 symbols, so a length of zero gives an
            // empty string and a negative length makes the StringBuilder constructor throw.
            builder.append(ALPHA_NUMERIC.charAt(random.nextInt(ALPHA_NUMERIC.length())));
        }
        return builder.toString();
    }
}
