// Stand-in for AndroidX's LifecycleRegistry (of lifecycle-runtime): keeps observers and hands
// each event on to them through lifecycle-common's Lifecycling, which calls their
// @OnLifecycleEvent methods.
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LifecycleRegistry extends Lifecycle {
    final LifecycleOwner owner;
    final Map<LifecycleObserver, LifecycleEventObserver> observers = new LinkedHashMap<>();
    State state = State.INITIALIZED;

    public LifecycleRegistry(LifecycleOwner provider) {
        owner = provider;
    }

    // A new observer is first brought up to the current state.
    @Override
    public void addObserver(LifecycleObserver observer) {
        LifecycleEventObserver o = Lifecycling.lifecycleEventObserver(observer);
        observers.put(observer, o);
        for (State s = State.INITIALIZED; s.compareTo(state) < 0; s = Event.upFrom(s).getTargetState()) {
            o.onStateChanged(owner, Event.upFrom(s));
        }
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return state;
    }

    public void handleLifecycleEvent(Event event) {
        state = event.getTargetState();
        for (LifecycleEventObserver o : new ArrayList<>(observers.values())) o.onStateChanged(owner, event);
    }
}
