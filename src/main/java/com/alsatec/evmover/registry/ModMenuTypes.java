/*
 * Registers the absorber and applicator menu types under the evmover namespace and binds each one
 * to its client screen.
 */
package com.alsatec.evmover.registry;

import com.alsatec.evmover.client.AbsorberMenuScreen;
import com.alsatec.evmover.client.ApplicatorMenuScreen;
import com.alsatec.evmover.container.AbsorberMenuContainer;
import com.alsatec.evmover.container.ApplicatorMenuContainer;

import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModMenuTypes {
    public static final DeferredRegister<MenuType<?>> MENU_TYPES = DeferredRegister.create(ForgeRegistries.CONTAINERS, "evmover");

    /**
     * The factory rebuilds the menu from the window id, a value read with m_130135_() from the
     * extra data buffer, the player inventory, and that inventory's f_35978_ field.
     */
    public static final RegistryObject<MenuType<AbsorberMenuContainer>> ABSORBER = MENU_TYPES.register("absorber",
            () -> IForgeMenuType.create((windowId, inv, data) -> new AbsorberMenuContainer(windowId, data.m_130135_(), inv, inv.f_35978_)));

    public static final RegistryObject<MenuType<ApplicatorMenuContainer>> APPLICATOR = MENU_TYPES.register("applicator",
            () -> IForgeMenuType.create((windowId, inv, data) -> new ApplicatorMenuContainer(windowId, data.m_130135_(), inv, inv.f_35978_)));

    /**
     * Calls get() on both menu types, so it must run after menu registration. It links each menu
     * type to the screen constructor used to display it.
     */
    public static void renderScreens() {
        MenuScreens.m_96206_(ABSORBER.get(), (menu, playerInventory, title) -> new AbsorberMenuScreen(menu, playerInventory, title));
        MenuScreens.m_96206_(APPLICATOR.get(), (menu, playerInventory, title) -> new ApplicatorMenuScreen(menu, playerInventory, title));
    }
}
