/*
 * Declares the generic MyBatis data-access contract: fetch by id, list by example entity, paged
 * list, save, update and remove.
 */
package com.evlalin.edf.common.base;

import java.util.List;

import org.apache.ibatis.session.RowBounds;

public interface BaseDAO<T> {

    T getById(Long id);

    List<T> list(T entity);

    List<T> listPage(T entity, final RowBounds page);

    void save(T entity);

    void update(T entity);

    void remove(Long id);

}
