/*
 * Builds data-generated recipe files for the terrastar item from three rows of registry ids: three
 * biomes, then biome, item, biome, then three biomes. Callers add at least one criterion and may
 * set a group, then call m_142700_. That method checks every row against the Forge biome and item
 * registries, attaches an advancement keyed to the recipe id, and hands a Result to the consumer.
 * Result writes the group and rows as JSON and names ModRecipeSerializers.TERRASTAR as the
 * serializer that reads the file back.
 */
package com.alsatec.evmover.recipe;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.registry.ModRecipeSerializers;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementRewards;
import net.minecraft.advancements.CriterionTriggerInstance;
import net.minecraft.advancements.RequirementsStrategy;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.data.recipes.FinishedRecipe;
import net.minecraft.data.recipes.RecipeBuilder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.RecipeSerializer;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class TerrastarRecipeBuilder implements RecipeBuilder {
    /**
     * Collects criteria from m_142284_. m_142700_ then adds its own parent, criterion, rewards and
     * requirements to this same builder, so it holds the full advancement that is passed to
     * Result.
     */
    private final Advancement.Builder advancement = Advancement.Builder.m_138353_();
    /**
     * Kept in the order first, second, third, which Result serializes unchanged. The list object
     * itself is handed to Result, not a copy.
     */
    private final List<Row> rows = new ArrayList<>();
    @Nullable
    private String group;

    public TerrastarRecipeBuilder(FirstRow first, SecondRow second, ThirdRow third) {
    	// Explicit indices keep the rows in slots 0, 1 and 2, which ensureValid reads by index.
    	this.rows.add(0, first);
        this.rows.add(1, second);
        this.rows.add(2, third);
        
    }

    public static TerrastarRecipeBuilder create(FirstRow first, SecondRow second, ThirdRow third) {
        return new TerrastarRecipeBuilder(first, second, third);
    }

    /**
     * Stores the criterion in the advancement builder under the given name and returns this for
     * chaining. At least one call is needed before m_142700_, or ensureValid throws.
     */
    public RecipeBuilder m_142284_(String criterionName, CriterionTriggerInstance criterion) {
        this.advancement.m_138386_(criterionName, criterion);
        return this;
    }

    /**
     * A null group stays null here; m_142700_ turns it into an empty string, which Result then
     * leaves out of the JSON.
     */
    public RecipeBuilder m_142409_(@Nullable String groupName) {
        this.group = groupName;
        return this;
    }

    /**
     * The result is always the registered terrastar item. m_142700_ uses it both for the output
     * stack and for the advancement path.
     */
    public Item m_142372_() {
        return ModItems.TERRASTAR.get();
    }

    @Override
    public void m_142700_(Consumer<FinishedRecipe> finished, ResourceLocation location) {
        // Validation runs before the recipe's own criterion is added, so the criteria check in
        // ensureValid sees only criteria added by callers.
        this.ensureValid(location);
        this.advancement.m_138396_(new ResourceLocation("recipes/root")).m_138386_(
                "has_the_recipe", RecipeUnlockedTrigger.m_63728_(location))
                .m_138354_(AdvancementRewards.Builder.m_10009_(location)).m_138360_(RequirementsStrategy.f_15979_);
        // For recipe id evmover:terrastar, the advancement id becomes evmover:recipes/X/terrastar,
        // where X is the name returned by m_40783_() on the item's m_41471_().
        finished.accept(new TerrastarRecipeBuilder.Result(location, new ItemStack(this.m_142372_()), this.group == null ? "" : this.group, rows, this.advancement, new ResourceLocation(location.m_135827_(), "recipes/" + this.m_142372_().m_41471_().m_40783_() + "/" + location.m_135815_())));
    }

    private void ensureValid(ResourceLocation location) {
        
    	
    	if (this.rows.isEmpty()) {
            throw new IllegalStateException("No pattern is defined for shaped recipe " + location + "!");
        } else if(rows.get(0) == null || rows.get(1) == null || rows.get(2) == null) {
        	throw new IllegalStateException("No row can be null!");
        }
        else {

            this.rows.forEach((row) -> {
            	// Any row holding an id missing from its Forge registry stops generation. For
            	// example, an unregistered biome id makes the first row fail.
            	if(!row.validate()) throw new IllegalStateException(row.type() + "row has an invalid pattern!");
            	
            });
            // Counts only the criteria added through m_142284_. With none, the recipe has no way
            // to be obtained.
            if (this.advancement.m_138405_().isEmpty()) {
                throw new IllegalStateException("No way of obtaining recipe " + location);
            }
        }
    }
    
    
    
    /**
     * Holds three registry ids as ResourceLocations. Each subclass decides which registry each
     * slot must belong to and which JSON key names the row.
     */
    protected abstract static class Row {
    	
    	protected ResourceLocation valueA;
    	protected ResourceLocation valueB;
    	protected ResourceLocation valueC;
    	
    	protected Row(ResourceLocation a, ResourceLocation b, ResourceLocation c)
    	{
    		this.valueA = a;
    		this.valueB = b;
    		this.valueC = c;
    	}
    	
    	public ResourceLocation getValueA() {
    		return valueA;
    	}
    	
    	public ResourceLocation getValueB() {
    		return valueB;
    	}
    	
    	public ResourceLocation getValueC() {
    		return valueC;
    	}
    	
    	/**
    	 * Produces one object keyed by the row type, for example {"first": ["minecraft:plains",
    	 * "minecraft:desert", "minecraft:forest"]}, with the ids in slot order A, B, C.
    	 */
    	public JsonObject serializeRow(String type) {
    		JsonObject master = new JsonObject();
    		JsonArray array = new JsonArray();
            array.add(valueA.toString());

            array.add(valueB.toString());

            array.add(valueC.toString());
            
            
            master.add(type, array);
            return master;
    	}
    	
    	abstract String type();
    	
    	abstract boolean validate();
    	
    	/**
    	 * Overwrites the three ids with the first three array elements read as strings. An array
    	 * with fewer than three entries throws from get, and the row's type key is not checked
    	 * here.
    	 */
    	public void deserialize(JsonArray array) {
    		this.valueA = new ResourceLocation(array.get(0).getAsString());
    		this.valueB = new ResourceLocation(array.get(1).getAsString());
    		this.valueC = new ResourceLocation(array.get(2).getAsString());
    		
    	}
    	
    }
    
    public static class FirstRow extends Row {
    	protected FirstRow(Biome a, Biome b, Biome c)
    	{
    		// Keeps only the registry names, so the Biome objects themselves are not retained. A
    		// null argument throws before super runs.
    		super(a.getRegistryName(), b.getRegistryName(), c.getRegistryName());
    	}
    	
    	public static FirstRow define(Biome a, Biome b, Biome c) {
    		return new FirstRow(a, b, c);
    	}

		@Override
		String type() {
			return "first";
		}

		@Override
		boolean validate() {
			boolean a = ForgeRegistries.BIOMES.containsKey(getValueA());
			boolean b = ForgeRegistries.BIOMES.containsKey(getValueB());
			boolean c = ForgeRegistries.BIOMES.containsKey(getValueC());
			return a && b && c;
		}
		
		public boolean test(Biome a, Biome b, Biome c) {
			// Matches only when the stored ids are still registered and each argument's registry
			// name equals the id in the same slot.
			return validate() && getValueA().equals(a.getRegistryName()) && getValueB().equals(b.getRegistryName()) && getValueC().equals(c.getRegistryName());
		}
    }
    
public static class SecondRow extends Row {
    	
    	protected SecondRow(Biome a, Item b, Biome c)
    	{
    		super(a.getRegistryName(), b.getRegistryName(), c.getRegistryName());
    	}
    	
    	public static SecondRow define(Biome a, Item b, Biome c) {
    		return new SecondRow(a, b, c);
    	}

		@Override
		String type() {
			return "second";
		}

		@Override
		boolean validate() {
			boolean a = ForgeRegistries.BIOMES.containsKey(getValueA());
			// The middle slot is checked against the item registry, unlike the outer slots and
			// every slot of the other two rows.
			boolean b = ForgeRegistries.ITEMS.containsKey(getValueB());
			boolean c = ForgeRegistries.BIOMES.containsKey(getValueC());
			return a && b && c;
		}
		
		public boolean test(Biome a, Item b, Biome c) {
			return validate() && getValueA().equals(a.getRegistryName()) && getValueB().equals(b.getRegistryName()) && getValueC().equals(c.getRegistryName());
		}
    }

public static class ThirdRow extends Row {
	protected ThirdRow(Biome a, Biome b, Biome c)
	{
		super(a.getRegistryName(), b.getRegistryName(), c.getRegistryName());
	}
	
	public static ThirdRow define(Biome a, Biome b, Biome c) {
		return new ThirdRow(a, b, c);
	}

	@Override
	String type() {
		return "third";
	}

	@Override
	boolean validate() {
		boolean a = ForgeRegistries.BIOMES.containsKey(getValueA());
		boolean b = ForgeRegistries.BIOMES.containsKey(getValueB());
		boolean c = ForgeRegistries.BIOMES.containsKey(getValueC());
		return a && b && c;
	}
	
	public boolean test(Biome a, Biome b, Biome c) {
		return validate() && getValueA().equals(a.getRegistryName()) && getValueB().equals(b.getRegistryName()) && getValueC().equals(c.getRegistryName());
	}
}


    /**
     * Holder passed to the recipe consumer. It serializes the rows and exposes the advancement
     * built in m_142700_.
     */
    public static class Result implements FinishedRecipe {
        private final ResourceLocation id;
        private final ItemStack result;
        private final String group;
        private final List<Row> pattern;
        private final Advancement.Builder advancement;
        private final ResourceLocation advancementId;

        public Result(ResourceLocation location, ItemStack result, String group, List<Row> pattern, Advancement.Builder advancement, ResourceLocation advancementId) {
            this.id = location;
            this.result = result;
            this.group = group;
            this.pattern = pattern;
            this.advancement = advancement;
            this.advancementId = advancementId;
        }

        
        public void m_7917_(JsonObject json) {
        	  
              // An empty group is omitted, including a null group that m_142700_ replaced with an
              // empty string.
              if (!this.group.isEmpty()) {
                  json.addProperty("group", this.group);
              }

              JsonArray jsonarray = new JsonArray();

              // Each row becomes a single-key object, so the pattern array holds objects keyed
              // first, second and third in list order.
              for(Row row : this.pattern) {
                 
                  jsonarray.add(row.serializeRow(row.type()));
               
              }
              json.add("pattern", jsonarray);

              
              
             
          }
        
        
     

        /**
         * Names the serializer registered as terrastar_shaped in ModRecipeSerializers, which reads
         * this JSON back.
         */
        public RecipeSerializer<?> m_6637_() {
            return ModRecipeSerializers.TERRASTAR.get();
        }

        public ResourceLocation m_6445_() {
            return this.id;
        }

        @Nullable
        public JsonObject m_5860_() {
            // Serializes the advancement builder that m_142700_ filled in.
            return this.advancement.m_138400_();
        }

        @Nullable
        public ResourceLocation m_6448_() {
            return this.advancementId;
        }
    }
}
