package unnamed

import java.lang.reflect.ParameterizedType

/** A class that InstanceCreator2 may build through its no-arg constructor. */
interface Instantiable

/** The class a subclass of InstanceCreator2 names as its type argument. */
fun instanceClassOf(creator: InstanceCreator2<*>): Class<*> =
    (creator.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as Class<*>
