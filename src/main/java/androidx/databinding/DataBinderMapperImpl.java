package androidx.databinding;

/**
 * The mapper DataBindingUtil creates by name: the app's mapper, which pulls in every module's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Each mapper added here is searched by the merged lookup along with those it collects.
    addMapper(new top.torrovio.smarthome.manager.DataBinderMapperImpl());
  }
}
