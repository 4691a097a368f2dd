// Stand-in for Minecraft 26.1's CustomPacketPayload.
package net.minecraft.network.protocol.common.custom;

import java.util.function.*;

import net.minecraft.network.*;
import net.minecraft.network.codec.*;
import net.minecraft.resources.*;

public interface CustomPacketPayload {
	Type<? extends CustomPacketPayload> type();

	static <B extends FriendlyByteBuf, T extends CustomPacketPayload> StreamCodec<B, T> codec(BiConsumer<T, B> writer, Function<B, T> reader) {
		return new StreamCodec<>() {
			@Override
			public T decode(B buf) { return reader.apply(buf); }

			@Override
			public void encode(B buf, T value) { writer.accept(value, buf); }
		};
	}

	record Type<T extends CustomPacketPayload>(Identifier id) {}
}
