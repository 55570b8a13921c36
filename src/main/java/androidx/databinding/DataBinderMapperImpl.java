/*
 * Registers the app module's generated mapper at construction, so lookups through the merged base
 * class can reach it.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil uses: the app module's mapper
 * (com.alletec.tubesnaps.DataBinderMapperImpl) merged with the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.alletec.tubesnaps.DataBinderMapperImpl());
  }
}
