/*
 * Registers EnumConverterFactory with Spring MVC's formatter registry, so its converters take part
 * when request values are bound to handler arguments.
 */
package com.evlalin.edf.web.config;

import com.evlalin.edf.web.converter.EnumConverterFactory;

import org.springframework.context.annotation.Configuration;
import org.springframework.format.FormatterRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class EnumConfig implements WebMvcConfigurer {


    @Override
    public void addFormatters(FormatterRegistry registry) {
        registry.addConverterFactory(new EnumConverterFactory());
    }

}
