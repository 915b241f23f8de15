// Stand-in for com.chad.library.DataBinderMapperImpl, the mapper an app build generates for that library
// module; the module has no binding layouts, so this one maps none.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
