// Stand-in for androidx.databinding.DataBinderMapperImpl, the class an app build generates: the
// mapper DataBindingUtil starts from, joining the app module's own mapper.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.jallenia.videoduoduo.DataBinderMapperImpl());
    }
}
