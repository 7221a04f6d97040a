/*
 * Base for the app's view models. Each instance owns one error LiveData for observers, and
 * subclasses must supply loadData, which the MVVM fragment base calls, as well as clearData.
 */
package app.mvvm.base;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.soltatro.framework.mvvi.bean.UIErrorBean;

public abstract class BaseViewModel extends ViewModel {
    /**
     * These hold the same values as the fragment bases' type constants, so a type code can pass
     * between them unchanged.
     */
    protected static final int TYPE_REFRESH = 1;
    protected static final int TYPE_LOAD_MORE = 2;
    protected static final int TYPE_ERROR = 3;
    private final MutableLiveData<UIErrorBean> errorLiveData = new MutableLiveData<>();

    public MutableLiveData<UIErrorBean> getErrorLiveData() {
        return errorLiveData;
    }

    public abstract void loadData();

    public abstract void clearData();
}
