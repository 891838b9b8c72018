/*
 * Merged binder mapper whose constructor adds the countrypicker package's mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.cyratec.countrypicker.DataBinderMapperImpl());
  }
}
