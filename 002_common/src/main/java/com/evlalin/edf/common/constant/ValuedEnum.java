package com.evlalin.edf.common.constant;

/**
 * enum with value
 */
public interface ValuedEnum {

    /**
     * Lets enums expose a numeric value separate from their ordinal.
     */
    Integer getValue();

}
