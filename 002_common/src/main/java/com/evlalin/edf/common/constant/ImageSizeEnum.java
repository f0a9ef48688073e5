package com.evlalin.edf.common.constant;

/**
 * small, middle and big image
 */
public enum ImageSizeEnum {

    /**
     * small image width
     */
    IMG_SMALL_WIDTH(120),

    /**
     * small image height
     */
    IMG_SMALL_HEIGHT(120),

    /**
     * middle image width
     */
    IMG_MIDDLE_WIDTH(535),

    /**
     * middle image height
     */
    IMG_MIDDLE_HEIGHT(412),

    /**
     * big image width
     */
    IMG_BIG_WIDTH(1024),
    /**
     * big image height
     */
    IMG_BIG_HEIGHT(768);

    private int size;

    /**
     * The value is a single dimension, so width and height are separate constants, e.g. middle is
     * IMG_MIDDLE_WIDTH 535 by IMG_MIDDLE_HEIGHT 412.
     */
    ImageSizeEnum(int size) {
        this.size = size;
    }

    public int getSize() {
        return size;
    }
}
