package androidx.databinding;

/**
 * The mapper that {@link DataBindingUtil} creates, as the binding compiler writes it for each app: it merges the
 * app's own mapper (which adds the library mappers it depends on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.alvimex.status.suvichar.DataBinderMapperImpl());
    }
}
