// Stand-in for AndroidX's Lifecycle (with its registry): keeps observers and calls their
// @r methods by reflection as events arrive.
package b.p;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class f_2 {
    public enum a_2 { ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY }

    final List<i_2> observers = new ArrayList<>();
    // 0 initialized, 1 created, 2 started, 3 resumed
    int state;

    // addObserver: a new observer is first brought up to the current state
    public void a(i_2 observer) {
        observers.add(observer);
        for (int i = 0; i < state; i++) call(observer, a_2.values()[i]);
    }

    void handle(a_2 event) {
        switch (event) {
            case ON_CREATE: case ON_STOP: state = 1; break;
            case ON_START: case ON_PAUSE: state = 2; break;
            case ON_RESUME: state = 3; break;
            default: state = 0;
        }
        for (i_2 o : new ArrayList<>(observers)) call(o, event);
    }

    static void call(i_2 o, a_2 event) {
        for (Method m : o.getClass().getMethods()) {
            r ann = m.getAnnotation(r.class);
            if (ann == null || m.getParameterTypes().length != 0) continue;
            if (ann.value() != event && ann.value() != a_2.ON_ANY) continue;
            try {
                m.invoke(o);
            } catch (InvocationTargetException e) {
                throw new RuntimeException("Failed to call observer method", e.getCause());
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
