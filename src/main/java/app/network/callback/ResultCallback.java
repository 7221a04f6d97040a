/*
 * Base for network result handlers: it records the subclass's type argument so that a parser can
 * deserialize into it, and it routes both failure shortcuts into onError with null data.
 */
package app.network.callback;

import com.soltatro.framework.network.bean.common.ResultBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class ResultCallback<TResult> {

    private final Type resultType;

    /**
     * Requires a subclass that extends ResultCallback directly with a type argument, as in new
     * ResultCallback<SessionBean>(){}, which yields SessionBean; otherwise the cast throws.
     */
    public ResultCallback() {
        Type superclass = getClass().getGenericSuperclass();
        if (superclass == null) {
            this.resultType = new TypeToken<Object>(){}.getType();
        } else {
            this.resultType = ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
    }

    public Type getResultType() {
        return resultType;
    }

    public abstract void onError(String code, String msg, Object data);
    public abstract void onSuccess(ResultBean<TResult> resultBean);

    public void onFail(String code, String msg) {
        onError(code, msg, null);
    }

    public void onFailCode(String code) {
        onFail(code, "");
    }
}
