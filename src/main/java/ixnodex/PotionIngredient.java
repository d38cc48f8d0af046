/*
 * Recipe ingredient that matches a normal or splash potion holding exactly one given effect id at
 * one given amplifier, with any duration. SERIALIZER reads it from JSON or the network; write and
 * the JSON method write it back. Both formats must keep the same two fields, and the buffer must
 * keep the same field order.
 */
package ixnodex;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.common.crafting.AbstractIngredient;
import net.minecraftforge.common.crafting.IIngredientSerializer;

public class PotionIngredient extends AbstractIngredient {
    private final int id;
    private final int amplifier;

    /**
     * Every path that builds an ingredient, including parsed recipes, rejects invalid ids and
     * amplifiers outside 0 to 3.
     */
    public PotionIngredient(int id, int amplifier) {
        if (!BrewingRules.valid(id) || amplifier < 0 || amplifier > 3)
            throw new IllegalArgumentException("Invalid potion ingredient");
        this.id = id;
        this.amplifier = amplifier;
    }

    public static final IIngredientSerializer<PotionIngredient> SERIALIZER = new IIngredientSerializer<>() {
        @Override
        public PotionIngredient parse(FriendlyByteBuf buf) {
            // Reads the id and then the amplifier, the same order write uses.
            return new PotionIngredient(buf.m_130242_(), buf.m_130242_());
        }

        @Override
        public PotionIngredient parse(JsonObject json) {
            // A missing effect or amplifier key makes get return null, and getAsInt then throws.
            return new PotionIngredient(json.get("effect").getAsInt(), json.get("amplifier").getAsInt());
        }

        @Override
        public void write(FriendlyByteBuf buf, PotionIngredient ingredient) {
            buf.m_130130_(ingredient.id);
            buf.m_130130_(ingredient.amplifier);
        }
    };

    @Override
    public boolean test(ItemStack stack) {
        // PotionData.read must succeed, so stacks with several effects or with effects outside the
        // minecraft namespace never match.
        return stack != null && (stack.m_150930_(Items.f_42589_) || stack.m_150930_(Items.f_42736_))
            && PotionData.read(stack).filter(p -> p.legacyId() == id && p.amplifier() == amplifier).isPresent();
    }

    @Override
    public ItemStack[] m_43908_() {
        // Displayed as one plain potion with the base duration; for example, id 1 with amplifier 1
        // shows 2400 ticks at amplifier 1.
        return new ItemStack[]{new PotionData(id, BrewingRules.instant(id) ? 1 : 2400, amplifier).potion(false)};
    }

    @Override
    public boolean isSimple() {
        // Matching depends on stack data as well as the item, so the ingredient is not simple.
        return false;
    }

    @Override
    public boolean m_43947_() {
        return false;
    }

    @Override
    public IIngredientSerializer<? extends Ingredient> getSerializer() {
        return SERIALIZER;
    }

    @Override
    public JsonElement m_43942_() {
        JsonObject j = new JsonObject();
        j.addProperty("type", "ixnodex:potion");
        j.addProperty("effect", id);
        j.addProperty("amplifier", amplifier);
        return j;
    }
}
