/*
 * Maps GET requests on the root path to a fixed success response carrying the string "hello".
 */
package com.evlalin.edf.web.controller;

import com.evlalin.edf.common.response.ObjectResponse;
import com.evlalin.edf.common.response.Response;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class IndexController {

    @GetMapping("/")
    public Response index(){
        return ObjectResponse.successResponse("hello");
    }
}
