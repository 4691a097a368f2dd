// Stand-in for Minecraft 26.1's FriendlyByteBuf.
package net.minecraft.network;

import io.netty.buffer.*;

/**
 * Wraps ByteBuf; the game's class extends it.
 */
public class FriendlyByteBuf {
	private final ByteBuf source;

	public FriendlyByteBuf(ByteBuf source) { this.source = source; }
	public float readFloat() { return source.readFloat(); }
	public boolean readBoolean() { return source.readBoolean(); }

	public FriendlyByteBuf writeFloat(float value) {
		source.writeFloat(value);
		return this;
	}

	public FriendlyByteBuf writeBoolean(boolean value) {
		source.writeBoolean(value);
		return this;
	}
}
