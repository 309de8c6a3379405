package androidx.databinding;

/**
 * The app's mapper, which the data-binding runtime looks up: it registers the app's layouts.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Registers the app's layout mapper so the runtime can find the app's generated bindings.
    addMapper(new com.free.food.LayoutBindingMapper());
  }
}
