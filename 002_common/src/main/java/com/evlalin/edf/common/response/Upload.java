/*
 * Immutable result of one stored upload, sent as the data of the reply. The tests read newName
 * from it to find the stored file, whose extension matches the one in originName.
 */
package com.evlalin.edf.common.response;

/**
 * uploaded file: origin name, new name and path
 */
public class Upload {

    private final String originName;

    private final String newName;

    private final String path;

    public Upload(String originName, String newName, String path) {
        this.originName = originName;
        this.newName = newName;
        this.path = path;
    }

    public String getOriginName() {
        return originName;
    }

    public String getNewName() {
        return newName;
    }

    public String getPath() {
        return path;
    }
}
