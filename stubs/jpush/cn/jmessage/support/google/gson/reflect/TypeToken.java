// Stand-in for the Gson copy inside the JMessage client (not served): captures the type argument
// of an anonymous subclass, through com.google.gson.
package cn.jmessage.support.google.gson.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken<T> {
    private final Type type;

    protected TypeToken() {
        Type argument = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        type = com.google.gson.reflect.TypeToken.get(argument).getType();
    }

    public Type getType() {
        return type;
    }
}
