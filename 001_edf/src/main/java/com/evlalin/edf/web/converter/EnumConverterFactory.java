/*
 * Builds one converter per target enum type; it trims the parameter, parses it as an Integer and
 * returns the first constant whose getValue equals it, or null when no constant matches.
 */
package com.evlalin.edf.web.converter;

import com.evlalin.edf.common.constant.ValuedEnum;

import org.springframework.core.convert.converter.Converter;
import org.springframework.core.convert.converter.ConverterFactory;

/**
 * converts a request parameter to the enum constant whose value it holds
 */
public class EnumConverterFactory implements ConverterFactory<String, ValuedEnum> {

    @Override
    public <T extends ValuedEnum> Converter<String, T> getConverter(Class<T> targetType) {
        return source -> {
            // A non-numeric source throws NumberFormatException here rather than returning null.
            Integer value = Integer.valueOf(source.trim());
            for (T e : targetType.getEnumConstants()) {
                if (e.getValue().equals(value)) {
                    return e;
                }
            }
            return null;
        };
    }

}
