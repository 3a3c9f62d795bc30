/*
 * An item whose stacks carry a biome registry id and four colour values in their tag, used to list
 * one container per registered biome in the mod's creative tab. Filling the tab first adds stacks
 * for a fixed list of biome keys, some with a foliage colour taken from a DyeColor. It then adds a
 * stack, using that biome's own colours, for each registered biome that no container stack in the
 * list already covers. The getters read the same tag keys the setters write, getColor maps a tint
 * index onto them, and getClientInfo packs them into a ClientBiomeContainerInfo.
 */
package com.alsatec.evmover.item;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.ClientBiomeContainerInfo;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;
import java.util.function.Predicate;

import net.minecraft.ChatFormatting;
import net.minecraft.core.Holder;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraftforge.registries.ForgeRegistries;

public class BiomeContainer extends Item{

	public BiomeContainer(Properties pProperties) {
		super(pProperties.m_41491_(EnvironmentalMover.TAB));
	}

	@Override
	public void m_6787_(CreativeModeTab pCategory, NonNullList<ItemStack> pItems) {
		/**
		 * Fills the Creative tab with all Biome Containers from Biome Registry unless the Biome Container is already in the list.
		 */
		if(pCategory == EnvironmentalMover.TAB) {
			// Must run before the filter below. The stacks it adds to pItems are then counted as
			// existing containers, so the registry loop skips their biomes and keeps their
			// override colours instead of adding duplicate default-colour stacks.
			initializeDefaultColors(pItems);
			
			NonNullList<ItemStack> containerStacks = NonNullList.m_122779_();
			// Works on a copy, so removing non-container stacks leaves pItems untouched.
			containerStacks.addAll(pItems);
			
			// Removes every stack for which m_150930_ with BIOME_CONTAINER is false, which also
			// keeps containers that were already in pItems before this call.
			containerStacks.removeIf(new Predicate<ItemStack>() {

				@Override
				public boolean test(ItemStack t) {
					return !t.m_150930_(ModItems.BIOME_CONTAINER.get());
				}
				
			});
			
			// Every call refills this shared list, so repeated tab fills leave no duplicates in it.
			EnvironmentalMover.DEFAULT_CONTAINER_STACKS.clear();
			EnvironmentalMover.DEFAULT_CONTAINER_STACKS.addAll(containerStacks);
			
			List<Biome> containerBiomes = new ArrayList<>();
			
			// The cast to BiomeContainer relies on every kept stack's item being one. Each stack's
			// id is turned back into a Biome object for the contains check below.
			containerStacks.forEach(t -> containerBiomes.add(ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer)t.m_41720_()).getBiomeId(t)))));
			
			for(Biome b : ForgeRegistries.BIOMES.getValues()) {
				// contains compares with equals, so a biome already covered by a listed stack gets
				// no second stack; for example, a biome registered in initializeDefaultColors
				// keeps its overridden foliage colour.
				if(!containerBiomes.contains(b)) {
					ItemStack stack = new ItemStack(this);
					setBiomeId(stack, b);
					overrideSkyColor(stack, b.m_47463_());
					overrideWaterColor(stack, b.m_47560_());
					overrideFogColor(stack, b.m_47539_());
					overrideFoliageColor(stack, b.m_47542_());
					pItems.add(stack);	
					// New stacks are appended after the existing containers stored above, so this
					// list ends up holding every container stack placed in the tab.
					EnvironmentalMover.DEFAULT_CONTAINER_STACKS.add(stack);
				}
			}
		}
	}
	
	/**
	 * Returns the "id" entry of the stack's tag. Other methods parse it with new ResourceLocation,
	 * so it must be a valid location string.
	 */
	public String getBiomeId(ItemStack stack) {
		return stack.m_41784_().m_128461_("id");
	}
	
	public void setBiomeId(ItemStack stack, Biome biome) {
		// Stores the biome's registry name in string form under "id", the key getBiomeId reads.
		stack.m_41784_().m_128359_("id", biome.getRegistryName().toString());
	}
	
	public void overrideFoliageColor(ItemStack stack, int color) {
		// Each colour uses one int tag key, and its getter must read the same key string or it
		// sees a different entry.
		stack.m_41784_().m_128405_("foliageColor", color);
	}
	
	public int getFoliageColor(ItemStack stack) {
		return stack.m_41784_().m_128451_("foliageColor");
	}
	
	public void overrideWaterColor(ItemStack stack, int color) {
		stack.m_41784_().m_128405_("waterColor", color);
	}
	
	public int getWaterColor(ItemStack stack) {
		return stack.m_41784_().m_128451_("waterColor");
	}
	
	public void overrideSkyColor(ItemStack stack, int color) {
		stack.m_41784_().m_128405_("skyColor", color);
	}
	
	public int getSkyColor(ItemStack stack) {
		return stack.m_41784_().m_128451_("skyColor");
	}
	
	public void overrideFogColor(ItemStack stack, int color) {
		stack.m_41784_().m_128405_("fogColor", color);
	}
	
	public int getFogColor(ItemStack stack) {
		return stack.m_41784_().m_128451_("fogColor");
	}
	
	public ClientBiomeContainerInfo getClientInfo(ItemStack stack) {
		// Each colour is wrapped with Optional.of, so the result always carries all four stored
		// values. An id that is not a registered biome throws IllegalArgumentException, with the
		// stack in the message, instead of returning null.
		if(ForgeRegistries.BIOMES.containsKey(new ResourceLocation(getBiomeId(stack)))) {
			return new ClientBiomeContainerInfo(Optional.of(getWaterColor(stack)), Optional.of(getFoliageColor(stack)), Optional.of(getFogColor(stack)), Optional.of(getSkyColor(stack)), ForgeRegistries.BIOMES.getValue(new ResourceLocation(getBiomeId(stack))));
		}
		else throw new IllegalArgumentException(String.format("Stack does not contain correct biome information! \n %s", stack.toString()));
	}
	
	@Override
	public void m_7373_(ItemStack pStack, Level pLevel, List<Component> pTooltipComponents,
			TooltipFlag pIsAdvanced) {
		super.m_7373_(pStack, pLevel, pTooltipComponents, pIsAdvanced);
		// Adds the biome line after the superclass's entries, with the id shown in
		// ChatFormatting.BLUE.
		pTooltipComponents.add(new TextComponent("Contained Biome: " + ChatFormatting.BLUE + getBiomeId(pStack)));
	}
	
	/**
	 * Tint index 0 maps to water, 1 to foliage, 2 to fog and 3 to sky. Any other index, or an id
	 * for which the registry lookup returns null, yields opaque white.
	 */
	public int getColor(ItemStack stack, int tint) {
		Biome biome = ForgeRegistries.BIOMES.getValue(new ResourceLocation(this.getBiomeId(stack)));
		if(biome != null) {
			switch(tint) {
				case 0:{
					return getWaterColor(stack);
				}
				case 1:{
					return getFoliageColor(stack);
				}
				case 2:{
					return getFogColor(stack);
				}
				case 3:{
					return getSkyColor(stack);
				}
				default:{
					return Color.WHITE.getRGB();
				}
			}
		}
		else
		{
			return Color.WHITE.getRGB();
		}
	}
	
	/**
	 * Adds one stack per listed biome key through register. Calls that pass a DyeColor value
	 * replace only the second Optional, the foliage colour, and leave water, fog and sky as
	 * NO_OVERRIDE.
	 */
	private void initializeDefaultColors(NonNullList<ItemStack> pItems) {
			register(pItems, Biomes.f_48173_);
			register(pItems, Biomes.f_48202_);
			register(pItems, Biomes.f_48176_);
			register(pItems, Biomes.f_186761_, NO_OVERRIDE, Optional.of(DyeColor.WHITE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48182_, NO_OVERRIDE, Optional.of(DyeColor.WHITE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48203_);
			register(pItems, Biomes.f_48207_);
			register(pItems, Biomes.f_48205_);
			register(pItems, Biomes.f_48179_);
			register(pItems, Biomes.f_48149_);
			register(pItems, Biomes.f_48151_);
			register(pItems, Biomes.f_186762_);
			register(pItems, Biomes.f_186763_);
			register(pItems, Biomes.f_186764_);
			register(pItems, Biomes.f_48206_);
			register(pItems, Biomes.f_48152_);
			register(pItems, Biomes.f_48157_);
			register(pItems, Biomes.f_48158_);
			register(pItems, Biomes.f_186765_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186766_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186767_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186768_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48222_);
			register(pItems, Biomes.f_186769_);
			register(pItems, Biomes.f_48197_);
			register(pItems, Biomes.f_48159_);
			register(pItems, Biomes.f_48194_);
			register(pItems, Biomes.f_186753_);
			register(pItems, Biomes.f_186754_);
			register(pItems, Biomes.f_186755_);
			register(pItems, Biomes.f_186756_, NO_OVERRIDE, Optional.of(DyeColor.WHITE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186757_, NO_OVERRIDE, Optional.of(DyeColor.WHITE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186758_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_186759_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48208_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48212_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48217_);
			register(pItems, Biomes.f_48148_);
			register(pItems, Biomes.f_186760_, NO_OVERRIDE, Optional.of(DyeColor.LIGHT_GRAY.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48166_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48167_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48170_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48174_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48225_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48168_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48171_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48211_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			register(pItems, Biomes.f_48172_, NO_OVERRIDE, Optional.of(DyeColor.BLUE.m_41071_()), NO_OVERRIDE, NO_OVERRIDE);
			// The remaining keys use the plain overload, so none of their colour slots are
			// overridden.
			register(pItems, Biomes.f_48215_);
			register(pItems, Biomes.f_151784_);
			register(pItems, Biomes.f_151785_);
			register(pItems, Biomes.f_48209_);
			register(pItems, Biomes.f_48201_);
			register(pItems, Biomes.f_48200_);
			register(pItems, Biomes.f_48199_);
			register(pItems, Biomes.f_48175_);
			register(pItems, Biomes.f_48210_);
			register(pItems, Biomes.f_48164_);
			register(pItems, Biomes.f_48163_);
			register(pItems, Biomes.f_48162_);
			register(pItems, Biomes.f_48165_);
	}
	
	/**
	 * Shared empty Optional meaning "no override" for a colour slot. It is static and not final,
	 * so reassigning it would change every register call that passes it.
	 */
	protected static Optional<Integer> NO_OVERRIDE = Optional.empty();
	
	/**
	 * Builds a BIOME_CONTAINER stack for the key. When the registry has a holder for that key, it
	 * writes the biome and the four optional colours into the stack through
	 * ClientBiomeContainerInfo.toStack and adds the stack to pItems.
	 */
	protected ItemStack register(NonNullList<ItemStack> pItems, ResourceKey<Biome> biome, Optional<Integer> waterColor, Optional<Integer> foliageColor, Optional<Integer> fogColor, Optional<Integer> skyColor){
		ItemStack stack = new ItemStack(ModItems.BIOME_CONTAINER.get());
		ForgeRegistries.BIOMES.getHolder(biome).ifPresentOrElse(new Consumer<Holder<Biome>>() {

			@Override
			public void accept(Holder<Biome> t) {
				ClientBiomeContainerInfo info = new ClientBiomeContainerInfo(waterColor, foliageColor, fogColor, skyColor, ForgeRegistries.BIOMES.getHolder(biome).get().m_203334_());
				info.toStack(stack);
				pItems.add(stack);
			}
			
		}, new Runnable() {

			@Override
			public void run() {
				// A missing key only logs an error: the stack is still returned, but it was never
				// added to pItems and carries no biome data.
				EnvironmentalMover.LOGGER.error("Cannot create biome information for non-existent biome: {}", biome.m_135782_());
			}
			
			
		});
		// initializeDefaultColors ignores this return value, so pItems is the only place the
		// result lands.
		return stack;
	}
	
	/**
	 * Convenience overload that leaves all four colour slots empty.
	 */
	protected ItemStack register(NonNullList<ItemStack> pItems, ResourceKey<Biome> biome) {
		return register(pItems, biome, Optional.empty(), Optional.empty(), Optional.empty(), Optional.empty());
	}
}
