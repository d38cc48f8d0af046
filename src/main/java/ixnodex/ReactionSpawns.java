/*
 * Turns a pair of potion ids into hostile mob spawns near a block position. potionPair maps each
 * of the two ids to a mob type and passes it to spawn, with a chance of 0.1 when
 * BrewingRules.support holds for that potion and 1.0 otherwise. spawn checks BrewingConfig.SPAWNS,
 * one random draw against the chance, and a cap of ten same-type mobs around the origin. It then
 * tries up to 13 random positions and gives zombies and skeletons weapons and armour before adding
 * the mob.
 */
package ixnodex;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.AbstractSkeleton;
import net.minecraft.world.entity.monster.Creeper;
import net.minecraft.world.entity.monster.Zombie;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Mobs summoned by potion reactions.
 */
public final class ReactionSpawns {
    private ReactionSpawns() {
    }

    /**
     * Scans ids 1 through PotionData.NAMES.length instead of using the two arguments directly, so
     * equal ids give one spawn attempt and ids outside that range give none. For example, potionA
     * 2 and potionB 2 yield a single attempt, and ids with no case below, such as 1 or 3, map to
     * null and are skipped.
     */
    public static void potionPair(ServerLevel level, BlockPos pos, int potionA, int potionB) {
        for (int potion = 1; potion <= PotionData.NAMES.length; potion++) {
            if (potion == potionA || potion == potionB) {
                EntityType<? extends Mob> type = switch (potion) {
                    case 2, 7 -> EntityType.f_20495_;
                    case 4 -> EntityType.f_20558_;
                    case 5 -> EntityType.f_20566_;
                    case 8 -> EntityType.f_20549_;
                    // Ids 9 and 17 choose between two types according to the boolean
                    // m_6042_().f_63857_() of the level.
                    case 9, 17 -> level.m_6042_().f_63857_() ? EntityType.f_20531_ : EntityType.f_20501_;
                    case 10 -> EntityType.f_20526_;
                    case 13 -> EntityType.f_20480_;
                    case 14 -> EntityType.f_20492_;
                    case 15 -> EntityType.f_20551_;
                    case 16 -> EntityType.f_20479_;
                    case 18, 20 -> EntityType.f_20524_;
                    case 19 -> EntityType.f_20554_;
                    default -> null;
                };
                if (type != null) {
                    spawn(level, pos, type, BrewingRules.support(potion) ? 0.1 : 1.0);
                }
            }
        }
    }

    /**
     * Returns without spawning when spawns are disabled, when the single draw exceeds chance, when
     * ten or more mobs of this type are already near, when m_20615_ yields null, or when none of
     * the 13 attempts finds a usable position.
     */
    public static void spawn(ServerLevel level, BlockPos origin, EntityType<? extends Mob> type, double chance) {
        if (!BrewingConfig.SPAWNS.get() || level.f_46441_.m_188500_() > chance) {
            return;
        }
        // Counts only Mob entities whose type equals type, inside the box built from origin with
        // -8,-4,-8 and 9,5,9, so repeated reactions at one spot stop adding that mob once ten are
        // present.
        if (level.m_6443_(Mob.class,
                new AABB(origin.m_7918_(-8, -4, -8), origin.m_7918_(9, 5, 9)),
                e -> e.m_6095_() == type).size() >= 10) {
            return;
        }
        // One instance is created up front and reused by every attempt; only its position changes
        // between attempts.
        Mob mob = type.m_20615_(level);
        if (mob == null) {
            return;
        }
        // A position that fails any check below is skipped with continue, and after 13 failures
        // the mob is never added to the level.
        for (int attempt = 0; attempt < 13; attempt++) {
            BlockPos pos = origin.m_7918_(
                    level.f_46441_.m_188503_(9) - 5,
                    level.f_46441_.m_188503_(5) - 3,
                    level.f_46441_.m_188503_(9) - 5);
            if (!level.m_46805_(pos) || !level.m_6857_().m_61937_(pos) || pos.m_123342_() < level.m_141937_()) {
                continue;
            }
            // Adding 0.5 to x and z puts the mob in the middle of the block before the fit test on
            // the next line, so that test checks the position the mob will keep.
            mob.m_7678_(pos.m_123341_() + 0.5, pos.m_123342_(), pos.m_123343_() + 0.5, 0.0F, 0.0F);
            if (level.m_45786_(mob) && level.m_8055_(pos).m_60795_()) {
                // The equipment below is set after m_6518_, so in the slots it writes it replaces
                // anything m_6518_ may have put there.
                mob.m_6518_(level, level.m_6436_(pos), MobSpawnType.TRIGGERED, null, null);
                if (mob instanceof Zombie zombie && level.f_46441_.m_188500_() < 0.70D) {
                    zombie.m_6863_(true);
                }
                if (mob instanceof Creeper && level.f_46441_.m_188500_() < 0.70D) {
                    // The tag returned by m_20240_ gets "powered" set to true and is then handed
                    // back to m_20258_.
                    CompoundTag tag = mob.m_20240_(new CompoundTag());
                    tag.m_128379_("powered", true);
                    mob.m_20258_(tag);
                }
                if (mob instanceof Zombie || mob instanceof AbstractSkeleton) {
                    // A skeleton gets the Items.f_42383_ stack on a draw below 0.80 and the
                    // thaumium sword otherwise; a zombie always gets the sword, which is the
                    // fallback stack when the registry lacks it.
                    mob.m_8061_(EquipmentSlot.MAINHAND,
                            mob instanceof AbstractSkeleton && level.f_46441_.m_188500_() < 0.80D
                                    ? new ItemStack(Items.f_42383_)
                                    : thaumcraftItem("thaumium_sword"));
                    // A single draw decides the head slot: below 0.05 gives Items.f_42047_, 0.05
                    // up to 0.60 gives the thaumium helmet (a 55% share), and 0.60 or more leaves
                    // the slot unchanged.
                    double r = level.f_46441_.m_188500_();
                    if (r < 0.05D) {
                        mob.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42047_));
                    } else if (r < 0.60D) {
                        mob.m_8061_(EquipmentSlot.HEAD, thaumcraftItem("thaumium_helmet"));
                    }
                    // Chest, legs and feet each take their own draw at 60%, independent of the
                    // head and of each other.
                    if (level.f_46441_.m_188500_() < 0.60D) {
                        mob.m_8061_(EquipmentSlot.CHEST, thaumcraftItem("thaumium_chestplate"));
                    }
                    if (level.f_46441_.m_188500_() < 0.60D) {
                        mob.m_8061_(EquipmentSlot.LEGS, thaumcraftItem("thaumium_leggings"));
                    }
                    if (level.f_46441_.m_188500_() < 0.60D) {
                        mob.m_8061_(EquipmentSlot.FEET, thaumcraftItem("thaumium_boots"));
                    }
                }
                // The mob enters the level only after all setup is done, and the return means one
                // call adds at most one mob.
                level.m_7967_(mob);
                mob.m_21373_();
                return;
            }
        }
    }

    /**
     * Looks up id under the "thaumcraft" namespace; when the registry returns null it falls back
     * to ItemStack.f_41583_, so a missing item leaves that slot without gear instead of throwing.
     */
    private static ItemStack thaumcraftItem(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation("thaumcraft", id));
        return item == null ? ItemStack.f_41583_ : new ItemStack(item);
    }
}
