package unnamed

/** Marks the data source of a view model (BaseViewModel<BaseRepository<*>>). */
open class BaseRepository<T>

/** The withdrawal screen's data source. */
class WithdrawalRepository : BaseRepository<Any>()
