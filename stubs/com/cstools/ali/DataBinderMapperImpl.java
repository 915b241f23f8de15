// Stand-in for com.cstools.ali.DataBinderMapperImpl, the mapper an app build generates for that library
// module; the module has no binding layouts, so this one maps none.
package com.cstools.ali;

public class DataBinderMapperImpl extends androidx.databinding.MergedDataBinderMapper {
}
