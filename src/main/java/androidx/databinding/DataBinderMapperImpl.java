/*
 * Building this merged mapper registers the app's mapper once, so every binding lookup the runtime
 * makes is answered by that mapper.
 */
package androidx.databinding;

/**
 * The merged mapper that the data-binding compiler generates in every app and that
 * DataBindingUtil instantiates by this name. It adds the app's own mapper,
 * com.cyrabex.buyer.DataBinderMapperImpl, which in turn chains the library's base adapters mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyrabex.buyer.DataBinderMapperImpl());
  }
}
