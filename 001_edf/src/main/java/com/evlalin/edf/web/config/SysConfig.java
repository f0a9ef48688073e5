/*
 * Binds the sys.upload-dir property once at startup and hands it to callers as the root folder for
 * uploads.
 */
package com.evlalin.edf.web.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;

@Configuration
public class SysConfig {

    //上传根目录，以分隔符结尾
    @Value("${sys.upload-dir}")
    private String uploadDir;

    public String getUploadDir() {
        return uploadDir;
    }

}
