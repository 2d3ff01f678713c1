package androidx.databinding;

/**
 * The app's root data binding mapper, which DataBindingUtil loads: the app module's mapper, and
 * through its dependencies those of the libraries whose layouts it binds.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvodex.ele_manager.DataBinderMapperImpl());
  }
}
