/*
 * Typed counterpart of InstanceCreatorConstructor, used for raw-class matches. It hands the stored
 * full Type to createInstance, and construct returns T without a cast.
 */
package unnamed;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public final class InstanceCreatorTypeConstructor<T> implements ObjectConstructor<T> {
    public final InstanceCreator<T> creator;
    public final Type type;

    public InstanceCreatorTypeConstructor(InstanceCreator<T> creator, Type type) {
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final T construct() {
        return creator.createInstance(type);
    }
}
