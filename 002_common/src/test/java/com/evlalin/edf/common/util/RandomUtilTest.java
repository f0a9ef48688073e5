/*
 * Samples 50 passwords from RandomUtil.get(8), because one random result could meet the rules by
 * chance.
 */
package com.evlalin.edf.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RandomUtilTest {

    @Test
    void passwordHasDigitAndSpecialCharacter() {
        for (int i = 0; i < 50; i++) {
            String password = RandomUtil.get(8);
            assertEquals(8, password.length());
            // At least one digit and at least one of the symbols # $ % & must appear.
            assertTrue(password.matches(".*[0-9].*"), password);
            assertTrue(password.matches(".*[#$%&].*"), password);
            // Whole-string match: only digits, ASCII letters and those four symbols may appear.
            assertTrue(password.matches("[0-9#$%&A-Za-z]+"), password);
        }
    }
}
