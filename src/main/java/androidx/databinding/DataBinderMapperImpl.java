package androidx.databinding;

/**
 * Made by the data binding compiler in a Gradle build: DataBindingUtil creates it and finds the
 * app's mapper, and through it those of the libraries, here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.pelvovio.workers.DataBinderMapperImpl());
  }
}
