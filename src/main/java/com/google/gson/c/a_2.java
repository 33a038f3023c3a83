package com.google.gson.c;

import com.app.util.AppUtils;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Represents a generic type {@code T}. Clients create a subclass of this
 * class, which enables retrieval of the type information at runtime.
 */
public class a_2<T> {
	private int hashCode;
	private Type type;
	private Class<? super T> rawType;

	/**
	 * Constructs a new type literal. Derives represented class from type
	 * parameter.
	 *
	 * <p>Clients create an empty anonymous subclass. Doing so embeds the type
	 * parameter in the anonymous class's type hierarchy so we can reconstitute it
	 * at runtime despite erasure.
	 */
	@SuppressWarnings("unchecked")
	protected a_2() {
		Type superclass = getClass().getGenericSuperclass();
		if (superclass instanceof Class) {
			throw new RuntimeException("Missing type parameter.");
		}
		this.type = com.google.gson.internal.$Gson$Types.canonicalize(((ParameterizedType) superclass).getActualTypeArguments()[0]);
		this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
		this.hashCode = this.type.hashCode();
	}

	/**
	 * Constructs a type literal manually.
	 */
	@SuppressWarnings("unchecked")
	private a_2(Type type) {
		this.type = com.google.gson.internal.$Gson$Types.canonicalize(AppUtils.requireNonNull(type));
		this.rawType = (Class<? super T>) com.google.gson.internal.$Gson$Types.getRawType(this.type);
		this.hashCode = this.type.hashCode();
	}

	/**
	 * Returns type literal for {@code type}.
	 */
	public static <T> a_2<T> a(Class<T> type) {
		return new a_2<T>(type);
	}

	/**
	 * Returns type literal for {@code type}.
	 */
	public static a_2<?> a(Type type) {
		return new a_2<Object>(type);
	}

	/**
	 * Returns the raw (non-generic) type for this type.
	 */
	public final Class<? super T> a() {
		return rawType;
	}

	/**
	 * Gets underlying {@code Type} instance.
	 */
	public final Type b() {
		return type;
	}

	@Override
	public final boolean equals(Object o) {
		return o instanceof a_2<?> && com.google.gson.internal.$Gson$Types.equals(type, ((a_2<?>) o).type);
	}

	@Override
	public final int hashCode() {
		return hashCode;
	}

	@Override
	public final String toString() {
		return com.google.gson.internal.$Gson$Types.typeToString(type);
	}
}
