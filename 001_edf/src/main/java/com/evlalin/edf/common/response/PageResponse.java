/*
 * Success response that carries one PageHelper PageInfo page as its data. The constructor fixes
 * the code and message to the success constants, and setData replaces the page without touching
 * them. toString dumps every field reflectively in multi-line form, including inherited ones.
 */
package com.evlalin.edf.common.response;

import com.github.pagehelper.PageInfo;
import com.evlalin.edf.common.constant.ResponseCode;
import com.evlalin.edf.common.constant.ResponseMsg;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

public class PageResponse<T> extends Response {

    private PageInfo<T> data;

    public PageResponse(PageInfo<T> data){
        this.setCode(ResponseCode.SUCCESS);
        this.setMsg(ResponseMsg.SUCCESS);
        this.data = data;
    }

    public void setData(PageInfo<T> data) {
        this.data = data;
    }

    public PageInfo<T> getData() {
        return data;
    }

    @Override
    public String toString(){
        return ReflectionToStringBuilder.toString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
