/* Stand-in for the androidx.databinding.DataBinderMapperImpl that the Android Gradle plugin generates for the app
 * (no plugin here): merges the app's com.fenreren.jwjskandriod.DataBinderMapperImpl with the mappers it depends on,
 * each class once, and asks them in turn. The app's mapper is loaded by name, so this compiles before it does. */
package androidx.databinding;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    DataBinderMapperImpl() {
        try {
            // Loads the app's mapper by name and turns any failure into IllegalStateException at
            // construction, while the generated class creates it with new.
            addMapper((DataBinderMapper) Class.forName("com.fenreren.jwjskandriod.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the app's DataBinderMapperImpl cannot be made", e);
        }
    }

    private void addMapper(DataBinderMapper mapper) {
        for (DataBinderMapper known : mappers) {
            if (known.getClass() == mapper.getClass()) {
                return;
            }
        }
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            addMapper(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
