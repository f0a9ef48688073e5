/*
 * Gives every subclass a toString that prints all of its fields, found by reflection, one field
 * per line.
 */
package com.evlalin.edf.common.base;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

/**
 * base entity
 */
public abstract class BaseVO{
    
    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    
}
