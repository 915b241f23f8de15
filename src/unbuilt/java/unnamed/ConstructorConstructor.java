/*
 * Chooses a way to create instances of a requested type by trying strategies in a fixed order and
 * returning the first that applies. The order is a creator registered for the exact type, then one
 * registered for the raw class, the class's own no-argument constructor, a default collection or
 * map implementation picked by interface, and finally UnsafeAllocator.
 */
package unnamed;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

/** Returns a function that can construct an instance of a requested type. */
public final class ConstructorConstructor {
    /**
     * Used only by newDefaultConstructor, to make the declared no-argument constructor accessible
     * before wrapping it.
     */
    public final AccessFilter excluder = AccessFilter.INSTANCE;
    /**
     * A full generic type such as List<String> and its raw class List are separate keys, which is
     * why get looks up twice.
     */
    public final Map<Type, InstanceCreator<?>> instanceCreators;

    public ConstructorConstructor(Map<Type, InstanceCreator<?>> instanceCreators) {
        this.instanceCreators = instanceCreators;
    }

    public final <T> ObjectConstructor<T> get(TypeToken<T> typeToken) {
        final Type type = typeToken.getType();
        final Class<? super T> rawType = typeToken.rawType;
        ObjectConstructor<T> constructor;

        // First use a registered instance creator
        final InstanceCreator<T> instanceCreator = (InstanceCreator<T>) instanceCreators.get(type);
        if (instanceCreator != null) {
            return new InstanceCreatorConstructor(instanceCreator, type);
        }

        // Second try a registered instance creator for the raw type
        final InstanceCreator<T> rawTypeCreator = (InstanceCreator<T>) instanceCreators.get(rawType);
        if (rawTypeCreator != null) {
            // The creator was registered for the raw class but still receives the full generic
            // type.
            return new InstanceCreatorTypeConstructor<>(rawTypeCreator, type);
        }

        // Third try no-args constructor
        constructor = newDefaultConstructor(rawType);
        if (constructor != null) {
            return constructor;
        }

        // Fourth try specialized variants (Collection, Map)
        constructor = newDefaultImplementationConstructor(type, rawType);
        if (constructor != null) {
            return constructor;
        }

        // Finally use UnsafeAllocator
        return new UnsafeAllocator<>(rawType, type);
    }

    private <T> ObjectConstructor<T> newDefaultConstructor(Class<? super T> rawType) {
        final ReflectiveConstructor<T> constructor;
        try {
            // Throws NoSuchMethodException when the class declares no zero-argument constructor.
            final Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor();
            if (!declaredConstructor.isAccessible()) {
                excluder.makeAccessible(declaredConstructor);
            }
            constructor = new ReflectiveConstructor<>(declaredConstructor);
        } catch (NoSuchMethodException e) {
            return null;
        }
        return constructor;
    }

    private <T> ObjectConstructor<T> newDefaultImplementationConstructor(Type type, Class<? super T> rawType) {
        if (Collection.class.isAssignableFrom(rawType)) {
            // Tested from the most specific interface down, because SortedSet and EnumSet are also
            // Sets and would otherwise get the general Set constructor.
            if (SortedSet.class.isAssignableFrom(rawType)) {
                return new SortedSetConstructor<>();
            } else if (EnumSet.class.isAssignableFrom(rawType)) {
                // EnumSetConstructor is declared for Object, so the result is widened to a
                // wildcard before the cast to T.
                return (ObjectConstructor<T>) (ObjectConstructor<?>) new EnumSetConstructor(type);
            } else if (Set.class.isAssignableFrom(rawType)) {
                return new AppUtils<>();
            } else if (Queue.class.isAssignableFrom(rawType)) {
                return new QueueConstructor<>();
            } else {
                return new CollectionConstructor<>();
            }
        }

        if (Map.class.isAssignableFrom(rawType)) {
            // ConcurrentNavigableMap extends both ConcurrentMap and SortedMap, so it must be
            // tested before either.
            if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
                return new DeviceIdentityHelper<>();
            } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
                return new PlateUtils<>();
            } else if (SortedMap.class.isAssignableFrom(rawType)) {
                return new AppConfigHolder<>();
            } else if (type instanceof ParameterizedType) {
                // For Map<Integer, String> the key Integer is not a String subtype, so
                // MapAsArrayConstructor is returned, while Map<String, Integer> gets
                // MapConstructor.
                Type keyType = ((ParameterizedType) type).getActualTypeArguments()[0];
                Objects.requireNonNull(keyType);
                Type resolvedKeyType = TypeResolver.resolve(keyType);
                Class<?> rawKeyType = TypeResolver.getRawType(resolvedKeyType);
                // Hash is computed and discarded
                resolvedKeyType.hashCode();
                if (!String.class.isAssignableFrom(rawKeyType)) {
                    return new MapAsArrayConstructor<>();
                }
                return new MapConstructor<>();
            } else {
                // A raw Map without type arguments gets the plain map constructor.
                return new MapConstructor<>();
            }
        }
        // Null makes get fall through to UnsafeAllocator.
        return null;
    }

    @Override
    public final String toString() {
        return instanceCreators.toString();
    }
}
