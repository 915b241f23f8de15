package unnamed

/** Marks the data source of a view model (BaseViewModel<BaseRepository<*>>). */
open class BaseRepository<T>
