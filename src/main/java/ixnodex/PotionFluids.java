/*
 * Builds and registers one fluid family per entry in PotionData.NAMES, keyed by the same 1-based
 * potion id. Each family has a fluid type, source and flowing fluids, a liquid block and a bucket.
 * The static block creates every family when the class loads, so all RegistryObjects exist before
 * register(bus) attaches the fluid-type and fluid registers to the event bus. family(id) maps an
 * id to its family, and id(state) maps a fluid state back to its id.
 */
package ixnodex;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BucketItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.LiquidBlock;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraftforge.client.extensions.common.IClientFluidTypeExtensions;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fluids.FluidType;
import net.minecraftforge.fluids.ForgeFlowingFluid;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public final class PotionFluids {
    private static final DeferredRegister<FluidType> TYPES = DeferredRegister.create(ForgeRegistries.Keys.FLUID_TYPES,
        IxnoDex.ID);
    private static final DeferredRegister<Fluid> FLUIDS = DeferredRegister.create(ForgeRegistries.FLUIDS,
        IxnoDex.ID);
    /**
     * Kept in id order, so entry id - 1 is the family for id.
     */
    public static final List<Family> ALL = new ArrayList<>();

    static {
        // Ids run from 1 to NAMES.length, matching PotionData's 1-based ids.
        for (int i = 1; i <= PotionData.NAMES.length; i++)
            ALL.add(new Family(i));
    }

    public static final class Family {
        public final int id;
        public final RegistryObject<FluidType> type;
        public final RegistryObject<ForgeFlowingFluid.Source> source;
        public final RegistryObject<ForgeFlowingFluid.Flowing> flowing;
        public final RegistryObject<Block> block;
        public final RegistryObject<Item> bucket;

        Family(int id) {
            this.id = id;
            String name = PotionData.NAMES[id - 1];
            // Entries are named by the effect path; for example, id 1 registers a speed fluid
            // type, speed and flowing_speed fluids, a speed block and a speed_bucket item.
            type = TYPES.register(name, () -> new FluidType(FluidType.Properties.create().density(800)
                .viscosity(1000).canConvertToSource(true)) {
                @Override
                public boolean canConvertToSource(FluidState state, LevelReader level, BlockPos pos) {
                    // Before the config spec loads, flowing potion may always form new sources;
                    // after that, the INFINITE option decides.
                    return BrewingConfig.SPEC.isLoaded() ? BrewingConfig.INFINITE.get() : true;
                }

                @Override
                public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
                    consumer.accept(new IClientFluidTypeExtensions() {
                        @Override
                        public ResourceLocation getStillTexture() {
                            // Textures are named by numeric id, so id 3 uses block/potion3_still
                            // and block/potion3_flow.
                            return IxnoDex.id("block/potion" + id + "_still");
                        }

                        @Override
                        public ResourceLocation getFlowingTexture() {
                            return IxnoDex.id("block/potion" + id + "_flow");
                        }
                    });
                }
            });
            source = FLUIDS.register(name, () -> new ForgeFlowingFluid.Source(properties()));
            flowing = FLUIDS.register("flowing_" + name, () -> new ForgeFlowingFluid.Flowing(properties()));
            // The block and bucket go to IxnoDex's registers, which register() here does
            // not attach.
            block = IxnoDex.BLOCKS.register(name, () -> new PotionLiquidBlock(this));
            bucket = IxnoDex.ITEMS.register(name + "_bucket", () -> new BucketItem(source,
                new Item.Properties().m_41487_(1).m_41495_(Items.f_42446_)));
        }

        /**
         * Each call builds fresh properties from the shared RegistryObjects, which are only
         * resolved when the fluid suppliers run. This lets the source and flowing fluids refer to
         * each other and to the block and bucket registered after them.
         */
        private ForgeFlowingFluid.Properties properties() {
            return new ForgeFlowingFluid.Properties(type, source, flowing).bucket(bucket)
                .block(() -> (LiquidBlock) block.get()).tickRate(5).slopeFindDistance(4)
                .levelDecreasePerBlock(1);
        }
    }

    public static void register(IEventBus bus) {
        TYPES.register(bus);
        FLUIDS.register(bus);
    }

    public static Family family(int id) {
        // The id is 1-based, so 0 or any value above the family count throws.
        return ALL.get(id - 1);
    }

    /**
     * A linear scan that matches either the source or the flowing fluid of a family; any other
     * fluid gives 0, which react treats as not a potion.
     */
    public static int id(FluidState fluid) {
        for (Family family : ALL) {
            if (fluid.m_192917_(family.source.get()) || fluid.m_192917_(family.flowing.get()))
                return family.id;
        }
        return 0;
    }
}
