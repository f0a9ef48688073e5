/*
 * Service-layer counterpart of the DAO contract, returning the saved or updated entity and
 * wrapping paged lists in PageHelper's PageInfo.
 */
package com.evlalin.edf.common.base;

import com.github.pagehelper.PageInfo;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

public interface BaseService<T> {

    T getById(Long id);

    List<T> list(T entity);

    PageInfo<T> listPage(T entity, final RowBounds page);

    T save(T entity);

    T update(T entity);

    void remove(Long id);

}
