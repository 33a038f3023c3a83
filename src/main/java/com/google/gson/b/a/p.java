package com.google.gson.b.a;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

/**
 * Wraps a delegate adapter and, when writing, switches to the adapter for the
 * value's runtime type if the declared type is Object, a type variable or a class.
 */
final class p<T> extends TypeAdapter<T> {
  private final Gson a;
  private final TypeAdapter<T> b;
  private final Type c;

  p(Gson gson,
      TypeAdapter<T> delegate, Type type) {
    this.a = gson;
    this.b = delegate;
    this.c = type;
  }

  @Override public T read(JsonReader in) throws IOException {
    T model = this.b.read(in);
    return model;
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void write(JsonWriter out, T value) throws IOException {
    // 判断类型
    TypeAdapter adapter = this.b;
    Type type = this.c;
    if (value != null
        && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
      type = value.getClass();
    }
    if (type != this.c) {
      adapter = this.a.getAdapter(TypeToken.get(type));
      if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter && !(this.b instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        adapter = this.b;
      }
    }

    adapter.write(out, value);
  }
}
