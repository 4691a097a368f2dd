/*
 * Lowers the user's dread and applies short nausea and slowness on the server, then on both sides
 * puts the item on cooldown and uses up one from the stack.
 */
package com.bellania.hollow.item;

import com.bellania.hollow.dread.DreadTracker;

import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Eaten to lower dread, at the cost of brief nausea and slowness.
 */
public class BitterrootItem extends Item {

    /**
     * Passed to DreadTracker.add as a negative amount.
     */
    private static final float RELIEF = 35f;

    public BitterrootItem(Item.Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);

        // Dread, effects and sound are applied only on the server, while the cooldown and stack
        // change below also run on the client so it can show them at once.
        if (!level.isClientSide()) {
            DreadTracker.add(player, -RELIEF);
            player.addEffect(new MobEffectInstance(MobEffects.NAUSEA, 8 * 20, 0));
            player.addEffect(new MobEffectInstance(MobEffects.SLOWNESS, 6 * 20, 0));
            level.playSound(null, player.blockPosition(), SoundEvents.GENERIC_EAT.value(),
                    SoundSource.PLAYERS, 0.8f, 0.7f);
        }

        // 200 ticks is 10 seconds; consume does not shrink the stack for players in creative mode.
        player.getCooldowns().addCooldown(stack, 10 * 20);
        stack.consume(1, player);
        return InteractionResult.SUCCESS;
    }
}
