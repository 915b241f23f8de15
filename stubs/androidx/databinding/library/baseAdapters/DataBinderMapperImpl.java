// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl, the mapper an app build generates for that library
// module; the module has no binding layouts, so this one maps none.
package androidx.databinding.library.baseAdapters;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
