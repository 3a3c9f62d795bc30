/*
 * A biome-painting item that keeps a biome id and an area setting on its stack under the keys
 * "biome" and "setting". On the branch of m_7203_ where level.f_46443_ is false, it either cycles
 * the setting, copies the biome from a BIOME_CONTAINER stack returned by m_21206_, or fires a
 * BiomeBubbleProjectile carrying both stored values. Each shot costs durability based on the
 * setting's value and the level of Enchantments.f_44986_, and m_7373_ turns the same stored values
 * into tooltip lines.
 */
package com.alsatec.evmover.item;

import com.alsatec.evmover.EnvironmentalMover;
import com.alsatec.evmover.entities.BiomeBubbleProjectile;
import com.alsatec.evmover.registry.ModItems;
import com.alsatec.evmover.util.BiomeGunSetting;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.Util;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.ForgeRegistries;

import org.jetbrains.annotations.Nullable;

public class BiomeGun extends Item {
	public BiomeGun(Properties properties) {
		super(properties.m_41491_(EnvironmentalMover.TAB).setNoRepair().m_41503_(4092));
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		// Only enchantments whose f_44672_ category is BREAKABLE pass here, while
		// isBookEnchantable accepts every book.
		return enchantment.f_44672_ == EnchantmentCategory.BREAKABLE;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return true;
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return true;
	}

	@Override
	public boolean m_142522_(ItemStack stack) {
		return true;
	}

	/**
	 * Any stored string that modifiedValueOf maps to null falls back to ONE, so a stack that has
	 * never been configured behaves as ONE; the lookup is run a second time rather than kept.
	 */
	public BiomeGunSetting getSetting(ItemStack stack) {
		if (BiomeGunSetting.modifiedValueOf(stack.m_41784_().m_128461_("setting")) == null) {
			return BiomeGunSetting.ONE;
		}
		return BiomeGunSetting.modifiedValueOf(stack.m_41784_().m_128461_("setting"));
	}

	/**
	 * The setting is stored by its getName() text, and getSetting reads it back through
	 * modifiedValueOf.
	 */
	public void setSetting(ItemStack stack, BiomeGunSetting setting) {
		stack.m_41784_().m_128359_("setting", setting.getName());
	}

	/**
	 * Resolves the stored id string against the biome registry; the result can be null, which is
	 * why m_7203_ and m_7373_ check it before use.
	 */
	@Nullable
	public Biome getBiome(ItemStack stack) {
		return ForgeRegistries.BIOMES.getValue(new ResourceLocation(stack.m_41784_().m_128461_("biome")));
	}

	public void setBiome(ItemStack stack, Biome biome) {
		stack.m_41784_().m_128359_("biome", biome.getRegistryName().toString());
	}

	/**
	 * Steps ONE to THREE to FIVE to SEVEN and back to ONE, so four presses return to the starting
	 * mode.
	 */
	private BiomeGunSetting cycle(BiomeGunSetting setting) {
		switch (setting) {
		case ONE:
			return BiomeGunSetting.THREE;
		case THREE:
			return BiomeGunSetting.FIVE;
		case FIVE:
			return BiomeGunSetting.SEVEN;
		case SEVEN:
			return BiomeGunSetting.ONE;
		default:
			break;
		}
		return null;
	}

	@Override
	public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
		ItemStack itemstack = player.m_21120_(hand);
			// All of the work below runs only when level.f_46443_ is false; otherwise the method
			// falls straight through to the final return with the stack untouched.
			if (!level.f_46443_) {
				// In this branch the press only advances the mode, for example THREE becomes FIVE,
				// and nothing is fired.
				if (player.m_6144_()) {
					this.setSetting(itemstack, cycle(getSetting(itemstack)));
					return InteractionResultHolder.m_19090_(itemstack);
				} else if (player.m_21206_().m_41720_() == ModItems.BIOME_CONTAINER.get() && ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer) player.m_21206_().m_41720_()).getBiomeId(player.m_21206_()))) != null) {
					this.setBiome(itemstack, ForgeRegistries.BIOMES.getValue(new ResourceLocation(((BiomeContainer) player.m_21206_().m_41720_()).getBiomeId(player.m_21206_()))));
					player.m_6352_(new TextComponent("Set Biome to: " + getBiome(itemstack).getRegistryName()), Util.f_137441_);
					return InteractionResultHolder.m_19090_(itemstack);
				}
				// Firing needs a stored biome. The projectile starts one block above the player's
				// position, takes its direction from m_20154_, and gets the fixed values 0.025 and
				// 0.012 along with the current biome and setting.
				if (getBiome(itemstack) != null) {
						BiomeBubbleProjectile bubble = new BiomeBubbleProjectile(level, player.m_20185_(), player.m_20186_() + 1, player.m_20189_(), player.m_20154_().m_7096_(), player.m_20154_().m_7098_(), player.m_20154_().m_7094_(), 0.050D / 2.0D, 0.012D, getBiome(itemstack), getSetting(itemstack));
						bubble.m_37251_(player, player.m_146909_(), player.m_146908_(), 1f, 1f, 1f);
						// The cost taken after spawning is the setting value minus 1.2 per
						// enchantment level, cast to int after clamping to at least 1; for
						// example, a value of 5 at level 3 gives 5 - 3.6 = 1.4, which becomes 1.
						level.m_7967_(bubble);
						
                        // Unbreaking lowers the durability cost per shot, down to at least 1
                        if (player != null)
                            itemstack.m_41622_((int) Math.max(1, getSetting(itemstack).getValue() - 0.6f * 2 * EnchantmentHelper.m_44843_(Enchantments.f_44986_, itemstack)), player, user -> user.m_21190_(hand));
						
						
				} else {
					player.m_6352_(new TextComponent("No biome set. Left-click with a biome container in the off-hand to set."), Util.f_137441_);
				}
			}
		// Shots and the no-biome message end here with m_19098_, while the two configuration
		// branches return m_19090_ earlier.
		return InteractionResultHolder.m_19098_(itemstack);
	}
	@Override
	public int m_8105_(ItemStack stack) {
		return 45;
	}
	@Override
	public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
		// The biome line is added only when the stored id resolves, but the mode and area lines
		// are always added.
		if (getBiome(stack) != null)
			list.add(new TextComponent("Biome: "+ChatFormatting.BLUE+getBiome(stack).getRegistryName().toString()));
		list.add(new TextComponent("Mode: "+getSetting(stack).getName()));
		// This text remains only if getSetting yields a constant outside the four cases handled
		// below.
		String area = "<This has no area! This is a bug! Your game will crash!>";
		switch (getSetting(stack)) {
		case ONE:
			area = "small";
			break;
		case THREE:
			area = "medium";
			break;
		case FIVE:
			area = "large";
			break;
		case SEVEN:
			area = "extra THICC";
			break;
		default:
			break;
		}
		list.add(new TextComponent(ChatFormatting.DARK_GRAY+"Painting in a(n) "+area+" area."));
		super.m_7373_(stack, level, list, flag);
	}
}
