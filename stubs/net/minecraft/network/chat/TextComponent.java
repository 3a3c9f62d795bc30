// Stand-in for Minecraft's TextComponent: not the real code; only what evmover calls.
package net.minecraft.network.chat;

public class TextComponent implements Component {
    private final String text;
    public TextComponent(String text) { this.text = text; }
    public String getString() { return text; }
}
