package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it merges the app module's mapper
 * (com.calberex.mobiletradingpro.DataBinderMapperImpl, which knows each layout's binding class).
 * The data binding compiler writes this class in a Gradle build; this build has no such step.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.calberex.mobiletradingpro.DataBinderMapperImpl());
  }
}
