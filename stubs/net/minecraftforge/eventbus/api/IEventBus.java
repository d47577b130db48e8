// Stand-in for Forge.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.util.*;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;

public class IEventBus {
    private final Map<EventPriority, List<Consumer<Event>>> listeners = new EnumMap<>(EventPriority.class);

    private void listen(EventPriority priority, Class<?> type, Consumer<Event> handler) {
        listeners.computeIfAbsent(priority, p -> new ArrayList<>()).add(event -> {
            if (type.isInstance(event)) {
                handler.accept(event);
            }
        });
    }

    public void register(Object target) {
        for (Method method : target.getClass().getMethods()) {
            SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
            if (subscribe != null) {
                listen(subscribe.priority(), method.getParameterTypes()[0], event -> {
                    try {
                        method.invoke(target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e.getCause());
                    }
                });
            }
        }
    }

    public <T extends Event> void addListener(Consumer<T> consumer) {
        listen(EventPriority.NORMAL, TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), event -> consumer.accept((T) event));
    }

    public void post(Event event) {
        // Here every listener runs even after cancellation and nothing is returned, while Forge
        // skips listeners for canceled events unless they opt in.
        listeners.values().forEach(list -> new ArrayList<>(list).forEach(listener -> listener.accept(event)));
    }
}
