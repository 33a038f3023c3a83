package com.google.gson.b.a;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

final class r<T extends Enum<T>> extends TypeAdapter<T> {
  private final Map<String, T> nameToConstant = new HashMap<String, T>();
  private final Map<T, String> constantToName = new HashMap<T, String>();

  public r(Class<T> classOfT) {
    try {
      for (T constant : classOfT.getEnumConstants()) {
        String name = constant.name();
        SerializedName annotation = classOfT.getField(name).getAnnotation(SerializedName.class);
        if (annotation != null) {
          name = annotation.value();
        }
        nameToConstant.put(name, constant);
        constantToName.put(constant, name);
      }
    } catch (NoSuchFieldException e) {
      throw new AssertionError();
    }
  }

  @Override public T read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    return nameToConstant.get(in.nextString());
  }

  @Override public void write(JsonWriter out, T value) throws IOException {
    out.value(value == null ? null : constantToName.get(value));
  }
}
