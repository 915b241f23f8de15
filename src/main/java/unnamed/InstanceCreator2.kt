package unnamed

class InstanceCreator2<D : Instantiable> {
    // Creates the instance reflectively through its no-arg constructor on first access
    val instance: Lazy<D> = lazy {
        // Default lazy is synchronized; fails when D lacks a no-arg constructor.
        instanceClassOf(this).getDeclaredConstructor().newInstance() as D
    }
}
