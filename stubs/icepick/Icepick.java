// Stand-in for Icepick's runtime (frankiesardo:icepick, not served on Maven Central): finds the
// pre-generated <Target>$$Icepick class by reflection, walking superclasses, and runs it.
package icepick;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

/**
 * Only Bundle targets are handled, with none of Icepick's View state methods; the superclass walk
 * also stops at androidx classes, beyond Icepick's android and java prefixes.
 */
public class Icepick {
    private static final Injector.Object<Object> NO_OP = new Injector.Object<Object>();
    private static final Map<Class<?>, Injector.Object<Object>> INJECTORS = new HashMap<>();

    public static <T> void restoreInstanceState(T target, Bundle state) {
        getInjector(target.getClass()).restore(target, state);
    }

    public static <T> void saveInstanceState(T target, Bundle state) {
        getInjector(target.getClass()).save(target, state);
    }

    @SuppressWarnings("unchecked")
    private static synchronized Injector.Object<Object> getInjector(Class<?> cls) {
        Injector.Object<Object> injector = INJECTORS.get(cls);
        if (injector != null) {
            return injector;
        }
        String name = cls.getName();
        if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) {
            return NO_OP;
        }
        try {
            Class<?> injectorClass = Class.forName(name + "$$Icepick", true, cls.getClassLoader());
            injector = (Injector.Object<Object>) injectorClass.getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            injector = getInjector(cls.getSuperclass());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Unable to create Icepick injector for " + name, e);
        }
        INJECTORS.put(cls, injector);
        return injector;
    }
}
