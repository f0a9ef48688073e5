/*
 * Checks that DateUtil.format applies the SysConstants pattern, with zero-padded fields and a
 * 24-hour clock.
 */
package com.evlalin.edf.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.evlalin.edf.common.constant.SysConstants;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.jupiter.api.Test;

class DateUtilTest {

    @Test
    void formatsWithThePattern() {
        // Calendar months count from zero, so MARCH is what yields 03.
        Calendar date = new GregorianCalendar(2024, Calendar.MARCH, 5, 14, 7, 9);
        assertEquals("2024-03-05 14:07:09", DateUtil.format(date.getTime(), SysConstants.DATE_Y_M_D_H_M_S_FORMAT));
    }
}
