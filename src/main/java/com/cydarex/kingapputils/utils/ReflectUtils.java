package com.cydarex.kingapputils.utils;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.cydarex.kingapputils.utils.gson.IgnoreField;

public class ReflectUtils {

    private static Field findField(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        return null;
    }

    /** Sets the String field of that name (declared in the object's class or above); else nothing. */
    public static void setStringValue(Object target, String fieldName, String value) {
        Field field = findField(target.getClass(), fieldName);
        if (field == null || field.getType() != String.class) {
            return;
        }
        try {
            field.setAccessible(true);
            field.set(target, value);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies from source into target each field declared in target's class and its superclasses
     * down to lastClass (included), when source has it too and its value there is not null (so a
     * fresh copy keeps the target's links built after reading, such as its parent). Static, final
     * and transient fields and those marked {@link IgnoreField} (such as child maps) are left alone.
     */
    public static void copyProperties(Object source, Object target, Class<?> lastClass) {
        if (source == null || target == null) {
            return;
        }
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers) || Modifier.isTransient(modifiers)
                        || field.isAnnotationPresent(IgnoreField.class)
                        || !field.getDeclaringClass().isInstance(source)) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(source);
                    if (value != null) {
                        field.set(target, value);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }
            if (c == lastClass) {
                break;
            }
        }
    }
}
