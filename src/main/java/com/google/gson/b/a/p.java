/*
 * Serializes a value through its runtime class instead of its declared type when the declared type
 * is a class or a type variable; reads always go straight to the delegate. The adapter Gson
 * returns for the runtime class replaces the delegate, unless that adapter is reflective and the
 * delegate is not.
 */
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
  private final Gson context;
  private final TypeAdapter<T> delegate;
  private final Type type;

  p(Gson gson,
      TypeAdapter<T> delegate, Type type) {
    this.context = gson;
    this.delegate = delegate;
    this.type = type;
  }

  @Override public T read(JsonReader in) throws IOException {
    return this.delegate.read(in);
  }

  @SuppressWarnings({ "unchecked", "rawtypes" })
  @Override public void write(JsonWriter out, T value) throws IOException {
    // 判断类型
    TypeAdapter adapter = this.delegate;
    Type type = this.type;
    // Object.class is itself a Class, so any Class or TypeVariable qualifies. For example,
    // declared Animal.class with a Dog value gives Dog.class, while a null value keeps the
    // declared type.
    if (value != null
        && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
      type = value.getClass();
    }
    if (type != this.type) {
      adapter = this.context.getAdapter(TypeToken.get(type));
      // If Dog has only a reflective adapter but the delegate for Animal is not reflective, the
      // delegate still does the writing.
      if (adapter instanceof ReflectiveTypeAdapterFactory.Adapter && !(this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter)) {
        adapter = this.delegate;
      }
    }

    adapter.write(out, value);
  }
}
