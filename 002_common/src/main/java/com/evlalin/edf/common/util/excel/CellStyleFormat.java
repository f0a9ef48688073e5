/*
 * Field-level annotation, readable at runtime through reflection, that describes an Excel cell's
 * style with Apache POI types: horizontal alignment, nested font settings and a background fill
 * colour.
 */
package com.evlalin.edf.common.util.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD})
public @interface CellStyleFormat {
    public HorizontalAlignment horizontalAlignment() default HorizontalAlignment.LEFT;

    // The empty nested annotation takes every default that CellFontFormat declares.
    public CellFontFormat cellFont() default @CellFontFormat;

    IndexedColors fillBackgroundColor() default IndexedColors.WHITE;
}
