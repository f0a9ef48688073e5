package com.evlalin.edf.common.util.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Cell font, used as the cellFont of CellStyleFormat.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({})
public @interface CellFontFormat {
}
