package unnamed

/**
 * Function type for nine parameters and a result; it declares no invoke itself.
 */
interface NineArgFunction<in P1, in P2, in P3, in P4, in P5, in P6, in P7, in P8, in P9, out R> : FunctionBase<R>
