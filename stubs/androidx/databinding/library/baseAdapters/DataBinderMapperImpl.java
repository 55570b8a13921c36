// Stand-in for androidx.databinding.library.baseAdapters.DataBinderMapperImpl of the androidx.databinding
// runtime (databinding-adapters, not served on Maven Central): the mapper generated for the adapters
// library, which has no layouts of its own, so it binds none.
package androidx.databinding.library.baseAdapters;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Only the two getDataBinder methods are overridden; the generated mapper also answers getLayoutId
 * and convertBrIdToString.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }
}
