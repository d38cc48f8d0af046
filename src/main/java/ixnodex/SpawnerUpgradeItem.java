/*
 * An item used on a spawner to raise either its power tier or its speed tier by one, plus a
 * right-click handler that reports both tiers. upgrade computes the current tier from the
 * spawner's tag with BrewingRules, compares it with the item's code and writes the next tier's
 * values. m_6225_ applies that tag on the server, uses up one item unless the player's f_35937_
 * flag is set, and summons lightning over the spawner. inspect reads the same tag for a casting
 * wand and cancels the normal click.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LightningBolt;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;

import tc4revival.content.CastingWandItem;

/**
 * Raises a spawner's tier by one. Codes below 4 upgrade the power tier, the others the speed tier;
 * code % 4 is the tier the spawner must currently be at.
 */
public class SpawnerUpgradeItem extends Item {
    /**
     * Below 4 the code selects power, otherwise speed; code % 4 is the tier the spawner must have
     * now, so code 5 moves speed tier 1 to 2.
     */
    private final int code;

    public SpawnerUpgradeItem(int code) {
        super(new Properties().m_41487_(1));
        this.code = code;
    }

    /**
     * Changes tag in place and returns false, leaving it untouched, when the current tier differs
     * from code % 4. Example: code 2 with powerTier 2 writes BrewingRules.nearby(3) and
     * spawnCount(3), while powerTier 1 changes nothing. Each written value is cast to short, so
     * results above Short.MAX_VALUE would wrap.
     */
    public static boolean upgrade(CompoundTag tag, int code) {
        boolean power = code < 4;
        int before = power
                ? BrewingRules.powerTier(tag.m_128448_("MaxNearbyEntities"), tag.m_128448_("SpawnCount"))
                : BrewingRules.speedTier(tag.m_128448_("MinSpawnDelay"), tag.m_128448_("MaxSpawnDelay"));
        if (before != code % 4) {
            return false;
        }
        int after = before + 1;
        if (power) {
            tag.m_128376_("MaxNearbyEntities", (short) BrewingRules.nearby(after));
            tag.m_128376_("SpawnCount", (short) BrewingRules.spawnCount(after));
        } else {
            tag.m_128376_("MinSpawnDelay", (short) BrewingRules.minDelay(after));
            tag.m_128376_("MaxSpawnDelay", (short) BrewingRules.maxDelay(after));
        }
        return true;
    }

    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level level = context.m_43725_();
        Player player = context.m_43723_();
        BlockPos pos = context.m_8083_();
        if (player == null || !level.m_7966_(player, pos)
                || !player.m_36204_(pos, context.m_43719_(), context.m_43722_())
                || !(level.m_7702_(pos) instanceof SpawnerBlockEntity spawner)) {
            return InteractionResult.PASS;
        }
        CompoundTag tag = spawner.m_187482_();
        // The tier check runs whatever f_46443_ is, so a mismatch gives FAIL in both cases; only
        // when f_46443_ is false is the new tag loaded into the spawner.
        if (!upgrade(tag, code)) {
            return InteractionResult.FAIL;
        }
        if (!level.f_46443_) {
            // The changed tag affects the spawner only once it is loaded back through m_142466_;
            // m_6596_ and m_7260_ then follow for the same block.
            spawner.m_142466_(tag);
            spawner.m_6596_();
            level.m_7260_(pos, spawner.m_58900_(), spawner.m_58900_(), 3);
            if (!player.m_150110_().f_35937_) {
                context.m_43722_().m_41774_(1);
            }
            LightningBolt lightning = EntityType.f_20465_.m_20615_(level);
            if (lightning != null) {
                // The bolt is placed at the spawner's x and z, one block above it.
                lightning.m_6027_(pos.m_123341_(), pos.m_123342_() + 1, pos.m_123343_());
                level.m_7967_(lightning);
            }
            // The message shows the tier reached, code % 4 + 1, together with the power or speed
            // label.
            player.m_5661_(Component.m_237110_("ixnodex.spawner.upgraded",
                    code < 4 ? Component.m_237115_("ixnodex.power") : Component.m_237115_("ixnodex.speed"),
                    code % 4 + 1), true);
        }
        return InteractionResult.m_19078_(level.f_46443_);
    }

    /**
     * Acts only when f_46443_ is false and a CastingWandItem is used on a spawner. It prints the
     * power and speed tiers, and also the raw tag when the player's m_6144_ check passes and
     * BrewingConfig.DETAILS is on. Cancelling with SUCCESS keeps the wand's own use from running
     * on the spawner.
     */
    public static void inspect(PlayerInteractEvent.RightClickBlock event) {
        if (event.getLevel().f_46443_
                || !(event.getItemStack().m_41720_() instanceof CastingWandItem)
                || !(event.getLevel().m_7702_(event.getPos()) instanceof SpawnerBlockEntity spawner)) {
            return;
        }
        CompoundTag tag = spawner.m_187482_();
        int power = BrewingRules.powerTier(tag.m_128448_("MaxNearbyEntities"), tag.m_128448_("SpawnCount"));
        int speed = BrewingRules.speedTier(tag.m_128448_("MinSpawnDelay"), tag.m_128448_("MaxSpawnDelay"));
        event.getEntity().m_5661_(Component.m_237110_("ixnodex.spawner.level", power, speed), false);
        if (event.getEntity().m_6144_() && BrewingConfig.DETAILS.get()) {
            event.getEntity().m_5661_(Component.m_237113_(tag.toString()), false);
        }
        event.setCanceled(true);
        event.setCancellationResult(InteractionResult.SUCCESS);
    }
}
