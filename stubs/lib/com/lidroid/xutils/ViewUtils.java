// Stand-in for xUtils 2's ViewUtils (not served): fills the @ViewInject fields that the object's own
// class declares with the views of those ids. A view that is missing or of another type leaves the field null.
package com.lidroid.xutils;

import android.app.Activity;
import android.view.View;

import com.lidroid.xutils.view.annotation.ViewInject;

import java.lang.reflect.Field;

public class ViewUtils {

    public static void inject(Object activity) {
        inject(activity, ((Activity) activity).getWindow().getDecorView());
    }

    public static void inject(Object handler, View view) {
        for (Field field : handler.getClass().getDeclaredFields()) {
            ViewInject annotation = field.getAnnotation(ViewInject.class);
            if (annotation == null) {
                continue;
            }
            View found = view.findViewById(annotation.value());
            if (found != null && field.getType().isInstance(found)) {
                try {
                    field.setAccessible(true);
                    field.set(handler, found);
                } catch (IllegalAccessException ignored) {
                }
            }
        }
    }
}
