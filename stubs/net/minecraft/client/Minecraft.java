// Stand-in for Minecraft's Minecraft: not the real code; only what evmover calls.
package net.minecraft.client;

import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static Minecraft instance;
    public ClientLevel f_91073_;
    public LocalPlayer f_91074_;
    public final Font f_91062_ = new Font();
    public Screen screen;
    private final ItemColors itemColors = new ItemColors();

    // Created on first use with a client level holding the client player.
    public static synchronized Minecraft m_91087_() {
        if (instance == null) {
            instance = new Minecraft();
            instance.f_91073_ = new ClientLevel();
            instance.f_91074_ = new LocalPlayer(instance.f_91073_);
        }
        return instance;
    }
    public ItemColors getItemColors() { return itemColors; }
    // setScreen: opens the screen at the GUI size of the default 854x480 window (scale 2).
    public void m_91152_(Screen s) { screen = s; if (s != null) s.m_6575_(this, 427, 240); }
}
