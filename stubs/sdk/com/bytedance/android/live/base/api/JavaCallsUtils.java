// Stand-in for the CSJ/Pangle ad SDK's live plugin (com.bytedance.android.live.base.api
// .JavaCallsUtils), which is not served here: reads a field by name, declared on the object's
// class or one of its superclasses.
package com.bytedance.android.live.base.api;

import java.lang.reflect.Field;

public class JavaCallsUtils {

    public static Object getField(Object target, String name) throws NoSuchFieldException, IllegalAccessException {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException e) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name);
    }
}
