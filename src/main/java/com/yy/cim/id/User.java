package com.yy.cim.id;

/**
 * 用户
 */
public interface User extends Identifiable {
}
