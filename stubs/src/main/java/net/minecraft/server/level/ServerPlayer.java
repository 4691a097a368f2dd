// Stand-in for Minecraft 26.1's ServerPlayer.
package net.minecraft.server.level;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public class ServerPlayer extends Player {
	public final Connection connection = new Connection();

	public ServerPlayer(ServerLevel level) { super(level); }

	@Override
	public ServerLevel level() { return (ServerLevel) super.level(); }

	/** The host's item use: refused while the item cools down. */
	public InteractionResult useItem(InteractionHand hand) {
		ItemStack stack = getItemInHand(hand);
		if (stack.isEmpty() || getCooldowns().isOnCooldown(stack)) return InteractionResult.FAIL;
		return stack.getItem().use(level(), this, hand);
	}

	public class Connection {
		public ServerPlayer getPlayer() { return ServerPlayer.this; }
	}
}
