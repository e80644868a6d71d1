// Stand-in for DataFixerUpper's Codec. The saved form is a plain Java value.
package com.mojang.serialization;

import java.util.List;
import java.util.function.Function;

public interface Codec<A> {
	Codec<Integer> INT = of(value -> value, saved -> (Integer) saved);

	Object encode(A value);

	/**
	 * A wrong saved form throws here, where DataFixerUpper's decode reports it in a DataResult.
	 */
	A decode(Object saved);

	default Codec<List<A>> listOf() {
		return of(list -> list.stream().map(this::encode).toList(), saved -> ((List<?>) saved).stream().map(this::decode).toList());
	}

	default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
		return of(value -> encode(from.apply(value)), saved -> to.apply(decode(saved)));
	}

	private static <A> Codec<A> of(Function<A, Object> encoder, Function<Object, A> decoder) {
		return new Codec<>() {
			@Override
			public Object encode(A value) {
				return encoder.apply(value);
			}

			@Override
			public A decode(Object saved) {
				return decoder.apply(saved);
			}
		};
	}
}
