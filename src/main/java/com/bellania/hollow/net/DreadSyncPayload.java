/*
 * Sends a float dread level and a boolean watcher flag as a custom network payload. The codec
 * pairs write with the buffer constructor, so both must handle the float first and then the
 * boolean.
 */
package com.bellania.hollow.net;

import com.bellania.hollow.Hollow;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

/** Current Dread level plus whether The Watcher is close by. */
public record DreadSyncPayload(float dread, boolean watcherNear) implements CustomPacketPayload {

    public static final Type<DreadSyncPayload> TYPE = new Type<>(Hollow.id("dread_sync"));

    public static final StreamCodec<FriendlyByteBuf, DreadSyncPayload> CODEC = CustomPacketPayload.codec(
            DreadSyncPayload::write,
            DreadSyncPayload::new);

    /**
     * Reads in write's order; swapping the two reads would misread the bytes.
     */
    public DreadSyncPayload(FriendlyByteBuf buf) {
        this(buf.readFloat(), buf.readBoolean());
    }

    public void write(FriendlyByteBuf buf) {
        buf.writeFloat(dread);
        buf.writeBoolean(watcherNear);
    }

    /**
     * Returns the shared TYPE built from the "dread_sync" id.
     */
    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
