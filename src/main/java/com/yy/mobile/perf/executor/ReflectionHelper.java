/*
 * Reads a field declared directly on the object's own class through reflection, making it
 * accessible first. Inherited fields are not found, and any lookup or access failure is logged and
 * yields null.
 */
package com.yy.mobile.perf.executor;

import android.util.Log;

import java.lang.reflect.Field;

/**
 * A JDK reflection helper class.
 */
public final class ReflectionHelper {
	public static Object getFieldValue(Object obj, String fieldName) {
		Object fieldObj = null;

		@SuppressWarnings("rawtypes")
		Class clazz = obj.getClass();

		try {
			Field field = clazz.getDeclaredField(fieldName);
			field.setAccessible(true);
			fieldObj = field.get(obj);

		} catch (NoSuchFieldException e) {
			Log.e("ReflectionHelper", "Empty Catch on getFieldValue", e);
		} catch (Exception e) {
			Log.e("ReflectionHelper", "Empty Catch on getFieldValue", e);
		}

		return fieldObj;
	}
}
