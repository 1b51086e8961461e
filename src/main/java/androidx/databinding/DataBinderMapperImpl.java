package androidx.databinding;

/**
 * Root mapper that DataBindingUtil looks up. It holds the app's mapper, which in turn names the
 * mappers of the libraries it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.telnono.vpnnederland.DataBinderMapperImpl());
  }
}
