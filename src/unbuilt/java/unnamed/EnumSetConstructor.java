/*
 * Creates an empty EnumSet for a parameterized type such as EnumSet<Color>, reading the element
 * class from the first type argument. Any other type shape raises JsonIOException.
 */
package unnamed;

import com.google.gson.JsonIOException;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.EnumSet;

public final class EnumSetConstructor implements ObjectConstructor<Object> {
    public final Type type;

    public EnumSetConstructor(Type type) {
        this.type = type;
    }

    @Override
    public final Object construct() {
        Type type = this.type;
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
            // A wildcard or type-variable argument is not a Class, so it falls through to the
            // error below.
            if (type instanceof Class) {
                return EnumSet.noneOf((Class) type);
            }
            throw new JsonIOException(MessageBuilder.start("Invalid EnumSet type: ").append(this.type.toString())
                    .toString());
        }
        throw new JsonIOException(MessageBuilder.start("Invalid EnumSet type: ").append(this.type.toString())
                .toString());
    }
}
