package androidx.databinding;

/**
 * The mapper {@link DataBindingUtil} instantiates: merges the app's mapper (which brings in the
 * base adapters' mapper through {@code collectDependencies}).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new cn.callerio.news.DataBinderMapperImpl());
    }
}
