package com.evlalin.edf.common.constant;

/**
 * allowed file extensions
 */
public enum AllowedFileExtEnum {

    /**
     * txt
     */
    TXT,

    /**
     * doc
     */
    DOC,

    /**
     * docx
     */
    DOCX,

    /**
     * xls
     */
    XLS,

    /**
     * xlsx
     */
    XLSX,

    /**
     * ppt
     */
    PPT,

    /**
     * pptx
     */
    PPTX,

    /**
     * rar
     */
    RAR,

    /**
     * zip
     */
    ZIP,

    /**
     * gif
     */
    GIF,

    /**
     * jpg
     */
    JPG,

    /**
     * jpeg
     */
    JPEG,

    /**
     * bmp
     */
    BMP,

    /**
     * png
     */
    PNG;

}
