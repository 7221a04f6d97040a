/*
 * The package-private constructor registers one delegate mapper; every lookup then goes through
 * MergedDataBinderMapper, which consults the mappers added to it.
 */
package androidx.databinding;

/**
 * The mapper that DataBindingUtil loads by this name, which the data-binding compiler generates: it hands on to
 * the app's own mapper (com.app.djartisan.DataBinderMapperImpl), which collects the libraries' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.app.djartisan.DataBinderMapperImpl());
    }
}
