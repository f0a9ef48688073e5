/*
 * Pins CodeHelper.getCode: the first root gets 100 and the root after 100 gets 105, while a first
 * child appends 100 to its parent's code (100 gives 100100) and a later child adds 5 to its last
 * sibling (100105 gives 100110).
 */
package com.evlalin.edf.common.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CodeHelperTest {

    @Test
    void getCodeForRootsAndChildren() {
        assertEquals(100L, CodeHelper.getCode(null, null));
        assertEquals(105L, CodeHelper.getCode(null, 100L));
        assertEquals(100100L, CodeHelper.getCode(100L, null));
        assertEquals(100110L, CodeHelper.getCode(100L, 100105L));
    }
}
