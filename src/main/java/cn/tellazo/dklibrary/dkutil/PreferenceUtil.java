/*
 * Copies a bean to and from SharedPreferences by reflection, using each field's name as its key.
 * Both directions walk the class and then its superclasses up to Object, skip static and synthetic
 * fields, and handle only int, long, boolean, float, String and their boxed forms; other fields
 * are ignored.
 */
package cn.tellazo.dklibrary.dkutil;

import android.content.SharedPreferences;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Stores a bean's fields in SharedPreferences, one key per field name (int, long, boolean, float
 * and String fields), and reads them back into a new bean.
 */
public class PreferenceUtil {

    public static void saveBeanValue(SharedPreferences sp, Object bean) {
        SharedPreferences.Editor editor = sp.edit();
        // Subclass fields are written first, so a superclass field with the same name overwrites
        // them under the shared key.
        for (Class<?> c = bean.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) continue;
                field.setAccessible(true);
                try {
                    Object value = field.get(bean);
                    Class<?> type = field.getType();
                    String key = field.getName();
                    if (type == int.class || type == Integer.class) {
                        // A null boxed number or boolean writes nothing, so any value stored
                        // earlier under that key stays.
                        if (value != null) editor.putInt(key, (Integer) value);
                    } else if (type == long.class || type == Long.class) {
                        if (value != null) editor.putLong(key, (Long) value);
                    } else if (type == boolean.class || type == Boolean.class) {
                        if (value != null) editor.putBoolean(key, (Boolean) value);
                    } else if (type == float.class || type == Float.class) {
                        if (value != null) editor.putFloat(key, (Float) value);
                    } else if (type == String.class) {
                        // Null is passed on, and SharedPreferences treats a null string as
                        // removing the key.
                        editor.putString(key, (String) value);
                    }
                } catch (IllegalAccessException e) {
                    Logger.w("PreferenceUtil", e);
                }
            }
        }
        // apply writes to disk in the background; the in-memory values are visible at once.
        editor.apply();
    }

    /** Null when nothing was saved. */
    public static <T> T getBeanValue(SharedPreferences sp, Class<T> clazz) {
        // Any stored key counts, not just this bean's.
        if (sp.getAll().isEmpty()) return null;
        try {
            // Needs an accessible no-argument constructor; fields with no stored key keep whatever
            // it sets.
            T bean = clazz.newInstance();
            for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    String key = field.getName();
                    if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic() || !sp.contains(key)) continue;
                    field.setAccessible(true);
                    Class<?> type = field.getType();
                    if (type == int.class || type == Integer.class) {
                        // A key stored with another type makes the getter throw
                        // ClassCastException, which the catch below turns into null.
                        field.set(bean, sp.getInt(key, 0));
                    } else if (type == long.class || type == Long.class) {
                        field.set(bean, sp.getLong(key, 0));
                    } else if (type == boolean.class || type == Boolean.class) {
                        field.set(bean, sp.getBoolean(key, false));
                    } else if (type == float.class || type == Float.class) {
                        field.set(bean, sp.getFloat(key, 0));
                    } else if (type == String.class) {
                        field.set(bean, sp.getString(key, null));
                    }
                }
            }
            return bean;
        } catch (Exception e) {
            Logger.w("PreferenceUtil", e);
            return null;
        }
    }
}
