/*
 * Holds one static container, registers a JSON serializer and a preference store factory in it
 * when the class loads, and hands out targets by key class. Lookups go straight to the container;
 * a missing target yields null while the registry is not ready.
 */
package com.syrazo.library;

import com.syrazo.library.dollar.BeanDefinition;
import com.syrazo.library.dollar.Container;
import com.syrazo.library.dollar.SimpleContainer;
import com.syrazo.library.json.GsonSerializer;
import com.syrazo.library.json.JsonSerializer;
import com.syrazo.library.preference.PreferenceStoreFactory;
import com.syrazo.library.preference.PreferenceStoreProvider;

public class ServiceLocator {

    private static Container targetStore = new SimpleContainer();

    /**
     * Static fields initialize in textual order, so targetStore must stay above this line or the
     * registry would wrap null.
     */
    private static Registry registry = new DefaultRegistry(targetStore);

    static {
        BeanDefinition jsonBean = new BeanDefinition.Builder().setKeyClass(JsonSerializer.class)
                .setBeanClass(GsonSerializer.class).build();
        BeanDefinition preferenceBean = new BeanDefinition.Builder().setKeyClass(PreferenceStoreFactory.class)
                .setBeanClass(PreferenceStoreProvider.class).build();
        registry.register(jsonBean).register(preferenceBean);
    }

    public static JsonSerializer getJsonSerializer() {
        return getTarget(JsonSerializer.class);
    }

    @SuppressWarnings("unchecked")
    public static <T> T getTarget(Class<T> key) {
        Object target = targetStore.get(key);
        // A missing target throws only once the registry reports ready; before that, the caller
        // receives null.
        if (target == null && registry.isReady()) {
            throw new IllegalArgumentException(String.format("The target of %s didn't been added!", key.getName()));
        }
        // An unchecked cast, so a stored value of the wrong type fails with ClassCastException at
        // the caller's assignment.
        return (T) target;
    }

    public static PreferenceStoreFactory getPreferenceStoreFactory() {
        return getTarget(PreferenceStoreFactory.class);
    }
}
