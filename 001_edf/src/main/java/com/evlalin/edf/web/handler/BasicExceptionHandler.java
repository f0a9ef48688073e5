/*
 * Turns exceptions escaping controllers into Response bodies. Unmapped paths and
 * FileNotFoundException map to code 404 with a message. Any other Exception is logged and answered
 * with the default failure response; Spring picks the most specific matching handler, so this
 * catch-all applies only when neither of the first two matches.
 */
package com.evlalin.edf.web.handler;

import com.evlalin.edf.common.response.ObjectResponse;
import com.evlalin.edf.common.response.Response;

import java.io.FileNotFoundException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.ControllerAdvice;
import org.springframework.web.bind.annotation.ExceptionHandler;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.servlet.NoHandlerFoundException;

@ControllerAdvice
public class BasicExceptionHandler {

    private static final String FILE_NOT_EXISTED_MSG = "文件不存在!";

    private final Logger LOGGER = LoggerFactory.getLogger(getClass());

    @ExceptionHandler(NoHandlerFoundException.class)
    @ResponseBody
    public Response handle404(){
        return ObjectResponse.failResponse(404, "Not Found");
    }

    @ExceptionHandler(FileNotFoundException.class)
    @ResponseBody
    public Response handleFileNotFound() {
        return ObjectResponse.failResponse(404, FILE_NOT_EXISTED_MSG);
    }

    @ExceptionHandler(Exception.class)
    @ResponseBody
    public Response handleException(Exception e){
        // The full stack trace goes to standard error only when debug logging is on for this
        // class.
        if (LOGGER.isDebugEnabled()){
            e.printStackTrace();
        }

        LOGGER.error("Exception: {}", e.getMessage());

        return ObjectResponse.failResponse();
    }


}
