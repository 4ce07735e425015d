/*
 * get() calls create() under the instance lock until it returns non-null, then keeps returning
 * that cached value.
 */
package com.yy.sdk.patch.util;

/**
 * 延迟初始化，单次初始化
 */
public abstract  class LazyValue<T> {
    private T value;
    public final T get() {
        synchronized (this) {
            if(value == null){
                value = create();                
            }            
            return value;
        }
    }
    
    protected abstract T create();
}
