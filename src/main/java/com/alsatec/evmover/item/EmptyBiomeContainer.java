/*
 * An item added to EnvironmentalMover.TAB as a single stack preset with m_41721_(1000), the same
 * number passed to m_41503_. It is damageable but refuses both enchanting-table and book
 * enchantments.
 */
package com.alsatec.evmover.item;

import com.alsatec.evmover.EnvironmentalMover;

import net.minecraft.core.NonNullList;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;

public class EmptyBiomeContainer extends Item {

	public EmptyBiomeContainer(Properties properties) {
		super(properties.m_41491_(EnvironmentalMover.TAB).setNoRepair().m_41503_(1000));
	}

	@Override
	public void m_6787_(CreativeModeTab tab, NonNullList<ItemStack> list) {
		// Other tabs get no entry from this item.
		if (tab == EnvironmentalMover.TAB) {
			ItemStack s = new ItemStack(this);
			s.m_41721_(1000);
			list.add(s);
		}
	}

	@Override
	public boolean isDamageable(ItemStack stack) {
		return true;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack stack, Enchantment enchantment) {
		return false;
	}

	@Override
	public boolean isBookEnchantable(ItemStack stack, ItemStack book) {
		return false;
	}

	@Override
	public boolean m_8120_(ItemStack stack) {
		return false;
	}

	@Override
	public boolean m_142522_(ItemStack stack) {
		return true;
	}

}
