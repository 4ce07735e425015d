package android.databinding;

import android.view.View;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the DataBinderMapperImpl that the databinding compiler generates from the app's
 * binding layouts: which binding class belongs to which layout. The classes are found by name,
 * so a layout that is not in the build yet costs nothing.
 */
class DataBinderMapperImpl {

    private static final Map<String, String> BINDINGS = new HashMap<>();

    static {
        BINDINGS.put("splash_screen", "com.yy.yinfu.databinding.SplashScreenBinding");
        BINDINGS.put("activity_room_creator", "com.yy.yinfu.room.databinding.RoomCreatorBinding");
        BINDINGS.put("activity_room_setting", "com.yy.yinfu.room.databinding.ActivityRoomSettingBinding");
    }

    static ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // This checks no view tag, while the generated mapper throws on an untagged root.
        String className = BINDINGS.get(view.getResources().getResourceEntryName(layoutId));
        if (className == null) {
            return null;
        }
        try {
            Constructor<?> constructor = Class.forName(className)
                    .getConstructor(DataBindingComponent.class, View.class);
            return (ViewDataBinding) constructor.newInstance(bindingComponent, view);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + className, e);
        }
    }
}
