package rxhttp.wrapper.parse;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Stand-in for RxHttp's TypeParser: turns an OkHttp response into T; types are the type arguments
 * of T, given or read from an anonymous subclass.
 */
public abstract class TypeParser<T> {
    protected Type[] types;

    protected TypeParser() {
        Type superType = getClass().getGenericSuperclass();
        types = superType instanceof ParameterizedType
                ? ((ParameterizedType) superType).getActualTypeArguments() : new Type[0];
    }

    public TypeParser(Type... types) {
        this.types = types;
    }

    public abstract T onParse(okhttp3.Response response) throws IOException;
}
