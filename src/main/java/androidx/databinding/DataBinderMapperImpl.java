/*
 * Its package-private constructor registers only the app module's mapper; MergedDataBinderMapper
 * reaches the module mappers by walking that mapper's collectDependencies().
 */
package androidx.databinding;

/**
 * DataBindingUtil instantiates exactly this class as its mapper; the data binding compiler would
 * generate it in the app. It merges the app's mapper, which pulls in the mappers of the modules it
 * depends on through collectDependencies().
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.qualeria.www.DataBinderMapperImpl());
  }
}
