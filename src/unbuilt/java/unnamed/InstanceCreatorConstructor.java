/*
 * Adapts a Gson InstanceCreator to ObjectConstructor with raw types, passing the stored Type to
 * createInstance on each construct call.
 */
package unnamed;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public final class InstanceCreatorConstructor implements ObjectConstructor {
    public final InstanceCreator creator;
    public final Type type;

    public InstanceCreatorConstructor(InstanceCreator creator, Type type) {
        this.creator = creator;
        this.type = type;
    }

    @Override
    public final Object construct() {
        return creator.createInstance(type);
    }
}
