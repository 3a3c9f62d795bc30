// Stand-in for Forge's EventBus: not the real code; only what evmover calls.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.*;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private record Listener(SubscribeEvent info, Class<?> type, Object target, Method method) {}
    private final List<Listener> listeners = new ArrayList<>();

    // A Class registers its static @SubscribeEvent methods, any other object its instance ones.
    public synchronized void register(Object target) {
        boolean isClass = target instanceof Class;
        Set<String> seen = new HashSet<>();
        for (Class<?> c = isClass ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = isClass ? null : c.getSuperclass())
            for (Method m : c.getDeclaredMethods()) {
                SubscribeEvent info = m.getAnnotation(SubscribeEvent.class);
                // A method with other than one parameter is skipped silently here; Forge's bus
                // rejects it with an exception.
                if (info == null || Modifier.isStatic(m.getModifiers()) != isClass || m.getParameterCount() != 1) continue;
                Class<?> type = m.getParameterTypes()[0];
                if (!Event.class.isAssignableFrom(type) || !seen.add(m.getName() + type.getName())) continue;
                m.setAccessible(true);
                listeners.add(new Listener(info, type, isClass ? null : target, m));
            }
        listeners.sort(Comparator.comparing((Listener l) -> l.info().priority()));
    }

    public boolean post(Event event) {
        Listener[] all;
        synchronized (this) { all = listeners.toArray(new Listener[0]); }
        for (Listener l : all) {
            if (!l.type().isInstance(event) || event.isCanceled() && !l.info().receiveCanceled()) continue;
            try { l.method().invoke(l.target(), event); }
            catch (InvocationTargetException e) { throw EventBus.<RuntimeException>sneaky(e.getCause()); }
            catch (IllegalAccessException e) { throw new IllegalStateException(e); }
        }
        return event.isCanceled();
    }

    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X sneaky(Throwable t) throws X { throw (X) t; }
}
