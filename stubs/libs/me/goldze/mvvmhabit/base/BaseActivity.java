// Stands in for the unserved me.goldze.mvvmhabit library: the base of the app's data-bound activities.
package me.goldze.mvvmhabit.base;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * onCreate: initParam, the layout, the view model (of the second type argument, made through its
 * (Application) constructor) bound as variable initVariableId(), then initData, initViewObservable
 * and registerRxBus. onDestroy: removeRxBus.
 */
public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {
    protected V binding;
    protected VM viewModel;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = (VM) newViewModel(this, getApplication(), getClass());
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        new LifecycleProvider(this, this, null, viewModel);
        getLifecycle().addObserver(viewModel);
        initData();
        initViewObservable();
        viewModel.registerRxBus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        viewModel.removeRxBus();
    }

    public abstract int initContentView(Bundle savedInstanceState);

    public abstract int initVariableId();

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startContainerActivity(String canonicalName, Bundle bundle) {
        startActivity(ContainerActivity.intent(this, canonicalName, bundle));
    }

    /** The view model of owner, of the class given as the second type argument of view's superclass. */
    @SuppressWarnings("unchecked")
    static BaseViewModel<?> newViewModel(ViewModelStoreOwner owner, Application application, Class<?> view) {
        Type type = view.getGenericSuperclass();
        Class<?> modelClass = BaseViewModel.class;
        if (type instanceof ParameterizedType && ((ParameterizedType) type).getActualTypeArguments()[1] instanceof Class) {
            modelClass = (Class<?>) ((ParameterizedType) type).getActualTypeArguments()[1];
        }
        return new ViewModelProvider(owner, new ViewModelProvider.AndroidViewModelFactory(application))
                .get((Class<BaseViewModel<?>>) modelClass);
    }
}
