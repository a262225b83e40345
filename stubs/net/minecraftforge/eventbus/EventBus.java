// Stand-in for Forge's event bus: calls the static @SubscribeEvent methods of each registered class,
// and each added listener, with every posted event of their parameter's type.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus {
    private final Set<Class<?>> classes = new LinkedHashSet<>();
    private final List<Consumer<Event>> listeners = new ArrayList<>();

    /**
     * Takes only classes and static methods; Forge also takes instances.
     */
    public void register(Class<?> target) {
        classes.add(target);
    }

    @SuppressWarnings("unchecked")
    public <T extends Event> void addListener(Consumer<T> listener) {
        listeners.add((Consumer<Event>) listener);
    }

    public void post(Event event) {
        for (Class<?> target : classes) {
            for (Method method : target.getMethods()) {
                if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())
                        && method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause() != null ? e.getCause() : e);
                    }
                }
            }
        }
        for (Consumer<Event> listener : listeners) {
            try {
                listener.accept(event);
            } catch (ClassCastException e) {
                // A listener of another event type fails its cast before its body runs: the frame above is this one.
                StackTraceElement[] trace = e.getStackTrace();
                if (trace.length > 0 && !trace[0].getClassName().equals(EventBus.class.getName())) throw e;
            }
        }
    }
}
