/*
 * Single-method factory returning an implementation of the requested interface type.
 */
package com.yy.yinfu.http;

public interface ApiCreator {

    <T> T create(Class<T> clazz);
}
